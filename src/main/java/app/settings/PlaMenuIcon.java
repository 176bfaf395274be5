/*
 * Returns the fixed icon constant O from the material icon library, matching MenuTypeIcon,
 * whatever context is passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaMenuIcon extends Lambda implements Function1 {
    public static final PlaMenuIcon INSTANCE = new PlaMenuIcon();

    public PlaMenuIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is only cast, and its value is never read.
        ProviderContext providerContext = (ProviderContext) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O;
    }
}
