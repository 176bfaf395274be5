package app.settings;

import lambdas.LambdaBase;
import functions.Function1;

/**
 * Returns the icon constant t1. The host argument is cast but otherwise unused.
 */
public final class IconT1 extends LambdaBase implements Function1 {
    public static final IconT1 INSTANCE = new IconT1();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return net.steamcrafted.materialiconlib.a_2.b_2.t1;
    }

    public IconT1() {
        super(1);
    }
}
