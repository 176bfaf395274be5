package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class ArchiveTimeshiftNow extends i_2 implements a_2 {
    public static final ArchiveTimeshiftNow INSTANCE = new ArchiveTimeshiftNow();

    public ArchiveTimeshiftNow() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // A fresh builder per call means calls share no text; menu_archive is passed ahead of
        // cfg_play_action_timeshift_now.
        return Clock.appendLabeledValues(R.string.menu_archive, -5947048792279643704L, sb, -5947048946898466360L, R.string.cfg_play_action_timeshift_now, -5947048968373302840L);
    }
}
