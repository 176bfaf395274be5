package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Supplies SHOW_CHANNELS for ConfigController. When false, a category's list opens without the channels level.
 */
public final class ShowChannelsSetting extends Lambda implements Function0 {
    public static final ShowChannelsSetting INSTANCE = new ShowChannelsSetting();

    public ShowChannelsSetting() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getBoolean(AppSettings.SHOW_CHANNELS, false, 1, null);
    }
}
