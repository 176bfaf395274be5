package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class ArchiveTimeshiftStart extends i_2 implements a_2 {
    public static final ArchiveTimeshiftStart INSTANCE = new ArchiveTimeshiftStart();

    public ArchiveTimeshiftStart() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // A fresh builder per call means calls share no text; menu_archive is passed ahead of
        // cfg_play_action_timeshift_start.
        return Clock.appendLabeledValues(R.string.menu_archive, -5947048457272194616L, sb, -5947048611891017272L, R.string.cfg_play_action_timeshift_start, -5947048633365853752L);
    }
}
