/*
 * Supplies the localized title for the option named by cfg_player_hud.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PlayerHudTitle extends Lambda implements Function1 {
    public static final PlayerHudTitle INSTANCE = new PlayerHudTitle();

    public PlayerHudTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast is the only use of the argument, and the string is looked up again on every
        // call.
        ProviderContext providerContext = (ProviderContext) o;

        Context context = OttApplication.NONE.getInstance();
        return context.getString(R.string.cfg_player_hud);

    }
}
