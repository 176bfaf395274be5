/*
 * Supplies the title of the schedule-EPG-reload item, whose summary comes from EpgStatusSummary.
 * The string is read from resources on each call, and the context is ignored.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ScheduleEpgReloadTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ScheduleEpgReloadTitle INSTANCE = new ScheduleEpgReloadTitle();

    public ScheduleEpgReloadTitle() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.settings_schedule_epg_reload);
    }
}
