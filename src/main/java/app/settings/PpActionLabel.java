package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class PpActionLabel extends i_2 implements a_2 {
    public static final PpActionLabel INSTANCE = new PpActionLabel();

    public PpActionLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        OttApplication ottApplication = OttApplication.NONE;
        return android.support.v4.media.b_2.b(R.string.cfg_play_action_pp, -5947049762942252600L);
    }
}
