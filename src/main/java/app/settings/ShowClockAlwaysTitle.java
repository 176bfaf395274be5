/*
 * Supplies the localized title for the option that always shows the clock in the player.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ShowClockAlwaysTitle extends Lambda implements Function1 {
    public static final ShowClockAlwaysTitle INSTANCE = new ShowClockAlwaysTitle();

    public ShowClockAlwaysTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        // The text comes from settings_show_clock_in_player_always, the same resource that
        // ShowClockTitle returns, so both titles read alike.
        Context context = OttApplication.NONE.getInstance();
        return context.getString(R.string.settings_show_clock_in_player_always);
    }
}
