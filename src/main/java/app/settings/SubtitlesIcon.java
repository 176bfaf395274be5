/*
 * Icon provider holding no state, reached through a single shared INSTANCE and shaped as a
 * Function1 over ProviderContext.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Always returns the same MaterialDrawableBuilder.IconValue constant; the context argument is never read.
 */
public final class SubtitlesIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final SubtitlesIcon INSTANCE = new SubtitlesIcon();

    public SubtitlesIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        // Enum constants are singletons, so every call yields the identical object.
        return MaterialDrawableBuilder.IconValue.R;
    }
}
