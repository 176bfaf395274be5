/*
 * Key listener for the seek dialog's OK button. It changes the shared offsetMinutes from D-pad
 * keys and redraws the status text after each step.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;

public final class SeekKeyListener implements View.OnKeyListener {
    public final SeekDialog seekDialog;

    public SeekKeyListener(SeekDialog seekDialog) {
        this.seekDialog = seekDialog;
    }

    /**
     * Acts on key release only. D-pad up/down move 10 minutes, left/right 1. Other keys fall
     * through.
     */
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (event.getAction()) {
            // Only the release is consumed and key-down returns false, so each press steps exactly
            // once. Example: starting from 0, up then left twice gives 8, shown as 0:08:00.
            case KeyEvent.ACTION_UP:
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        this.seekDialog.offsetMinutes += 10;
                        this.seekDialog.tempUpdateStatus();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        this.seekDialog.offsetMinutes -= 10;
                        this.seekDialog.tempUpdateStatus();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        this.seekDialog.offsetMinutes -= 1;
                        this.seekDialog.tempUpdateStatus();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        this.seekDialog.offsetMinutes += 1;
                        this.seekDialog.tempUpdateStatus();
                        return true;
                    // Leaving the center key's release unconsumed lets the button's own click
                    // handling run.
                    default:
                        return false;
                }
            default:
                return false;
        }
    }
}
