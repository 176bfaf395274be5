package app.settings;

import app.actions.TimeFormatter;
import app.http.RequestScheduler;
import gb.l_2;
import hb.i_2;

/**
 * Summary for the 12-hour clock row. It shows the current time in the format the preference
 * selects.
 */
public final class TimeStampSummary extends i_2 implements l_2 {
    public static final TimeStampSummary INSTANCE = new TimeStampSummary();

    public TimeStampSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Reads the preference on each call, so the summary follows the toggle at once. Both
        // branches add RequestScheduler.timeOffset and differ only in the 12-hour flag.
        if (Preferences.getBoolean(Preferences.use12HourClock, false, 1, null)) {
            return TimeFormatter.formatHourMinute(System.currentTimeMillis() + RequestScheduler.timeOffset, true);
        }
        return TimeFormatter.formatHourMinute(System.currentTimeMillis() + RequestScheduler.timeOffset, false);
    }
}
