/*
 * Stateless one-argument function that returns the constant "← Left" label for any
 * ProviderContext, via the shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LeftLabel2 extends Lambda implements Function1 {
    public static final LeftLabel2 INSTANCE = new LeftLabel2();

    public LeftLabel2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any other argument type throws ClassCastException here.
        ProviderContext providerContext = (ProviderContext) o;
        return "← Left";
    }
}
