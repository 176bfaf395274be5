/*
 * A Runnable that opens a Status dialog on the host activity, fed by an AlertHelper over the
 * shared queue.
 */
package app.settings;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.http.RequestScheduler;
import app.ui2.StatusDialogController;

public final class StatusReporter implements Runnable {
    public final ProviderContext host;
    public final ConcurrentLinkedQueue queue;

    public StatusReporter(WeakReference ref0, WeakReference ref1, WeakReference ref2, ProviderContext p, ConcurrentLinkedQueue list) {
        this.host = p;
        this.queue = list;
    }

    @Override
    public final void run() {
        // Exceptions from building or showing the dialog are passed to
        // RequestScheduler.reportError rather than thrown out of run.
        try {
            new StatusDialogController("Status", null, new AlertHelper(this.queue), 2).init(this.host.activity);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
