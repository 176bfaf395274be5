// Stand-in for androidx.appcompat.app.AlertController: only its parameter holder, which callers fill in.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    private AlertController() {
    }

    /** What an AlertDialog shows (AlertParams, under the scrambled name callers use). */
    public static class b_2 {
        /** The message. */
        public CharSequence f;
        /** The positive button's text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** The negative button's text and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
    }
}
