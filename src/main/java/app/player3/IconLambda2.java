/*
 * Shared stateless function that maps any ProviderContext to the same fixed icon value, C0;
 * casting the argument is the only use made of it.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;

public final class IconLambda2 extends Lambda implements Function1 {
    public static final IconLambda2 INSTANCE = new IconLambda2();

    public IconLambda2() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext it = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.C0;
    }
}
