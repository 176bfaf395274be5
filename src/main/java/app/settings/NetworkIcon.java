package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Fixed c3 a_2.b_2 constant, independent of the context.
 */
public final class NetworkIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final NetworkIcon INSTANCE = new NetworkIcon();

    public NetworkIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.c3;
    }
}
