package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Fixed R2 a_2.b_2 constant for the long-buffering item, independent of the context.
 */
public final class LongBufferingErrorIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final LongBufferingErrorIcon INSTANCE = new LongBufferingErrorIcon();

    public LongBufferingErrorIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.R2;
    }
}
