/*
 * Stateless one-argument function that returns the constant "🆗 OK" label for any ProviderContext,
 * via the shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class OkLabel extends Lambda implements Function1 {

    public static final OkLabel INSTANCE = new OkLabel();

    public OkLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any other argument type throws ClassCastException here.
        ProviderContext providerContext = (ProviderContext) o;
        return "🆗 OK";
    }
}
