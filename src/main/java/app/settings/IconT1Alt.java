/*
 * Yields the IconValue.t1 constant from the material icon library for every host it receives,
 * through the single shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class IconT1Alt extends Lambda implements Function1 {
    public static final IconT1Alt INSTANCE = new IconT1Alt();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t1;
    }

    public IconT1Alt() {
        super(1);
    }
}
