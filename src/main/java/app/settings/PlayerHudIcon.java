/*
 * Returns the fixed icon constant h2 from the material icon library, the same one HudIconAlt
 * returns.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerHudIcon extends Lambda implements Function1 {
    public static final PlayerHudIcon INSTANCE = new PlayerHudIcon();

    public PlayerHudIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is unused after the cast, but the cast must still succeed.
        ProviderContext providerContext = (ProviderContext) o;


        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.h2;
    }
}
