/*
 * Returns the fixed IconValue a2 from MaterialDrawableBuilder. MainMenuItems gives it as the fifth
 * argument of the group titled by EnabledModulesLabel, whose nested rows pass null there instead.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaterialIconProvider extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue>
        implements Function1<ProviderContext, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final MaterialIconProvider INSTANCE = new MaterialIconProvider();

    public MaterialIconProvider() {
        super(1);
    }

    @Override
    public final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke(ProviderContext $this$buildMainMenuOptions) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.a2;
    }
}
