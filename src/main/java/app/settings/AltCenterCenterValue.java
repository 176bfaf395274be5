package app.settings;

import gb.l_2;
import hb.i_2;

public final class AltCenterCenterValue extends i_2 implements l_2 {

    public static final AltCenterCenterValue INSTANCE = new AltCenterCenterValue();

    @Override
    public Object invoke(Object obj) {
        // Passing anything but a ProviderContext throws ClassCastException here; null passes the
        // cast unchanged.
        ProviderContext context = (ProviderContext) obj;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public AltCenterCenterValue() {
        super(1);
    }
}
