package app.settings;

import gb.l_2;
import hb.i_2;

public final class PipCenterValue extends i_2 implements l_2 {

    public static final PipCenterValue INSTANCE = new PipCenterValue();

    @Override
    public Object invoke(Object obj) {
        // A non-ProviderContext argument fails this cast with ClassCastException before ActionMenu
        // is asked.
        ProviderContext context = (ProviderContext) obj;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public PipCenterValue() {
        super(1);
    }
}
