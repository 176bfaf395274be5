package app.ui2;

import android.view.View;

import app.appbar.AppDialog;
import gb.l_2;

public final class SeekOkClickListener implements View.OnClickListener {
    public final SeekDialog seekDialog;
    public final l_2 onOk;
    public final AppDialog dialog;

    public SeekOkClickListener(SeekDialog seekDialog, l_2 onOk, AppDialog dialog) {
        this.seekDialog = seekDialog;
        this.onOk = onOk;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int offset = seekDialog.offsetMinutes;
        // A zero offset means no seek, so onOk is skipped; the dialog is dismissed either way.
        if (offset != 0) {
            onOk.invoke(offset);
        }
        dialog.dismiss();
    }
}
