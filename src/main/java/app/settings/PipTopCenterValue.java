package app.settings;

import gb.l_2;
import hb.i_2;

public final class PipTopCenterValue extends i_2 implements l_2 {

    public static final PipTopCenterValue INSTANCE = new PipTopCenterValue();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        // Passing anything but a ProviderContext throws ClassCastException here; null passes the
        // cast unchanged.
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public PipTopCenterValue() {
        super(1);
    }
}
