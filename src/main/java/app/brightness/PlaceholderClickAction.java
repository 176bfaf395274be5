package app.brightness;

import app.settings.AppConfig;

import android.app.Activity;

import ua.StringDecoder;

import app.player3.HomeFragment;

public final class PlaceholderClickAction extends hb.i_2 implements gb.p_2<Activity, HomeFragment, wa.h_2> {
    public static final PlaceholderClickAction INSTANCE = new PlaceholderClickAction();
    public PlaceholderClickAction() {
        super(2);
    }
    @Override
    public wa.h_2 e(Activity activity, HomeFragment host) {
        StringDecoder.decode(-5947176666340947512L);
        StringDecoder.decode(-5947176683520816696L);
        AppConfig.FeatureFlags featureFlags = AppConfig.FeatureFlags.INSTANCE;
        return wa.h_2.a;
    }
}
