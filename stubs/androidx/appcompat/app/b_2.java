// Stand-in for androidx.appcompat.app.AlertDialog under the scrambled name one caller uses: only its builder.
package androidx.appcompat.app;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** AlertDialog.Builder: builds an AlertDialog from the parameters callers put in a. */
    public static class a_2 {
        private final Context context;
        public final AlertController.b_2 a = new AlertController.b_2();

        public a_2(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (a.f != null) {
                dialog.setMessage(a.f);
            }
            if (a.g != null) {
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.k != null) {
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, a.k, a.l);
            }
            return dialog;
        }
    }
}
