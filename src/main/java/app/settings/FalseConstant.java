/*
 * Returns Boolean.FALSE for any context; MainMenu passes it for the Settings row in the twelfth
 * slot, where other rows pass checks like NotPremiumFlag.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FalseConstant extends Lambda implements Function1 {
    public static final FalseConstant INSTANCE = new FalseConstant();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return Boolean.FALSE;
    }

    public FalseConstant() {
        super(1);
    }
}
