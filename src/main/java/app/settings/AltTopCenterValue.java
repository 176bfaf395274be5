package app.settings;

import gb.l_2;
import hb.i_2;

public final class AltTopCenterValue extends i_2 implements l_2 {

    public static final AltTopCenterValue INSTANCE = new AltTopCenterValue();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        // A non-ProviderContext argument fails this cast with ClassCastException before ActionMenu
        // is asked.
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public AltTopCenterValue() {
        super(1);
    }
}
