/*
 * Icon provider for a settings entry: a stateless one-argument function whose single shared
 * INSTANCE can be reused by every caller.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Returns p2, the same MaterialDrawableBuilder.IconValue constant that ResizeModeGroupIcon returns.
 */
public final class AspectRatioIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final AspectRatioIcon INSTANCE = new AspectRatioIcon();

    public AspectRatioIcon() {
        // Lambda records arity 1, the number of parameters invoke takes.
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        return MaterialDrawableBuilder.IconValue.p2;
    }
}
