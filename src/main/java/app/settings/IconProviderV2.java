/*
 * Returns the fixed IconValue v2 from MaterialDrawableBuilder for the MainMenuItems row labelled
 * by AppOnHomeLabel, ignoring its argument. One shared INSTANCE serves every call because it holds
 * no state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconProviderV2 extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue>
        implements Function1<ProviderContext, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final IconProviderV2 INSTANCE = new IconProviderV2();

    public IconProviderV2() {
        super(1);
    }

    @Override
    public final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke(ProviderContext $this$buildMainMenuOptions) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.v2;
    }
}
