package app.background.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.http.RequestScheduler;
import app.settings.AppSettings;
import kotlin.LazyKt;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The parental lock: a code other than the default locks until it is entered, and an unlock
 * lasts the chosen number of minutes (durationPref). Runs with the manifest's App, which the
 * settings read through OttApplication.getInstance().
 */
@RunWith(RobolectricTestRunner.class)
public class ParentalLockTest {

    @Before
    public void setCode() {
        ParentalLock.code = LazyKt.lazy(new ConstantSupplier("4321"));
        AppSettings.store.put(AppSettings.durationPref, "5");
    }

    @After
    public void clear() {
        ParentalLock.unlockedAt = 0L;
        AppSettings.store.put(AppSettings.durationPref, null);
    }

    private static long now() {
        return System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
    }

    /** A code is set and nothing was unlocked yet: locked. */
    @Test
    public void setCodeLocksUntilUnlocked() {
        assertTrue(ParentalLock.INSTANCE.isLocked());
    }

    /** An unlock holds for the chosen minutes and the lock returns once they have passed. */
    @Test
    public void unlockLastsTheChosenMinutes() {
        ParentalLock.unlockedAt = now() - 4 * 60000L;
        assertFalse(ParentalLock.INSTANCE.isLocked());

        ParentalLock.unlockedAt = now() - 6 * 60000L;
        assertTrue(ParentalLock.INSTANCE.isLocked());
    }

    /** No code, or the default one, locks nothing: the action runs at once. */
    @Test
    public void emptyCodeLocksNothing() {
        ParentalLock.code = LazyKt.lazy(new ConstantSupplier(""));
        assertFalse(ParentalLock.INSTANCE.isLocked());
        final int[] runs = {0};
        ParentalLock.INSTANCE.requireUnlock(null, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        assertEquals(1, runs[0]);
    }
}
