/*
 * Predicate that is true when the context's isEnabled flag, taken from the touch-mode latch, is
 * false. ProviderSettings attaches it to the auto-unfold entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class TvGuideDisabledProvider extends Lambda implements Function1 {
    public static final TvGuideDisabledProvider INSTANCE = new TvGuideDisabledProvider();

    public TvGuideDisabledProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return !((ProviderContext) value).isEnabled;
    }
}
