/*
 * Dialog that closes on the key-up of any key in KeyCodes.mediaKeys and passes other keys to the
 * base handling. Before dismissing, it removes the controller's pending refresh from its handler
 * and clears pendingUpdate, so the one-second polling in StatusDialogController stops.
 */
package app.ui2;

import android.app.Activity;
import android.view.KeyEvent;

import app.actions.KeyCodes;
import app.appbar.CompatDialog;

public final class StatusDialog extends CompatDialog {
    public final StatusDialogController callback;

    public StatusDialog(Activity activity, StatusDialogController callback) {
        super(activity, 0);
        this.callback = callback;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (KeyCodes.mediaKeys.contains(keyCode)) {
            StatusDialogController controller = callback;
            Runnable pendingUpdate = controller.pendingUpdate;
            if (pendingUpdate != null) {
                controller.handler.removeCallbacks(pendingUpdate);
                controller.pendingUpdate = null;
            }
            dismiss();
            handled = true;
        } else {
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }
}
