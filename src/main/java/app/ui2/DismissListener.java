/*
 * Forwards a dialog's dismissal to GuardedDialog.onDismissed, which releases the dialog's request
 * code and runs its dismiss callback.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final GuardedDialog dialog;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialog.onDismissed();
    }

    public DismissListener(GuardedDialog dialog) {
        this.dialog = dialog;
    }
}
