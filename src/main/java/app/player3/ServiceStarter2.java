package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.NetworkHelper;

public final class ServiceStarter2 extends Lambda<Unit> implements Function0<Unit> {
    public static final ServiceStarter2 INSTANCE = new ServiceStarter2();

    public ServiceStarter2() {
        super(0);
    }

    @Override // Function0
    public Unit invoke() {
        NetworkHelper.INSTANCE.startBackgroundWork();
        return Unit.INSTANCE;
    }
}
