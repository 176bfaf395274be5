package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class ArchiveTimetable extends i_2 implements a_2 {
    public static final ArchiveTimetable INSTANCE = new ArchiveTimetable();

    public ArchiveTimetable() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // A fresh StringBuilder per call means calls share no text; menu_archive is passed ahead
        // of cfg_play_action_timetable.
        return Clock.appendLabeledValues(R.string.menu_archive, -5947047452249847352L, sb, -5947047606868670008L, R.string.cfg_play_action_timetable, -5947047628343506488L);
    }
}
