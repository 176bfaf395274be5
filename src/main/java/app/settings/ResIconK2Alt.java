package app.settings;

import lambdas.LambdaBase;
import functions.Function1;

/**
 * Returns the icon constant k2, the same one as ResIconK2. The host is cast but unused.
 */
public final class ResIconK2Alt extends LambdaBase implements Function1 {
    public static final ResIconK2Alt INSTANCE = new ResIconK2Alt();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return net.steamcrafted.materialiconlib.a_2.b_2.k2;
    }

    public ResIconK2Alt() {
        super(1);
    }
}
