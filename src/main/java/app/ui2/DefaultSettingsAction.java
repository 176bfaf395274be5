package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Shared instance. Each invoke reads AppSettings.DEFAULT_SETTINGS again, and nothing is cached.
 */
public final class DefaultSettingsAction extends Lambda implements Function0 {
    public static final DefaultSettingsAction INSTANCE = new DefaultSettingsAction();

    public DefaultSettingsAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.read(AppSettings.DEFAULT_SETTINGS, false, 1, null);
    }
}
