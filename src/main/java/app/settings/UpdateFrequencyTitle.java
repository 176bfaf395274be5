/*
 * Supplies the title of the item that edits updateFrequencySetting, whose choices come from
 * ReloadIntervalOptions. The string is read from resources on each call, and the context is
 * ignored.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class UpdateFrequencyTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final UpdateFrequencyTitle INSTANCE = new UpdateFrequencyTitle();

    public UpdateFrequencyTitle() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.cfg_epg_update_frequency);
    }
}
