/*
 * Stateless one-argument function producing the constant label "F12" for every ProviderContext,
 * reached through the shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class F12Label extends Lambda implements Function1 {

    public static final F12Label INSTANCE = new F12Label();

    public F12Label() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any other argument type throws ClassCastException here.
        ProviderContext providerContext = (ProviderContext) o;
        return "F12";
    }
}
