package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Double-tap top-center entry; AltTopCenterLabel and the top-center zone option use the same
 * pos_center_top text.
 */
public final class TopCenterLabel extends i_2 implements l_2 {

    public static final TopCenterLabel INSTANCE = new TopCenterLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_top);
    }

    public TopCenterLabel() {
        super(1);
    }
}
