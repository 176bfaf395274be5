/*
 * Titles the MainMenuItems group whose nested list holds the rows bound to MODULE_LIVE,
 * MODULE_TV_GUIDE, MODULE_ARCHIVE, MODULE_MEDIA_LIBRARY, STUDIO_MODE, PIP_MODE and CHROMECAST,
 * using the enabled_modules resource.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class EnabledModulesLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final EnabledModulesLabel INSTANCE = new EnabledModulesLabel();

    public EnabledModulesLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        return OttApplication.getInstance().getString(R.string.enabled_modules);
    }
}
