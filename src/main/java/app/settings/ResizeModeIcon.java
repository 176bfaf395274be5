/*
 * Icon provider with no state, reached through one shared INSTANCE and shaped as a Function1 over
 * ProviderContext like its neighbours.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Returns the C2 MaterialDrawableBuilder.IconValue constant; no context field is read.
 */
public final class ResizeModeIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final ResizeModeIcon INSTANCE = new ResizeModeIcon();

    public ResizeModeIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        // Enum constants are singletons, so every call yields the identical object.
        return MaterialDrawableBuilder.IconValue.C2;
    }
}
