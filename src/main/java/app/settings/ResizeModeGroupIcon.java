/*
 * Returns MaterialDrawableBuilder.IconValue.p2 for every context, the same constant
 * AspectRatioIcon gives, through a shared stateless INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ResizeModeGroupIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final ResizeModeGroupIcon INSTANCE = new ResizeModeGroupIcon();

    public ResizeModeGroupIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        // Each class names the constant itself, so changing it here leaves AspectRatioIcon
        // unchanged.
        return MaterialDrawableBuilder.IconValue.p2;
    }
}
