/*
 * Icon provider with no fields, exposed through one shared INSTANCE and typed as a Function1 over
 * ProviderContext.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed R1 MaterialDrawableBuilder.IconValue constant; no context value is used.
 */
public final class RewindSpeedIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final RewindSpeedIcon INSTANCE = new RewindSpeedIcon();

    public RewindSpeedIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        // Enum constants are singletons, so each call hands back the identical object.
        return MaterialDrawableBuilder.IconValue.R1;
    }
}
