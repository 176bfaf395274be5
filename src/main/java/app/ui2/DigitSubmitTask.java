/*
 * Runnable that passes the given pickers to the dialog's submitDigits, which joins their values
 * and may close the dialog. Exceptions go to RequestScheduler's error reporter instead of
 * escaping.
 */
package app.ui2;

import android.widget.NumberPicker;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class DigitSubmitTask implements Runnable {
    public final NumberInputDialog dialog;
    public final NumberPicker[] pickers;

    @Override
    public final void run() {
        try {
            dialog.submitDigits(pickers);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public DigitSubmitTask(WeakReference firstRef, WeakReference secondRef, WeakReference activityRef,
            NumberInputDialog dialog, NumberPicker[] pickers) {
        this.dialog = dialog;
        this.pickers = pickers;
    }
}
