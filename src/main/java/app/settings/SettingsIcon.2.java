package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Icon of the root settings screen; fixed, and not dependent on the context.
 */
public final class SettingsIcon extends Lambda implements Function1 {
    public static final SettingsIcon INSTANCE = new SettingsIcon();

    public SettingsIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ProviderContext1 = (ProviderContext) o;


        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue materialIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i1;
        return materialIcon;
    }
}
