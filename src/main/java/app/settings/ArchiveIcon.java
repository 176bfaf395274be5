package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Fixed a_2.b_2 constant for the archive group; the context is ignored.
 */
public final class ArchiveIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final ArchiveIcon INSTANCE = new ArchiveIcon();

    public ArchiveIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.u0;
    }
}
