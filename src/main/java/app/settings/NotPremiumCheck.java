/*
 * Returns true when the passed ProviderContext is not locked and false when it is. Any other
 * argument type throws ClassCastException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotPremiumCheck extends Lambda implements Function1 {
    public static final NotPremiumCheck INSTANCE = new NotPremiumCheck();

    public NotPremiumCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        return !((ProviderContext) ProviderContext).isLocked;
    }

}
