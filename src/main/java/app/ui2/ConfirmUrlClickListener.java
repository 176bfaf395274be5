package app.ui2;

import android.view.View;

import gb.a_2;
import gb.l_2;

public final class ConfirmUrlClickListener implements View.OnClickListener {
    public final a_2 onConfirm;
    public final TextInputDialog host;
    public final l_2 onUrl;

    public ConfirmUrlClickListener(a_2 onConfirm, TextInputDialog textInputDialog, l_2 onUrl) {
        this.onConfirm = onConfirm;
        this.host = textInputDialog;
        this.onUrl = onUrl;
    }

    /**
     * onConfirm takes priority; without it, initialText goes to onUrl unless null. The dialog
     * closes in every case.
     */
    @Override
    public final void onClick(View v) {
        a_2 onConfirm2 = this.onConfirm;
        if (onConfirm2 != null) {
            onConfirm2.invoke();
        } else {
            String str = this.host.initialText;
            if (str != null) {
                this.onUrl.invoke(str);
            }
        }
        this.host.dismissIfShowing();
    }
}
