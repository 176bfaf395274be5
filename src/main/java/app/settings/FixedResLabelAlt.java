/*
 * Looks up the use_fixed_screen_res string from the application instance each time it runs and
 * returns it unchanged, for any host, through the single shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class FixedResLabelAlt extends Lambda implements Function1 {
    public static final FixedResLabelAlt INSTANCE = new FixedResLabelAlt();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.use_fixed_screen_res);
    }

    public FixedResLabelAlt() {
        super(1);
    }
}
