/*
 * Stateless icon function shared through INSTANCE, typed as a Function1 over ProviderContext like
 * the other providers.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed D1 MaterialDrawableBuilder.IconValue constant; the context is not read.
 */
public final class SleepTimerIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final SleepTimerIcon INSTANCE = new SleepTimerIcon();

    public SleepTimerIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        // Each call returns the same enum constant.
        return MaterialDrawableBuilder.IconValue.D1;
    }
}
