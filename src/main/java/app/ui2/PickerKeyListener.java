/*
 * Lets a four-picker number dialog take typed digits. Each released digit key shifts the shown
 * digits one place to the left, puts the new digit in the last picker, and then posts a task that
 * submits the pickers to the owning dialog. The array must hold pickers at indices 0 to 3.
 */
package app.ui2;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.NumberPicker;

import app.http.RequestScheduler;

public final class PickerKeyListener implements DialogInterface.OnKeyListener {
    public final NumberPicker[] pickers;
    public final NumberInputDialog owner;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        NumberPicker[] pickers = this.pickers;
        NumberInputDialog owner = this.owner;
        int action = keyEvent.getAction();
        int index = 0;
        // key released
        if (action == KeyEvent.ACTION_UP) {
            // digit keys 0-9
            if (7 <= keyCode && keyCode < 17) {
                // shift the digits one place to the left
                while (index < 3) {
                    // Each pass copies the next picker's value down, so 1,2,3,4 becomes 2,3,4,4
                    // before the last picker is set.
                    NumberPicker picker = pickers[index];
                    index++;
                    picker.setValue(pickers[index].getValue());
                }
                // The key code minus KEYCODE_0 gives the digit, so typing 5 turns 1,2,3,4 into
                // 2,3,4,5.
                pickers[3].setValue(keyCode - 7);
                long delay = Integer.valueOf(-1).longValue();
                DigitSubmitTask task = new DigitSubmitTask(null, null, null, owner, pickers);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                }
            } else {
                // numpad digit keys 0-9
                if (!(144 <= keyCode && keyCode < 154)) {
                    // Keys that are neither row digits nor numpad digits are not consumed.
                    return false;
                }
                while (index < 3) {
                    NumberPicker picker = pickers[index];
                    index++;
                    picker.setValue(pickers[index].getValue());
                }
                // Subtracting KEYCODE_NUMPAD_0 gives the digit, so numpad 7 sets the last picker
                // to 7.
                pickers[3].setValue(keyCode - 144);
                long delay = Integer.valueOf(-1).longValue();
                DigitSubmitTaskAlt task = new DigitSubmitTaskAlt(null, null, null, owner, pickers);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                }
            }
            return true;
        }
        // Key-down and other non-up actions return false, so only the release of a digit key is
        // consumed.
        return false;
    }

    public PickerKeyListener(NumberPicker[] pickers, NumberInputDialog owner) {
        this.pickers = pickers;
        this.owner = owner;
    }
}
