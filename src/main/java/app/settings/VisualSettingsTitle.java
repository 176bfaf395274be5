/*
 * Supplies the title of the visual-settings group in EpgSettings, whose visibility
 * VisibleWhenEnabled decides. The string is read from resources on each call, and the context is
 * ignored.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class VisualSettingsTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final VisualSettingsTitle INSTANCE = new VisualSettingsTitle();

    public VisualSettingsTitle() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.settings_visual);
    }
}
