/*
 * Supplies the localized title for the black screen on channel switch option.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class BlackScreenTitle extends Lambda implements Function1 {
    public static final BlackScreenTitle INSTANCE = new BlackScreenTitle();

    public BlackScreenTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // The string is looked up through the application instance rather than the passed context,
        // and a fresh lookup happens on every call.
        Context context = OttApplication.NONE.getInstance();
        return context.getString(R.string.black_screen_on_ch_switch);
    }
}
