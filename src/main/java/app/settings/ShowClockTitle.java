/*
 * Supplies the localized text of settings_show_clock_in_player_always, identical to what
 * ShowClockAlwaysTitle returns.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ShowClockTitle extends Lambda implements Function1 {
    public static final ShowClockTitle INSTANCE = new ShowClockTitle();

    public ShowClockTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is only cast, and a fresh lookup through the application instance happens
        // on every call.
        ProviderContext ProviderContext1 = (ProviderContext) o;


        Context context = OttApplication.NONE.getInstance();
        return context.getString(R.string.settings_show_clock_in_player_always);
    }
}
