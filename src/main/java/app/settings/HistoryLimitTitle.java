/*
 * Supplies the title of the EPG history-limit item, whose choices come from OffsetDaysOptions. The
 * string is read from resources on each call, and the context is ignored.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class HistoryLimitTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final HistoryLimitTitle INSTANCE = new HistoryLimitTitle();

    public HistoryLimitTitle() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.max_epg_history_to_keep);
    }
}
