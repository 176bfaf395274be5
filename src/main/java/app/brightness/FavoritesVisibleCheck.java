package app.brightness;

import app.background.tasks.ProfileManager;

import ua.StringDecoder;

public final class FavoritesVisibleCheck extends hb.i_2 implements gb.l_2<LauncherMenu.LauncherItemView, Boolean> {
    public static final FavoritesVisibleCheck INSTANCE = new FavoritesVisibleCheck();

    public FavoritesVisibleCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947176640571143736L);
        return ProfileManager.instance.hasMultipleProfiles();
    }
}
