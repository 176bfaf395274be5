/*
 * Returns the fixed icon constant O from the material icon library, the same one PlaMenuIcon
 * returns.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuTypeIcon extends Lambda implements Function1 {
    public static final MenuTypeIcon INSTANCE = new MenuTypeIcon();

    public MenuTypeIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is only cast, never read.
        ProviderContext ProviderContext = (ProviderContext) o;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O;
    }
}
