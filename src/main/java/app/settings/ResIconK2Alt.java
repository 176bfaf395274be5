/*
 * Yields the IconValue.k2 constant from the material icon library whatever host is passed in, via
 * the shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ResIconK2Alt extends Lambda implements Function1 {
    public static final ResIconK2Alt INSTANCE = new ResIconK2Alt();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k2;
    }

    public ResIconK2Alt() {
        super(1);
    }
}
