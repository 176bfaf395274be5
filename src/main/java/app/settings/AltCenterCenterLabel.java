package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Horizontal-swipe center entry; shares pos_center_center with PipCenterLabel and
 * ItemCenterCenterLabel.
 */
public final class AltCenterCenterLabel extends i_2 implements l_2 {

    public static final AltCenterCenterLabel INSTANCE = new AltCenterCenterLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_center);
    }

    public AltCenterCenterLabel() {
        super(1);
    }
}
