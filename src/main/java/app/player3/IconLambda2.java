package app.player3;

import app.settings.ProviderContext;
import gb.Function1;
import hb.Lambda;

/**
 * Stateless: every context maps to the same constant icon, through one shared INSTANCE.
 */
public final class IconLambda2 extends Lambda implements Function1 {
    public static final IconLambda2 INSTANCE = new IconLambda2();

    public IconLambda2() {
        super(1);
    }

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext it = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.a_2.b_2.C0;
    }
}
