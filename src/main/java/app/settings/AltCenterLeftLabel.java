package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Vertical-swipe left entry, sharing pos_center_left with the double-tap PipCenterLeftLabel;
 * context is unused.
 */
public final class AltCenterLeftLabel extends i_2 implements l_2 {

    public static final AltCenterLeftLabel INSTANCE = new AltCenterLeftLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_left);
    }

    public AltCenterLeftLabel() {
        super(1);
    }
}
