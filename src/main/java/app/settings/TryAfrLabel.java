/*
 * Returns the settings_premium_toggles_try_afr string resource, fetched from the application
 * instance on each call whatever host is given; shared through INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class TryAfrLabel extends Lambda implements Function1 {
    public static final TryAfrLabel INSTANCE = new TryAfrLabel();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_premium_toggles_try_afr);
    }

    public TryAfrLabel() {
        super(1);
    }
}
