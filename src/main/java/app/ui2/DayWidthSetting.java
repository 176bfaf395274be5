package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Supplies DAY_WIDTH for ConfigController. Hours that archive channels are shifted by; 0 shifts none.
 */
public final class DayWidthSetting extends Lambda implements Function0 {
    public static final DayWidthSetting INSTANCE = new DayWidthSetting();

    public DayWidthSetting() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getInt(AppSettings.DAY_WIDTH, false, 1, null);
    }
}
