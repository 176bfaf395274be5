package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Vertical-swipe right entry; same pos_center_right text as PipCenterRightLabel, context ignored.
 */
public final class AltCenterRightLabel extends i_2 implements l_2 {

    public static final AltCenterRightLabel INSTANCE = new AltCenterRightLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_right);
    }

    public AltCenterRightLabel() {
        super(1);
    }
}
