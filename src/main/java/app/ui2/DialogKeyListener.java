/*
 * Key listener installed by BaseDialog.setUpDialog. Each key goes first to the dialog's
 * keyHandler. A key-down for a key outside KeyCodes.dpadKeys and KeyCodes.confirmKeys, while the
 * dialog is showing, is then mapped to an action; if the dialog's handleAction accepts it, the
 * dialog is dismissed and the key consumed.
 */
package app.ui2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.actions.KeyCodes;
import app.actions.PlayerActions;
import app.settings.ErrorOption;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialog dialog;

    public DialogKeyListener(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean flag = dialog.keyHandler.handleKey(keyCode, keyEvent);
        if (flag) {
            return true;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (!KeyCodes.dpadKeys.contains(keyCode)
                && !KeyCodes.confirmKeys.contains(keyCode)
                    && dialog.getDialog().isShowing()) {
                ErrorOption action = PlayerActions.INSTANCE.keyCodeToAction(keyCode, null);
                // A NONE mapping or a refused action returns flag, which is false at this point,
                // so normal dialog key handling goes on.
                if (action != ErrorOption.NONE && dialog.handleAction(action)) {
                    dialog.getDialog().dismiss();
                    return true;
                }
                return flag;
            }
        }
        return flag;
    }
}
