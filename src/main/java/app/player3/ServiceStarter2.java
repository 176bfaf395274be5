package app.player3;

import app.actions.NetworkHelper;

public final class ServiceStarter2 extends hb.Lambda implements gb.Function0<Object> {
    public static final ServiceStarter2 INSTANCE = new ServiceStarter2();

    public ServiceStarter2() {
        super(0);
    }

    @Override // gb.Function0
    public Object invoke() {
        NetworkHelper.INSTANCE.startBackgroundWork();
        return wa.Unit.INSTANCE;
    }
}
