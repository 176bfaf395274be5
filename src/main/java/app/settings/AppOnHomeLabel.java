/*
 * Returns the label for the MainMenuItems row that runs LauncherModeSwitcher, looking up the
 * cfg_ext_app_on_home string through the application instance each time it is invoked.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class AppOnHomeLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final AppOnHomeLabel INSTANCE = new AppOnHomeLabel();

    public AppOnHomeLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildExtendedMenuOptions) {
        return OttApplication.getInstance().getString(R.string.cfg_ext_app_on_home);
    }
}
