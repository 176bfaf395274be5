package app.brightness;

import app.background.tasks.ProfileManager;

public final class FavoritesIconGetter extends hb.i_2 implements gb.a_2<Boolean> {
    public static final FavoritesIconGetter INSTANCE = new FavoritesIconGetter();

    public FavoritesIconGetter() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        ProfileManager profileManager = ProfileManager.instance;
        boolean enabled = ProfileManager.profilesEnabled;
        return enabled;
    }
}
