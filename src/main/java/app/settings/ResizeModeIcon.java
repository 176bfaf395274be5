package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Returns the C2 a_2.b_2 constant; no context field is read.
 */
public final class ResizeModeIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final ResizeModeIcon INSTANCE = new ResizeModeIcon();

    public ResizeModeIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.C2;
    }
}
