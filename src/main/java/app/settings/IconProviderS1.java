/*
 * Returns the fixed IconValue s1 from MaterialDrawableBuilder. MainMenuItems passes it as the
 * fifth argument of FIRST_ITEM, the slot where ConstantValue58 and ConstantValue54 supply Integers
 * instead.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconProviderS1 extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue>
        implements Function1<ProviderContext, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final IconProviderS1 INSTANCE = new IconProviderS1();

    public IconProviderS1() {
        super(1);
    }

    @Override
    public final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke(ProviderContext $this$buildMainMenuOptions) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.s1;
    }
}
