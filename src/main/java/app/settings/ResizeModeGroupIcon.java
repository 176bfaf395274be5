package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Returns p2, so the resize group and its aspect-ratio child show the same icon.
 */
public final class ResizeModeGroupIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final ResizeModeGroupIcon INSTANCE = new ResizeModeGroupIcon();

    public ResizeModeGroupIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.p2;
    }
}
