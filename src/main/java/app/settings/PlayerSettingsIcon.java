package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Fixed j3 a_2.b_2 constant for the root screen; no context value is read.
 */
public final class PlayerSettingsIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final PlayerSettingsIcon INSTANCE = new PlayerSettingsIcon();

    public PlayerSettingsIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.j3;
    }
}
