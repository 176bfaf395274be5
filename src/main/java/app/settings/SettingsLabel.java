/*
 * Supplies a row label by returning the menu_settings string resource; the ProviderContext
 * argument is cast but otherwise unused.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SettingsLabel extends Lambda implements Function1 {
    public static final SettingsLabel INSTANCE = new SettingsLabel();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext context = (ProviderContext) arg;
        return OttApplication.getInstance().getString(R.string.menu_settings);
    }

    public SettingsLabel() {
        super(1);
    }
}
