/*
 * Returns the use_fixed_screen_res string resource, looked up from the application instance on
 * every invocation, whatever host is passed; shared through INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class FixedResLabel extends Lambda implements Function1 {
    public static final FixedResLabel INSTANCE = new FixedResLabel();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.use_fixed_screen_res);
    }

    public FixedResLabel() {
        super(1);
    }
}
