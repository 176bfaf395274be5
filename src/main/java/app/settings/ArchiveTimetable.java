/*
 * Produces a label on each call from the menu_archive and cfg_play_action_timetable string ids,
 * which invoke passes with three long constants to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ArchiveTimetable extends Lambda implements Function0 {
    public static final ArchiveTimetable INSTANCE = new ArchiveTimetable();

    public ArchiveTimetable() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Fresh per call, so no builder state is shared.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.menu_archive, -5947047452249847352L, sb, -5947047606868670008L, R.string.cfg_play_action_timetable, -5947047628343506488L);
    }
}
