/*
 * Summary text made of two localized strings, sleep_timer and settings_player_auto_stop_live,
 * joined by a period and a space; the context is unused.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class SleepTimerSummary extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final SleepTimerSummary INSTANCE = new SleepTimerSummary();

    public SleepTimerSummary() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Both resources are fetched on every call.
        return OttApplication.getInstance().getString(R.string.sleep_timer) + ". " + OttApplication.getInstance().getString(R.string.settings_player_auto_stop_live);
    }
}
