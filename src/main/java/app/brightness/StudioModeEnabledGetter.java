package app.brightness;

import app.settings.AppConfig;

public final class StudioModeEnabledGetter extends hb.i_2 implements gb.a_2<Boolean> {
    public static final StudioModeEnabledGetter INSTANCE = new StudioModeEnabledGetter();
    public StudioModeEnabledGetter() {
        super(0);
    }
    @Override
    public final Boolean invoke() {
        AppConfig.FeatureFlags featureFlags = AppConfig.FeatureFlags.INSTANCE;
        return Boolean.valueOf(AppConfig.FeatureFlags.showHeaderIcons);
    }
}
