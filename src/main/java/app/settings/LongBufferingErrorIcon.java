/*
 * Stateless icon function reached through a shared INSTANCE; invoke accepts a ProviderContext only
 * so it matches the Function1 type the other providers use.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed R2 MaterialDrawableBuilder.IconValue constant for the long-buffering item, independent of the context.
 */
public final class LongBufferingErrorIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final LongBufferingErrorIcon INSTANCE = new LongBufferingErrorIcon();

    public LongBufferingErrorIcon() {
        // Arity 1 is recorded by Lambda for the single parameter.
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        // Enum constants are singletons, so each call returns the same object.
        return MaterialDrawableBuilder.IconValue.R2;
    }
}
