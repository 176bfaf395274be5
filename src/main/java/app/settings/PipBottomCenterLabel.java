package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Same pos_center_bottom text as the bottom-center zone option and AltBottomCenterLabel; context
 * unused.
 */
public final class PipBottomCenterLabel extends i_2 implements l_2 {

    public static final PipBottomCenterLabel INSTANCE = new PipBottomCenterLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_bottom);
    }

    public PipBottomCenterLabel() {
        super(1);
    }
}
