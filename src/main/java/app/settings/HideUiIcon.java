/*
 * Returns the fixed icon constant S1 from the material icon library's IconValue enum, whatever the
 * context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideUiIcon extends Lambda implements Function1 {
    public static final HideUiIcon INSTANCE = new HideUiIcon();

    public HideUiIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is only cast, but a wrong argument type still throws ClassCastException.
        ProviderContext providerContext = (ProviderContext) o;

        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S1;
    }
}
