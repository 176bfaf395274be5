/*
 * Forwards any cancel of the dialog to GuardedDialog.onDismissed, so the host treats a cancel like
 * a dismissal.
 */
package app.ui2;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final GuardedDialog host;

    public CancelListener(GuardedDialog host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.host.onDismissed();
    }
}
