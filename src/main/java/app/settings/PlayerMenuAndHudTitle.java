/*
 * Supplies the localized title for the player menu and HUD section.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PlayerMenuAndHudTitle extends Lambda implements Function1 {
    public static final PlayerMenuAndHudTitle INSTANCE = new PlayerMenuAndHudTitle();

    public PlayerMenuAndHudTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        // Each call reads player_menu_and_hud from application resources, and the context argument
        // is cast and then ignored.
        Context context = OttApplication.NONE.getInstance();
        return context.getString(R.string.player_menu_and_hud);
    }
}
