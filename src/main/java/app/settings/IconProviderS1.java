package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Icon of FIRST_ITEM, the reload-data entry; returns the same constant on every call.
 */
public final class IconProviderS1 extends Lambda
        implements Function1<ProviderContext, net.steamcrafted.materialiconlib.a_2.b_2> {
    public static final IconProviderS1 INSTANCE = new IconProviderS1();

    public IconProviderS1() {
        super(1);
    }

    @Override
    public final net.steamcrafted.materialiconlib.a_2.b_2 invoke(ProviderContext $this$buildMainMenuOptions) {
        return net.steamcrafted.materialiconlib.a_2.b_2.s1;
    }
}
