/*
 * Negates the context's isBelowThreshold flag, so a context with isBelowThreshold false yields
 * true. MainMenuItems pairs it with ExtendedSettingsLabel in a FilteredSetting.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvertedFlagProvider extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final InvertedFlagProvider INSTANCE = new InvertedFlagProvider();

    public InvertedFlagProvider() {
        super(1);
    }

    @Override
    public final Boolean invoke(ProviderContext $this$buildExtendedMenuOptions) {
        return Boolean.valueOf(!$this$buildExtendedMenuOptions.isBelowThreshold);
    }
}
