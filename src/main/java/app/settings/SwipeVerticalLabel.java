/*
 * Singleton label function for the FilteredSetting header placed before the three vertical-swipe
 * entries. invoke ignores its ProviderContext and returns the swipe_vertical string on every call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class SwipeVerticalLabel extends Lambda implements Function1 {

    public static final SwipeVerticalLabel INSTANCE = new SwipeVerticalLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.swipe_vertical);
    }

    public SwipeVerticalLabel() {
        super(1);
    }
}
