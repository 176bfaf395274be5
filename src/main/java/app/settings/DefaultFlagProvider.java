/*
 * Returns ActionMenu.FeatureFlags.showLabels as read at call time, and MainMenuItems uses it as
 * the twelfth, Boolean-check argument of the Chromecast row.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultFlagProvider extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final DefaultFlagProvider INSTANCE = new DefaultFlagProvider();

    public DefaultFlagProvider() {
        super(1);
    }

    @Override
    public final Boolean invoke(ProviderContext $this$buildMainMenuOptions) {
        return Boolean.valueOf(ActionMenu.FeatureFlags.showLabels);
    }
}
