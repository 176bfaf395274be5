package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Supplies alwaysAllChannels for ConfigController. When true, a channel opens within the
 * all-channels category instead of its own.
 */
public final class ShowAllChannelsSetting extends Lambda implements Function0 {
    public static final ShowAllChannelsSetting INSTANCE = new ShowAllChannelsSetting();

    public ShowAllChannelsSetting() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getBoolean(AppSettings.alwaysAllChannels, false, 1, null);
    }
}
