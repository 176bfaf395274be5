/*
 * Three fixed sets of Android key codes, each queried by membership. confirmKeys holds select, A,
 * Enter, DPAD_CENTER and numpad Enter. dpadKeys holds the four directions. mediaKeys holds
 * BUTTON_B, BACK and ESCAPE.
 */
package app.actions;

import android.view.KeyEvent;
import java.util.Set;

/* Groups of Android key codes. */
public final class KeyCodes {
    public static final Set<Integer> confirmKeys = kotlin.collections.SetsKt.setOf(new Integer[]{KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_NUMPAD_ENTER});
    public static final Set<Integer> dpadKeys = kotlin.collections.SetsKt.setOf(new Integer[]{KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN});
    public static final Set<Integer> mediaKeys = kotlin.collections.SetsKt.setOf(new Integer[]{KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_ESCAPE});
}
