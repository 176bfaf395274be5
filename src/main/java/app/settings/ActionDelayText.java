/*
 * Returns the delay_before_acting resource string as the title of the ACTION_DELAY entry. The
 * string is read from the application instance on each call, and the context is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ActionDelayText extends Lambda implements Function1 {
    public static final ActionDelayText INSTANCE = new ActionDelayText();

    public ActionDelayText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        return OttApplication.getInstance().getString(R.string.delay_before_acting);
    }
}
