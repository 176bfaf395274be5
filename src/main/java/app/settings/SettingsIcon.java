package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon of the EPG section header. It is constant, and the context is not consulted.
 */
public final class SettingsIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final SettingsIcon INSTANCE = new SettingsIcon();

    public SettingsIcon() {
        super(1);
    }

    @Override
    public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        return MaterialDrawableBuilder.IconValue.O1;
    }
}
