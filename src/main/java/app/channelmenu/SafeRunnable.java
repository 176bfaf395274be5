/*
 * Runnable that refreshes a ProvidersScreen's adapter. Any exception is reported to
 * RequestScheduler instead of escaping to the thread that runs it.
 */
package app.channelmenu;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class SafeRunnable implements Runnable {
    public final ProvidersScreen task;

    @Override
    public final void run() {
        try {
            this.task.refreshAdapter();
        } catch (Exception exception) {
            RequestScheduler.INSTANCE.reportError(exception, null);
        }
    }

    public SafeRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProvidersScreen providersScreen) {
        this.task = providersScreen;
    }
}
