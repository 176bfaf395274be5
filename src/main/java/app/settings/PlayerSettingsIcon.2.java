package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Icon for the player HUD entry; fixed, and not dependent on the context.
 */
public final class PlayerSettingsIcon extends Lambda implements Function1 {
    public static final PlayerSettingsIcon INSTANCE = new PlayerSettingsIcon();

    public PlayerSettingsIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue materialIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.y2;
        return materialIcon;
    }
}
