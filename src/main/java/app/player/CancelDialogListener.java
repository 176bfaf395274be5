/*
 * Click handler that cancels its dialog unless the owning activity is already finishing; the track
 * selection dialog uses it for its cancel button.
 */
package app.player;

import android.app.Activity;
import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.activity.isFinishing()) {
            return;
        }
        dialogInterface.cancel();
    }

    public CancelDialogListener(Activity activity) {
        this.activity = activity;
    }
}
