/*
 * Confirms a TextInputDialog. A given onConfirm callback takes precedence; otherwise the dialog's
 * initialText is passed to onUrl. The dialog is dismissed either way.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;


public final class ConfirmUrlClickListener implements View.OnClickListener {
    public final Function0 onConfirm;
    public final TextInputDialog host;
    public final Function1 onUrl;

    public ConfirmUrlClickListener(Function0 onConfirm, TextInputDialog textInputDialog, Function1 onUrl) {
        this.onConfirm = onConfirm;
        this.host = textInputDialog;
        this.onUrl = onUrl;
    }

    @Override
    public final void onClick(View v) {
        Function0 onConfirm2 = this.onConfirm;
        if (onConfirm2 != null) {
            onConfirm2.invoke();
        } else {
            String str = this.host.initialText;
            // A null initialText calls neither callback. onUrl must be non-null whenever onConfirm
            // is null and initialText is set.
            if (str != null) {
                this.onUrl.invoke(str);
            }
        }
        this.host.dismissIfShowing();
    }
}
