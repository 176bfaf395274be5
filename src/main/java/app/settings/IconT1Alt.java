package app.settings;

import lambdas.LambdaBase;
import functions.Function1;

/**
 * Returns the icon constant t1, the same one as IconT1. The host is cast but unused.
 */
public final class IconT1Alt extends LambdaBase implements Function1 {
    public static final IconT1Alt INSTANCE = new IconT1Alt();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return net.steamcrafted.materialiconlib.a_2.b_2.t1;
    }

    public IconT1Alt() {
        super(1);
    }
}
