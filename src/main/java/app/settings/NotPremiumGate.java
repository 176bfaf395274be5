/*
 * Returns true when the context is not locked; MainMenu uses it as the twelfth-slot check of the
 * top-level entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotPremiumGate extends Lambda implements Function1 {
    public static final NotPremiumGate INSTANCE = new NotPremiumGate();

    @Override
    public final Object invoke(Object arg) {
        return !((ProviderContext) arg).isLocked;
    }

    public NotPremiumGate() {
        super(1);
    }
}
