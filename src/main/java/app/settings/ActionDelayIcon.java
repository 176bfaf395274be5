package app.settings;

import gb.l_2;
import hb.i_2;
import net.steamcrafted.materialiconlib.a_2;

public final class ActionDelayIcon extends i_2 implements l_2 {
    public static final ActionDelayIcon INSTANCE = new ActionDelayIcon();

    public ActionDelayIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        // Constant icon for the ACTION_DELAY item. The argument is not read.
        return a_2.b_2.S1;
    }
}
