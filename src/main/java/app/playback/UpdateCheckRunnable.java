/*
 * Re-enters UpdateChecker.checkForUpdate later; it is posted on the main handler while the startup
 * flag bit is not yet set.
 */
package app.playback;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class UpdateCheckRunnable implements Runnable {
    public final UpdateChecker checker;

    @Override
    public final void run() {
        // Any Exception from the check goes to RequestScheduler.reportError instead of escaping on
        // the handler's thread.
        try {
            checker.checkForUpdate();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public UpdateCheckRunnable(WeakReference weakRef1, WeakReference weakRef2, WeakReference weakRef3, UpdateChecker checker) {
        this.checker = checker;
    }
}
