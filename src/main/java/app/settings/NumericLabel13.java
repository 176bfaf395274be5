/*
 * Stateless one-argument function that returns the boxed Integer 47 for every ProviderContext; the
 * result never depends on the argument's contents.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NumericLabel13 extends Lambda implements Function1 {
    public static final NumericLabel13 INSTANCE = new NumericLabel13();

    public NumericLabel13() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-ProviderContext argument throws ClassCastException here.
        ProviderContext providerContext = (ProviderContext) o;
        return Integer.valueOf(47);
    }
}
