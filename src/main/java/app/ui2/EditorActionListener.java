/*
 * Handles editor actions from the text input dialog's entry field by moving focus for the next and
 * previous actions. When no view can take focus in that direction, it hides the soft keyboard
 * instead. Any other action is left unhandled.
 */
package app.ui2;

import android.app.Activity;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputDialog dialog;
    public final Activity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        TextInputDialog dialog = this.dialog;
        Activity activity = this.activity;
        boolean handled = true;
        // IME "next" moves focus forward, IME "previous" moves it backward
        Number direction;
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            if (actionId != EditorInfo.IME_ACTION_PREVIOUS) {
                direction = null;
            } else {
                direction = View.FOCUS_BACKWARD;
            }
        } else {
            direction = View.FOCUS_FORWARD;
        }
        // Other actions, such as done or search, return false, so the platform's default handling
        // still runs.
        if (direction != null) {
            int focusDirection = direction.intValue();
            View next = dialog.entryField.focusSearch(focusDirection);
            // The keyboard is hidden only when focus could not move, and only on API 23 or later,
            // where getSystemService(Class) exists.
            if (!(next != null && next.requestFocus(focusDirection)) && Build.VERSION.SDK_INT >= 23) {
                InputMethodManager manager = activity.getSystemService(InputMethodManager.class);
                if (manager != null) {
                    // Hiding is skipped unless the input method is currently attached to the entry
                    // field.
                    if (manager.isActive(dialog.entryField)) {
                        manager.hideSoftInputFromWindow(dialog.entryField.getWindowToken(), 0);
                    }
                }
            }
        } else {
            handled = false;
        }
        return handled;
    }

    public EditorActionListener(TextInputDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
