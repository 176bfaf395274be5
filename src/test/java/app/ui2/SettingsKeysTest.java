package app.ui2;

import static app.Screens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;

import app.settings.SettingKeys;
import studio.daldefen.ottnavigator.MainActivity;
import wl.beast.reloaded.R;

/** The settings sheet walked with the remote: rows and its close control are reached and pressed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SettingsKeysTest {

    private static Dialog openSettings() {
        View home = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        String settings = home.getContext().getString(R.string.menu_settings);
        findText(home, settings).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowDialog.getLatestDialog();
    }

    /** As a device does: the window that shows has window focus, and gets the key's down and up. */
    private static void press(Dialog dialog, int keyCode) {
        ViewRootImpl root = dialog.getWindow().getDecorView().getViewRootImpl();
        ((ShadowViewRootImpl) Shadow.extract(root)).callWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String focusedRow(Dialog dialog) {
        View focused = dialog.getWindow().getDecorView().findFocus();
        return ((TextView) focused.findViewById(R.id.bottom_sheet_item_text)).getText().toString();
    }

    @Test
    public void keysMoveThroughTheRowsReachCloseAndCloseTheSheet() {
        SettingKeys.durationOptionsPref.set("4");
        Dialog dialog = openSettings();
        String visual = dialog.getContext().getString(R.string.settings_visual);
        assertEquals(visual, focusedRow(dialog));

        press(dialog, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(dialog.getContext().getString(R.string.cfg_pla_hud_settings), focusedRow(dialog));
        press(dialog, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(visual, focusedRow(dialog));
        // Above the rows: the sheet's extra button, then its close control.
        press(dialog, KeyEvent.KEYCODE_DPAD_UP);
        press(dialog, KeyEvent.KEYCODE_DPAD_UP);
        View close = dialog.getWindow().getDecorView().findFocus();
        assertEquals(R.id.back, close.getId());
        assertEquals(dialog.getContext().getString(R.string.btn_close), ((TextView) close).getText().toString());
        press(dialog, KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse(dialog.isShowing());

        dialog = openSettings();
        assertTrue(dialog.isShowing());
        press(dialog, KeyEvent.KEYCODE_BACK);
        assertFalse(dialog.isShowing());
    }
}
