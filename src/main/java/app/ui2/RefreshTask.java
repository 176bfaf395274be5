/*
 * Runnable that refreshes the SearchDialog's counts through updateCounts and reports any exception
 * through RequestScheduler instead of throwing; its three WeakReference arguments are ignored.
 */
package app.ui2;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class RefreshTask implements Runnable {
    public final SearchDialog $holder;

    public RefreshTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, SearchDialog holder) {
        this.$holder = holder;
    }

    @Override
    public final void run() {
        try {
            this.$holder.updateCounts();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
