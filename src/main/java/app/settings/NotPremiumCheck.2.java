package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * True only when the context is not locked. It matches NotPremiumFlag and NotPremiumGate.
 */
public final class NotPremiumCheck extends Lambda implements Function1 {
    public static final NotPremiumCheck INSTANCE = new NotPremiumCheck();

    @Override
    public final Object invoke(Object arg) {
        return !((ProviderContext) arg).isLocked;
    }

    public NotPremiumCheck() {
        super(1);
    }
}
