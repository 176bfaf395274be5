/*
 * Visibility predicate that reports true for every provider context, shared through the static
 * INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysVisible extends Lambda implements Function1 {
    public static final AlwaysVisible INSTANCE = new AlwaysVisible();

    @Override
    public Object invoke(Object obj) {
        // The cast rejects other argument types; the context itself never affects the answer.
        ProviderContext providerContext = (ProviderContext) obj;
        return Boolean.TRUE;
    }

    public AlwaysVisible() {
        super(1);
    }
}
