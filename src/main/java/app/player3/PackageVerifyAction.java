package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.actions.NetworkHelper;

public final class PackageVerifyAction extends Lambda implements Function0 {
    public final OttApplication app;

    @Override
    public Object invoke() {
        // Starts background work only when the Intrinsics.areEqual check on the package name and build type
        // fails.
        if (!Intrinsics.areEqual(OttApplication.getInstance().getPackageName(), app.getBuildType())) {
            NetworkHelper.INSTANCE.startBackgroundWork();
        }

        return Unit.INSTANCE;
    }

    public PackageVerifyAction(final OttApplication app) {
        super(0);
        this.app = app;
    }
}
