package dates;

import app.http.JsonUtils;

/**
 * Date arithmetic on epoch milliseconds.
 */
public final class DateMath {
    private DateMath() {
    }

    /** The time the given number of days after time. */
    public static long plusDays(int days, long time) {
        return time + JsonUtils.daysToMillis(days);
    }
}
