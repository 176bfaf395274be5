package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Same pos_center_bottom text as PipBottomCenterLabel; looked up on every call, never stored.
 */
public final class AltBottomCenterLabel extends i_2 implements l_2 {

    public static final AltBottomCenterLabel INSTANCE = new AltBottomCenterLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_bottom);
    }

    public AltBottomCenterLabel() {
        super(1);
    }
}
