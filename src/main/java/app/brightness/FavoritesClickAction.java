package app.brightness;

import android.app.Activity;

import app.background.tasks.ProfileManager;

import ua.StringDecoder;

import app.player3.HomeFragment;

public final class FavoritesClickAction extends hb.i_2 implements gb.p_2<Activity, HomeFragment, wa.h_2> {
    public static final FavoritesClickAction INSTANCE = new FavoritesClickAction();
    public FavoritesClickAction() {
        super(2);
    }
    @Override
    public final wa.h_2 e(Activity activity, HomeFragment host) {
        StringDecoder.decode(-5947176520312059448L);
        StringDecoder.decode(-5947176537491928632L);
        ProfileManager.instance.showProfileList(activity, null);
        return wa.h_2.a;
    }
}
