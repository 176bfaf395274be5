package app.settings;

import gb.l_2;
import hb.i_2;

public final class PipTopRightValue extends i_2 implements l_2 {

    public static final PipTopRightValue INSTANCE = new PipTopRightValue();

    @Override
    public Object invoke(Object obj) {
        // A non-ProviderContext argument fails this cast with ClassCastException before ActionMenu
        // is asked.
        ProviderContext context = (ProviderContext) obj;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public PipTopRightValue() {
        super(1);
    }
}
