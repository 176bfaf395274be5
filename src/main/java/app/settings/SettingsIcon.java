package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Icon of the EPG section header. It is constant, and the context is not consulted.
 */
public final class SettingsIcon extends Lambda implements Function1<ProviderContext, a_2.b_2> {
    public static final SettingsIcon INSTANCE = new SettingsIcon();

    public SettingsIcon() {
        super(1);
    }

    @Override
    public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.O1;
    }
}
