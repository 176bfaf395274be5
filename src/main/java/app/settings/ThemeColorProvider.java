/*
 * Returns ActionMenu.FeatureFlags.showHeaderIcons as read at call time, and MainMenuItems uses it
 * as the Boolean check of the STUDIO_MODE row.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThemeColorProvider extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final ThemeColorProvider INSTANCE = new ThemeColorProvider();

    public ThemeColorProvider() {
        super(1);
    }

    @Override
    public final Boolean invoke(ProviderContext $this$buildMainMenuOptions) {
        return Boolean.valueOf(ActionMenu.FeatureFlags.showHeaderIcons);
    }
}
