package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Supplies TIME_FONT_SCALE for ConfigController. Above 0 enlarges the titles; below 0 shows the channel name for favourite programmes.
 */
public final class TimeFontScaleSetting extends Lambda implements Function0 {
    public static final TimeFontScaleSetting INSTANCE = new TimeFontScaleSetting();

    public TimeFontScaleSetting() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getInt(AppSettings.TIME_FONT_SCALE, false, 1, null);
    }
}
