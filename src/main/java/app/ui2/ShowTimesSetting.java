package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Supplies SHOW_TIMES for ConfigController. When false, rows show the channel label instead of the current programme.
 */
public final class ShowTimesSetting extends Lambda implements Function0 {
    public static final ShowTimesSetting INSTANCE = new ShowTimesSetting();

    public ShowTimesSetting() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getBoolean(AppSettings.SHOW_TIMES, false, 1, null);
    }
}
