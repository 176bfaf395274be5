package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed j3 MaterialDrawableBuilder.IconValue constant for the root screen; no context value is read.
 */
public final class PlayerSettingsIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final PlayerSettingsIcon INSTANCE = new PlayerSettingsIcon();

    public PlayerSettingsIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        return MaterialDrawableBuilder.IconValue.j3;
    }
}
