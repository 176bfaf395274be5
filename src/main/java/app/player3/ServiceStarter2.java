package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.NetworkHelper;

public final class ServiceStarter2 extends Lambda<Object> implements Function0<Object> {
    public static final ServiceStarter2 INSTANCE = new ServiceStarter2();

    public ServiceStarter2() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        NetworkHelper.INSTANCE.startBackgroundWork();
        return Unit.INSTANCE;
    }
}
