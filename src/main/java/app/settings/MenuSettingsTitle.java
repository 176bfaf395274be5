package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class MenuSettingsTitle extends i_2 implements l_2 {
    public static final MenuSettingsTitle INSTANCE = new MenuSettingsTitle();

    public MenuSettingsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object ProviderContext) {
        // Returns the menu_settings string, resolved on each call. The argument is ignored.
        return OttApplication.getInstance().getString(R.string.menu_settings);
    }
}
