/*
 * Returns the fixed IconValue u1 from MaterialDrawableBuilder as the fifth argument of
 * SECOND_ITEM. Because it ignores the ProviderContext it receives, that row's icon never depends
 * on the context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconProviderU1 extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue>
        implements Function1<ProviderContext, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final IconProviderU1 INSTANCE = new IconProviderU1();

    public IconProviderU1() {
        super(1);
    }

    @Override
    public final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke(ProviderContext $this$buildMainMenuOptions) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u1;
    }
}
