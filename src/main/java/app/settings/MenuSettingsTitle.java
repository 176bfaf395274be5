/*
 * Returns the menu_settings resource string from the application instance, read again on every
 * call. The context argument is not used.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class MenuSettingsTitle extends Lambda implements Function1 {
    public static final MenuSettingsTitle INSTANCE = new MenuSettingsTitle();

    public MenuSettingsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object ProviderContext) {
        return OttApplication.getInstance().getString(R.string.menu_settings);
    }
}
