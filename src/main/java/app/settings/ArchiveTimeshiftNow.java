/*
 * Builds its text on demand: invoke forwards the menu_archive and cfg_play_action_timeshift_now
 * ids, three long constants and a fresh StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ArchiveTimeshiftNow extends Lambda implements Function0 {
    public static final ArchiveTimeshiftNow INSTANCE = new ArchiveTimeshiftNow();

    /**
     * Arity 0 passed to Lambda matches Function0.
     */
    public ArchiveTimeshiftNow() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.menu_archive, -5947048792279643704L, sb, -5947048946898466360L, R.string.cfg_play_action_timeshift_now, -5947048968373302840L);
    }
}
