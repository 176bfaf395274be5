/*
 * Returns the fixed icon constant h2 from the material icon library, the same one PlayerHudIcon
 * returns.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HudIconAlt extends Lambda implements Function1 {
    public static final HudIconAlt INSTANCE = new HudIconAlt();

    public HudIconAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is unused beyond the cast, which still rejects arguments that are not a
        // ProviderContext.
        ProviderContext providerContext = (ProviderContext) o;

        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.h2;
    }
}
