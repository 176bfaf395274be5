/*
 * Supplies the settings_extended text to the FilteredSetting entry of MainMenuItems, which pairs
 * it with InvertedFlagProvider. The string is fetched from the application instance on each call.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ExtendedSettingsLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ExtendedSettingsLabel INSTANCE = new ExtendedSettingsLabel();

    public ExtendedSettingsLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        return OttApplication.getInstance().getString(R.string.settings_extended);
    }
}
