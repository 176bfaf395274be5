package app.brightness;

import ua.StringDecoder;

import app.player3.HomeFragment;

public final class SettingsVisibleCheck extends hb.i_2 implements gb.l_2<LauncherMenu.LauncherItemView, Boolean> {
    public static final SettingsVisibleCheck INSTANCE = new SettingsVisibleCheck();
    public SettingsVisibleCheck() {
        super(1);
    }
    @Override
    public final Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947177538219308600L);
        return Boolean.valueOf(HomeFragment.MenuEntry.Settings.visibleInMenu);
    }
}
