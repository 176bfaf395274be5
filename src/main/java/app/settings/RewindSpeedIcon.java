package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Fixed R1 a_2.b_2 constant; no context value is used.
 */
public final class RewindSpeedIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final RewindSpeedIcon INSTANCE = new RewindSpeedIcon();

    public RewindSpeedIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.R1;
    }
}
