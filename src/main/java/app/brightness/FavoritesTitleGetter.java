package app.brightness;

import app.background.tasks.ProfileManager;

public final class FavoritesTitleGetter extends hb.i_2 implements gb.a_2<String> {
    public static final FavoritesTitleGetter INSTANCE = new FavoritesTitleGetter();
    public FavoritesTitleGetter() {
        super(0);
    }
    @Override
    public final String invoke() {
        ProfileManager profileManager = ProfileManager.instance;
        return ProfileManager.activeProfile.name;
    }
}
