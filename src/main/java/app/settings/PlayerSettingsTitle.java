/*
 * Title provider returning the localized settings_player string for any ProviderContext; no
 * context field is read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PlayerSettingsTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final PlayerSettingsTitle INSTANCE = new PlayerSettingsTitle();

    public PlayerSettingsTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Resolved on every call, not cached.
        return OttApplication.getInstance().getString(R.string.settings_player);
    }
}
