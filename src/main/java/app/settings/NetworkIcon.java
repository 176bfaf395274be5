/*
 * Icon provider with no fields, shared through INSTANCE, shaped as a Function1 over
 * ProviderContext like the rest of this package.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed c3 MaterialDrawableBuilder.IconValue constant, independent of the context.
 */
public final class NetworkIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final NetworkIcon INSTANCE = new NetworkIcon();

    public NetworkIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        // The same enum constant is returned every time.
        return MaterialDrawableBuilder.IconValue.c3;
    }
}
