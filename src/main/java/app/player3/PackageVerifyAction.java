package app.player3;

import app.actions.NetworkHelper;
import gb.Function0;
import hb.Lambda;
import wa.Unit;

public final class PackageVerifyAction extends Lambda implements Function0 {
    public final App app;

    @Override
    public Object invoke() {
        // Starts background work only when the n1.a_2.b check on the package name and build type
        // fails.
        if (!n1.a_2.b(App.getInstance().getPackageName(), app.getBuildType())) {
            NetworkHelper.INSTANCE.startBackgroundWork();
        }

        return Unit.INSTANCE;
    }

    public PackageVerifyAction(final App app) {
        super(0);
        this.app = app;
    }
}
