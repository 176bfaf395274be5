/*
 * Title provider that ignores its context and returns the menu_settings string from the
 * application resources each time it is invoked.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class MenuSettingsTitle2 extends Lambda implements Function1 {
    public static final MenuSettingsTitle2 INSTANCE = new MenuSettingsTitle2();

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        // The getString lookup happens on each call rather than once.
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.menu_settings);
    }

    public MenuSettingsTitle2() {
        super(1);
    }
}
