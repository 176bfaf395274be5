/*
 * Returns the constant integer 37, boxed, on every call, and the context argument plays no part.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HudLayerLimit extends Lambda implements Function1 {
    public static final HudLayerLimit INSTANCE = new HudLayerLimit();

    public HudLayerLimit() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast still rejects arguments of any other type.
        ProviderContext providerContext = (ProviderContext) o;
        return 37;
    }
}
