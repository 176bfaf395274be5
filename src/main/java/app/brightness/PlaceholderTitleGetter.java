package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppConfig;

public final class PlaceholderTitleGetter extends Lambda<Boolean> implements Function0<Boolean> {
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
