/*
 * Icon provider with no state, reached through the shared INSTANCE; it fits the Function1 shape of
 * ProviderContext used across this package.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed X MaterialDrawableBuilder.IconValue constant; the context is ignored.
 */
public final class BufferSizeIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final BufferSizeIcon INSTANCE = new BufferSizeIcon();

    public BufferSizeIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        // The same enum constant comes back on each call.
        return MaterialDrawableBuilder.IconValue.X;
    }
}
