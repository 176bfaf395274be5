/*
 * Stateless one-argument function that gives back the same fixed Back label string for every
 * ProviderContext it receives.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class BackLabel extends Lambda implements Function1 {

    public static final BackLabel INSTANCE = new BackLabel();

    public BackLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-ProviderContext argument throws ClassCastException here.
        ProviderContext providerContext = (ProviderContext) o;
        return "\u140a Back";
    }
}
