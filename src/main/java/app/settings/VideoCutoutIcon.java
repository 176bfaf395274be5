/*
 * Icon function without fields, exposed through one shared INSTANCE and taking a ProviderContext
 * to match the package's Function1 type.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed v MaterialDrawableBuilder.IconValue constant, independent of the context.
 */
public final class VideoCutoutIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final VideoCutoutIcon INSTANCE = new VideoCutoutIcon();

    public VideoCutoutIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        // The same enum constant is returned every time.
        return MaterialDrawableBuilder.IconValue.v;
    }
}
