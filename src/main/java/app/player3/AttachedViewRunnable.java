/*
 * Posted task that calls HomeFragment.refreshMenuItems, but skips it when a tracked view has been
 * collected or detached from its window; any exception goes to RequestScheduler.reportError.
 */
package app.player3;

import android.view.View;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;
import androidx.core.view.ViewCompat;

public final class AttachedViewRunnable implements Runnable {
    public final WeakReference viewRef;
    public final HomeFragment controller;

    @Override
    public final void run() {
        try {
            WeakReference reference = this.viewRef;
            // A null viewRef means there is no view gate, so the refresh runs unconditionally.
            if (reference != null) {
                View view = (View) reference.get();
                if (view == null || !ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }

            this.controller.refreshMenuItems();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }

    }

    /**
     * Only viewRef and controller are kept; firstRef and thirdRef are ignored.
     */
    public AttachedViewRunnable(final WeakReference firstRef, final WeakReference viewRef, final WeakReference thirdRef,
                                final HomeFragment controller) {
        this.viewRef = viewRef;
        this.controller = controller;
    }
}
