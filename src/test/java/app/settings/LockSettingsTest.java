package app.settings;

import static app.Screens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.background.tasks.ParentalLock;

/** The parental lock page, reached from the first settings page. */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {

    @After
    public void forgetCode() {
        ParentalLock.code = kotlin.LazyKt.lazyOf(null);
        ParentalLock.unlockedAt = 0L;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View dialogView(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), text) : null;
    }

    private static void click(String text) {
        View view = dialogView(text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static void enterCode(String code) {
        EditText field = (EditText) ShadowDialog.getLatestDialog().getWindow().getDecorView().findFocus();
        field.setText(code);
        click("apply");
    }

    private static void pressDigits(String digits) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (char digit : digits.toCharArray()) {
            int code = KeyEvent.KEYCODE_0 + digit - '0';
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            idle();
        }
    }

    /**
     * A short code is refused with the program's message; a good one is stored, and with the settings
     * locked they then open only for that code.
     */
    @Test
    public void parentalCodeGuardsTheSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionMenu.INSTANCE.showAccessGate(activity, false);
        idle();
        click(activity.getString(wl.beast.reloaded.R.string.ch_man_restrict_access));
        click(activity.getString(wl.beast.reloaded.R.string.lock_settings));
        click(activity.getString(wl.beast.reloaded.R.string.cfg_set_restricted_code));

        enterCode("12");
        String refused = activity.getString(wl.beast.reloaded.R.string.cfg_set_restricted_code) + ": 12: "
                + activity.getString(wl.beast.reloaded.R.string.error_occurred);
        assertNotNull(findText(activity.getWindow().getDecorView(), refused));
        assertNull(AppSettings.getString(AppSettings.restrictedCode, false, 1, null));

        // The program asks again after a moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        enterCode("1234");
        assertEquals("1234", AppSettings.getString(AppSettings.restrictedCode, false, 1, null));

        ActionMenu.INSTANCE.showAccessGate(activity, false);
        idle();
        String unlock = activity.getString(wl.beast.reloaded.R.string.ch_restricted_unlock);
        String visual = activity.getString(wl.beast.reloaded.R.string.settings_visual);
        pressDigits("9999");
        assertNotNull(dialogView(unlock));
        assertNull(dialogView(visual));
        pressDigits("1234");
        assertNull(dialogView(unlock));
        assertTrue(dialogView(visual).isShown());
    }
}
