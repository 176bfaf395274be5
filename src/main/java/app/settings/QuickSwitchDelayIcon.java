/*
 * Stateless icon function exposed through one shared INSTANCE; it takes a ProviderContext only to
 * match the common Function1 shape.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Returns one fixed MaterialDrawableBuilder.IconValue constant, whatever the context holds.
 */
public final class QuickSwitchDelayIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    /**
     * No fields are held, so all callers can share this instance.
     */
    public static final QuickSwitchDelayIcon INSTANCE = new QuickSwitchDelayIcon();

    public QuickSwitchDelayIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        return MaterialDrawableBuilder.IconValue.q;
    }
}
