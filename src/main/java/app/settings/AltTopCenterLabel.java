package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Horizontal-swipe top entry; same pos_center_top text as TopCenterLabel, resolved on each call.
 */
public final class AltTopCenterLabel extends i_2 implements l_2 {

    public static final AltTopCenterLabel INSTANCE = new AltTopCenterLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_top);
    }

    public AltTopCenterLabel() {
        super(1);
    }
}
