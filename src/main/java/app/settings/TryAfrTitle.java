/*
 * Looks up settings_premium_toggles_try_afr from the application instance every time it runs and
 * returns it for any host, via the single shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class TryAfrTitle extends Lambda implements Function1 {
    public static final TryAfrTitle INSTANCE = new TryAfrTitle();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_premium_toggles_try_afr);
    }

    public TryAfrTitle() {
        super(1);
    }
}
