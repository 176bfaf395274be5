/*
 * Stateless icon function shared through INSTANCE, taking a ProviderContext only to fit the
 * package's common Function1 type.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed s1 MaterialDrawableBuilder.IconValue constant; no context value is used.
 */
public final class RetryDelayIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final RetryDelayIcon INSTANCE = new RetryDelayIcon();

    public RetryDelayIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        // The same enum constant is returned each time.
        return MaterialDrawableBuilder.IconValue.s1;
    }
}
