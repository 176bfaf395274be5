/*
 * Posted by dismissWithCallback; runs the sheet's onClose callback if present and reports any
 * exception through RequestScheduler.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class CloseTask implements Runnable {
    public final BottomSheet sheet;

    @Override
    public final void run() {
        try {
            // Read when the task runs, so a callback changed during the delay is the one that runs
            // or is skipped.
            Function0<Unit> callback = this.sheet.onClose;
            if (callback != null) {
                callback.invoke();
            }
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }

    public CloseTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, BottomSheet sheet) {
        super();
        this.sheet = sheet;
    }
}
