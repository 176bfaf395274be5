/*
 * Supplies the title of the EPG settings section header. The string is read from the app resources
 * on each call, and the context is not consulted.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class EpgSettingsTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final EpgSettingsTitle INSTANCE = new EpgSettingsTitle();

    public EpgSettingsTitle() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.settings_epg);
    }
}
