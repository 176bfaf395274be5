package time;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DurationsTest {
    @Test
    public void lengthsAreInMilliseconds() {
        assertEquals(86_400_000L, Durations.days(1));
        assertEquals(604_800_000L, Durations.days(7));
        assertEquals(3_600_000L, Durations.hours(1));
        assertEquals(600_000L, Durations.minutes(Integer.valueOf(10)));
        assertEquals(60_000L, Durations.seconds(60));
        assertEquals(2_000L, Durations.secondsToMillis(2));
        assertEquals(30_000L, Durations.toMillis(Integer.valueOf(30)));
    }
}
