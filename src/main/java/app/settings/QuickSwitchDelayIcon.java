package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Returns one fixed a_2.b_2 constant, whatever the context holds.
 */
public final class QuickSwitchDelayIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final QuickSwitchDelayIcon INSTANCE = new QuickSwitchDelayIcon();

    public QuickSwitchDelayIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.q;
    }
}
