package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Returns p2, the same a_2.b_2 constant that ResizeModeGroupIcon returns.
 */
public final class AspectRatioIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final AspectRatioIcon INSTANCE = new AspectRatioIcon();

    public AspectRatioIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.p2;
    }
}
