/*
 * Calls ConfigController.showItemPicker with the stored payload, but only while the view it was
 * scheduled for still exists and is attached to a window; a null view reference skips that check.
 * Failures are reported through RequestScheduler rather than thrown to the caller.
 */
package app.ui2;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class DelayedReapplyTask implements Runnable {
    public final WeakReference viewRef;
    public final ConfigController owner;
    public final Object payload;

    public DelayedReapplyTask(WeakReference viewRef1, WeakReference viewRef2, WeakReference owner1, ConfigController owner2, Object payload2) {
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
            // Unlike the row tasks, this one does not compare any request counter before acting.
            ConfigController.showItemPicker(this.owner, this.payload);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
