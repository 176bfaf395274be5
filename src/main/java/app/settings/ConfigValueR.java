/*
 * Returns the current value of the static ActionMenu.FeatureFlags.showDebugItems on every call, so
 * later changes to that field take effect at once.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigValueR extends Lambda implements Function1 {
    public static final ConfigValueR INSTANCE = new ConfigValueR();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return ActionMenu.FeatureFlags.showDebugItems;
    }

    public ConfigValueR() {
        super(1);
    }
}
