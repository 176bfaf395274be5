package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Icon for the app-on-home row; a fixed value that does not depend on the context argument.
 */
public final class IconProviderV2 extends Lambda
        implements Function1<ProviderContext, net.steamcrafted.materialiconlib.a_2.b_2> {
    public static final IconProviderV2 INSTANCE = new IconProviderV2();

    public IconProviderV2() {
        super(1);
    }

    @Override
    public final net.steamcrafted.materialiconlib.a_2.b_2 invoke(ProviderContext $this$buildMainMenuOptions) {
        return net.steamcrafted.materialiconlib.a_2.b_2.v2;
    }
}
