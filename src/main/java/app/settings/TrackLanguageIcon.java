package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Returns a fixed a_2.b_2 constant for the track-language item; the context is not consulted.
 */
public final class TrackLanguageIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final TrackLanguageIcon INSTANCE = new TrackLanguageIcon();

    public TrackLanguageIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.i2;
    }
}
