/*
 * Returns ActionMenu.FeatureFlags.showBadges at call time, and MainMenuItems uses it as the
 * Boolean check of the row labelled by AppOnHomeLabel.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThemeFlagProviderM extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final ThemeFlagProviderM INSTANCE = new ThemeFlagProviderM();

    public ThemeFlagProviderM() {
        super(1);
    }

    @Override
    public final Boolean invoke(ProviderContext $this$buildMainMenuOptions) {
        return Boolean.valueOf(ActionMenu.FeatureFlags.showBadges);
    }
}
