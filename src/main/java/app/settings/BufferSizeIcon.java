package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Fixed X a_2.b_2 constant; the context is ignored.
 */
public final class BufferSizeIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final BufferSizeIcon INSTANCE = new BufferSizeIcon();

    public BufferSizeIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.X;
    }
}
