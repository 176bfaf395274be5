/*
 * Opens details on a ConfigController for its currently focused pair, passing along the stored
 * payload, once the view the task was scheduled for is known to be alive and attached to a window.
 * Exceptions are reported, not rethrown.
 */
package app.ui2;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.content.Category;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class DelayedRefreshTask implements Runnable {
    public final WeakReference viewRef;
    public final ConfigController owner;
    public final Object payload;

    public DelayedRefreshTask(WeakReference viewRef1, WeakReference viewRef2, WeakReference owner1, ConfigController owner2, Object payload2) {
        this.viewRef = viewRef2;
        this.owner = owner2;
        this.payload = payload2;
    }

    @Override
    public final void run() {
        try {
            WeakReference viewRef1 = this.viewRef;
            if (viewRef1 != null) {
                View view = (View) viewRef1.get();
                if (view == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            ConfigController epgPresenter = this.owner;
            // focusedPair is read when the task runs, not when it was created, so the details
            // follow whatever has focus at that moment. Its first element must be a Category, or
            // the cast throws and the error is reported.
            ConfigController.openDetails(epgPresenter, (Category) epgPresenter.focusedPair.getFirst(), epgPresenter.focusedPair.getSecond(), this.payload, false, null, 24);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
