/*
 * Supplies the localized title for the HUD settings group, read from the cfg_pla_hud_settings
 * resource.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PlayerHudSettingsTitle extends Lambda implements Function1 {
    public static final PlayerHudSettingsTitle INSTANCE = new PlayerHudSettingsTitle();

    public PlayerHudSettingsTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // The lookup goes through the application instance, and the passed context plays no part.
        Context context = OttApplication.NONE.getInstance();
        return context.getString(R.string.cfg_pla_hud_settings);
    }
}
