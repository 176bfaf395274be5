package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Same pos_center_center text as AltCenterCenterLabel and ItemCenterCenterLabel; the context
 * argument is unused.
 */
public final class PipCenterLabel extends i_2 implements l_2 {

    public static final PipCenterLabel INSTANCE = new PipCenterLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_center);
    }

    public PipCenterLabel() {
        super(1);
    }
}
