/*
 * Predicate that is true when the context's isLocked flag, a snapshot of the login state, is
 * false. ProviderSettings attaches it to the position options entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class TvGuideEnabledProvider extends Lambda implements Function1 {
    public static final TvGuideEnabledProvider INSTANCE = new TvGuideEnabledProvider();

    public TvGuideEnabledProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return !((ProviderContext) value).isLocked;
    }
}
