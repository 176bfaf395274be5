package app.brightness;

import app.background.tasks.ProfileManager;

public final class FavoritesEnabledGetter extends hb.i_2 implements gb.a_2<net.steamcrafted.materialiconlib.a_2.b_2> {
    public static final FavoritesEnabledGetter INSTANCE = new FavoritesEnabledGetter();

    public FavoritesEnabledGetter() {
        super(0);
    }

    @Override
    public final net.steamcrafted.materialiconlib.a_2.b_2 invoke() {
        return ProfileManager.instance.getIcon(ProfileManager.activeProfile);
    }
}
