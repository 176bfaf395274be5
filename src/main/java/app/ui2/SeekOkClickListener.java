/*
 * Confirms the seek dialog: a non-zero offsetMinutes is passed to onOk, then the dialog is
 * dismissed.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.appbar.AppDialog;

public final class SeekOkClickListener implements View.OnClickListener {
    public final SeekDialog seekDialog;
    public final Function1 onOk;
    public final AppDialog dialog;

    public SeekOkClickListener(SeekDialog seekDialog, Function1 onOk, AppDialog dialog) {
        this.seekDialog = seekDialog;
        this.onOk = onOk;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int offset = seekDialog.offsetMinutes;
        // A zero offset skips onOk but still closes the dialog.
        if (offset != 0) {
            onOk.invoke(offset);
        }
        dialog.dismiss();
    }
}
