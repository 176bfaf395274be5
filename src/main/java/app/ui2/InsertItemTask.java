/*
 * Appends one search result to the SearchDialog grid on the main thread, but only for the request
 * that produced it. The token is compared with the dialog's requestCounter, so results from a
 * superseded request are dropped. Counts are then refreshed, and the value is added only while the
 * dialog's loaded flag is false and a grid exists.
 */
package app.ui2;

import androidx.core.view.ViewCompat;

import android.view.View;

import app.http.RequestScheduler;
import app.ui.GridController;

import java.lang.ref.WeakReference;

public final class InsertItemTask implements Runnable {
    public final WeakReference $viewRef;
    public final int $token;
    public final SearchDialog $holder;
    public final Object $value;

    public InsertItemTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, int i, SearchDialog searchDialog, Object obj) {
        this.$viewRef = weakReference2;
        this.$token = i;
        this.$holder = searchDialog;
        this.$value = obj;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.$viewRef;
            // A null reference skips the guard. Otherwise a collected view or a failed ViewCompat.isAttachedToWindow
            // check drops the item.
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            // Example: if requestCounter is now 7, a task carrying token 6 does nothing at all.
            if (this.$token == this.$holder.requestCounter.get()) {
                this.$holder.updateCounts();
                SearchDialog holder = this.$holder;
                if (!holder.loaded) {
                    GridController it = holder.views.grid;
                    if (it != null) {
                        Object obj = this.$value;
                        androidx.leanback.widget.a_2 adapter = it.items;
                        // The value goes at the current end: with 4 entries it lands at index 4,
                        // and (4, 1) is passed on as position and count.
                        int size = adapter.b.size();
                        adapter.b.add(size, obj);
                        adapter.a.d(size, 1);
                    }
                }
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
