package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class CurrentEpgInfoLabel extends i_2 implements a_2 {
    public static final CurrentEpgInfoLabel INSTANCE = new CurrentEpgInfoLabel();

    public CurrentEpgInfoLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        OttApplication ottApplication = OttApplication.NONE;
        // Text is produced by b_2.b with current_epg_info on every call; INSTANCE never caches it.
        return android.support.v4.media.b_2.b(R.string.current_epg_info, -5947053362124846648L);
    }
}
