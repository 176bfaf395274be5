package app.settings;

import gb.l_2;
import hb.i_2;

public final class AltCenterRightValue extends i_2 implements l_2 {

    public static final AltCenterRightValue INSTANCE = new AltCenterRightValue();

    @Override
    public Object invoke(Object obj) {
        // Passing anything but a ProviderContext throws ClassCastException here; null passes the
        // cast unchanged.
        ProviderContext context = (ProviderContext) obj;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public AltCenterRightValue() {
        super(1);
    }
}
