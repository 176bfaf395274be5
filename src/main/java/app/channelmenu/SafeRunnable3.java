/*
 * A Runnable that calls refreshAdapter on the captured ProvidersScreen. It catches any Exception
 * thrown and passes it to RequestScheduler.reportError, so a failed refresh does not propagate out
 * of run.
 */
package app.channelmenu;

import app.http.RequestScheduler;
import java.lang.ref.WeakReference;

public final class SafeRunnable3 implements Runnable {
    public final ProvidersScreen task;

    public SafeRunnable3(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProvidersScreen providersScreen) {
        this.task = providersScreen;
    }

    @Override
    public final void run() {
        try {
            this.task.refreshAdapter();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
