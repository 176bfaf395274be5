package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Fixed a_2.b_2 constant for the ban-bad-channels item, independent of the context.
 */
public final class BanBadChannelsIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final BanBadChannelsIcon INSTANCE = new BanBadChannelsIcon();

    public BanBadChannelsIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.w0;
    }
}
