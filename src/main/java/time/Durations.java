package time;

/**
 * Lengths of time in milliseconds, from a count of days, hours, minutes or seconds.
 */
public final class Durations {

    private Durations() {
    }

    public static long days(int days) {
        return days * 86400000L;
    }

    public static long hours(int hours) {
        return hours * 3600000L;
    }

    public static long minutes(Integer minutes) {
        return minutes.intValue() * 60000L;
    }

    public static long seconds(int seconds) {
        return seconds * 1000L;
    }

    public static long secondsToMillis(int seconds) {
        return seconds(seconds);
    }

    public static long toMillis(Integer seconds) {
        return seconds(seconds.intValue());
    }
}
