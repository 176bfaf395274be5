/*
 * Returns the IconValue.k constant from the material icon library for any host, through the single
 * shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class IconK extends Lambda implements Function1 {
    public static final IconK INSTANCE = new IconK();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k;
    }

    public IconK() {
        super(1);
    }
}
