package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppConfig;

public final class StudioModeEnabledGetter extends Lambda<Boolean> implements Function0<Boolean> {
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
