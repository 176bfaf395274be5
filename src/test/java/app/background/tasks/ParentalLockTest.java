package app.background.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.http.RequestScheduler;
import app.settings.AppSettings;
import app.ui2.TextInputDialog;
import kotlin.LazyKt;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        AppSettings.store.put(AppSettings.restrictedCode, null);
    }

    private static long now() {
        return System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
    }

    /** A new code entered in the code dialog is stored as text and locks at once. */
    @Test
    public void enteredCodeIsSavedAndLocks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ParentalLock.unlockedAt = now();
        ParentalLock.INSTANCE.promptCodeChange(activity, 1, null);
        TextInputDialog dialog = TextInputDialog.currentInstance.get();
        dialog.entryField.setText("1234");
        dialog.applyButton.performClick();

        assertEquals("1234", AppSettings.getString(AppSettings.restrictedCode, false, 1, null));
        assertEquals("1234", ParentalLock.code.getValue());
        assertTrue(ParentalLock.INSTANCE.isLocked());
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
