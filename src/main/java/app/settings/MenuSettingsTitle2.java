package app.settings;

import app.player3.OttApplication;

/**
 * Title callback returning the localized settings-menu string. Its context argument is not read.
 */
public final class MenuSettingsTitle2 extends hb.i_2 implements gb.l_2 {
    public static final MenuSettingsTitle2 INSTANCE = new MenuSettingsTitle2();

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        OttApplication application = OttApplication.NONE;
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.menu_settings);
    }

    public MenuSettingsTitle2() {
        super(1);
    }
}
