package app.brightness;

import app.settings.AppConfig;

import ua.StringDecoder;

public final class PlaceholderVisibleCheck extends hb.i_2 implements gb.l_2<LauncherMenu.LauncherItemView, Boolean> {
    public static final PlaceholderVisibleCheck INSTANCE = new PlaceholderVisibleCheck();
    public PlaceholderVisibleCheck() {
        super(1);
    }
    @Override
    public final Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947176859614475832L);
        AppConfig.FeatureFlags featureFlags = AppConfig.FeatureFlags.INSTANCE;
        return Boolean.FALSE;
    }
}
