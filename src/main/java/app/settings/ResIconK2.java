/*
 * Returns the IconValue.k2 constant from the material icon library for any host, through the
 * single shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ResIconK2 extends Lambda implements Function1 {
    public static final ResIconK2 INSTANCE = new ResIconK2();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k2;
    }

    public ResIconK2() {
        super(1);
    }
}
