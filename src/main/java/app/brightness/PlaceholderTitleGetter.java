package app.brightness;

import app.settings.AppConfig;

public final class PlaceholderTitleGetter extends hb.i_2 implements gb.a_2<Boolean> {
    public static final PlaceholderTitleGetter INSTANCE = new PlaceholderTitleGetter();
    public PlaceholderTitleGetter() {
        super(0);
    }
    @Override
    public final Boolean invoke() {
        AppConfig.FeatureFlags featureFlags = AppConfig.FeatureFlags.INSTANCE;
        return Boolean.FALSE;
    }
}
