package app.settings;

import lambdas.LambdaBase;
import functions.Function1;

/**
 * Returns the icon constant k. The host argument is cast but otherwise unused.
 */
public final class IconK extends LambdaBase implements Function1 {
    public static final IconK INSTANCE = new IconK();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return net.steamcrafted.materialiconlib.a_2.b_2.k;
    }

    public IconK() {
        super(1);
    }
}
