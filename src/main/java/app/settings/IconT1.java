/*
 * Returns the IconValue.t1 constant from the material icon library whatever host is passed, via
 * the shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class IconT1 extends Lambda implements Function1 {
    public static final IconT1 INSTANCE = new IconT1();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t1;
    }

    public IconT1() {
        super(1);
    }
}
