/*
 * Returns true when the context is not locked; it computes the same value as NotPremiumGate and is
 * used for MainMenu's Link item row.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotPremiumFlag extends Lambda implements Function1 {
    public static final NotPremiumFlag INSTANCE = new NotPremiumFlag();

    @Override
    public final Object invoke(Object arg) {
        return !((ProviderContext) arg).isLocked;
    }

    public NotPremiumFlag() {
        super(1);
    }
}
