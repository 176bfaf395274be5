package app.ui2;

import android.view.KeyEvent;
import android.view.View;

public final class SeekKeyListener implements View.OnKeyListener {
    public final SeekDialog seekDialog;

    public SeekKeyListener(SeekDialog seekDialog) {
        this.seekDialog = seekDialog;
    }

    /**
     * Acts on key release only (action 1 is ACTION_UP). Codes 19 to 22 are D-pad up, down, left,
     * right: up/down move 10 minutes, left/right 1. Other keys fall through.
     */
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (event.getAction()) {
            case 1:
                switch (keyCode) {
                    case 19:
                        this.seekDialog.offsetMinutes += 10;
                        this.seekDialog.tempUpdateStatus();
                        return true;
                    case 20:
                        this.seekDialog.offsetMinutes -= 10;
                        this.seekDialog.tempUpdateStatus();
                        return true;
                    case 21:
                        this.seekDialog.offsetMinutes -= 1;
                        this.seekDialog.tempUpdateStatus();
                        return true;
                    case 22:
                        this.seekDialog.offsetMinutes += 1;
                        this.seekDialog.tempUpdateStatus();
                        return true;
                    default:
                        return false;
                }
            default:
                return false;
        }
    }
}
