/*
 * Relays out the studio activity's views and then refreshes its overlays, but only while the
 * guarded view still exists and is attached; a null reference disables the guard, and errors are
 * reported.
 */
package app.player3;

import android.view.View;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.StudioActivity;


public final class StudioRefreshTask implements Runnable {

    public final StudioActivity activity;
    public final WeakReference viewRef;

    public StudioRefreshTask(WeakReference first, WeakReference second, WeakReference third,
            StudioActivity activity) {
        // Only the second weak reference is stored; the first and third are dropped.
        this.viewRef = second;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            WeakReference ref = this.viewRef;
            if (ref != null) {
                View view = (View) ref.get();
                if (view == null) {
                    return;
                }
                if (!androidx.core.view.ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            // The two calls run in this order, and a throw from relayoutViews skips
            // refreshOverlays.
            this.activity.relayoutViews();
            this.activity.refreshOverlays();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
