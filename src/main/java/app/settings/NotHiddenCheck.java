package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Check for the extended settings entry. It requires the argument to be a ProviderContext.
 */
public final class NotHiddenCheck extends Lambda implements Function1 {
    public static final NotHiddenCheck INSTANCE = new NotHiddenCheck();

    public NotHiddenCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any other argument type throws ClassCastException. Returns true when isBelowThreshold is
        // false.
        return !((ProviderContext) o).isBelowThreshold;
    }
}
