/*
 * Builds its text on demand by forwarding the menu_archive and cfg_play_action_timeshift_start
 * ids, three long constants and a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ArchiveTimeshiftStart extends Lambda implements Function0 {
    public static final ArchiveTimeshiftStart INSTANCE = new ArchiveTimeshiftStart();

    public ArchiveTimeshiftStart() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        // Nothing is cached; every call recomputes the text.
        return MediaDrmFactory.appendLabeledValues(R.string.menu_archive, -5947048457272194616L, sb, -5947048611891017272L, R.string.cfg_play_action_timeshift_start, -5947048633365853752L);
    }
}
