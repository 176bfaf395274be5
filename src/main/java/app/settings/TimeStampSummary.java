package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.TimeFormatter;
import app.http.RequestScheduler;

/**
 * Summary for the 12-hour clock row. It shows the current time in the format the preference
 * selects.
 */
public final class TimeStampSummary extends Lambda implements Function1 {
    public static final TimeStampSummary INSTANCE = new TimeStampSummary();

    public TimeStampSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Reads the preference on each call, so the summary follows the toggle at once. Both
        // branches add RequestScheduler.clockOffsetMs and differ only in the 12-hour flag.
        if (Preferences.getBoolean(Preferences.use12HourClock, false, 1, null)) {
            return TimeFormatter.formatHourMinute(System.currentTimeMillis() + RequestScheduler.clockOffsetMs, true);
        }
        return TimeFormatter.formatHourMinute(System.currentTimeMillis() + RequestScheduler.clockOffsetMs, false);
    }
}
