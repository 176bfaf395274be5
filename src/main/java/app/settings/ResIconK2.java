package app.settings;

import lambdas.LambdaBase;
import functions.Function1;

/**
 * Returns the icon constant k2. The host argument is cast but otherwise unused.
 */
public final class ResIconK2 extends LambdaBase implements Function1 {
    public static final ResIconK2 INSTANCE = new ResIconK2();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return net.steamcrafted.materialiconlib.a_2.b_2.k2;
    }

    public ResIconK2() {
        super(1);
    }
}
