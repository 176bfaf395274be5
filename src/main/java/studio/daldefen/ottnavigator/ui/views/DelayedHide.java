/*
 * Runnable that hideAfterDelay posts to set the quick-switch view GONE. It hides only while the
 * weakly held view still exists and is attached to a window, and with a null reference it hides
 * unconditionally. Any exception goes to RequestScheduler.reportError instead of reaching the
 * handler's looper.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.view.View;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

import androidx.core.view.ViewCompat;

public final class DelayedHide implements Runnable {
    public final WeakReference viewRef;
    public final ChannelInfoQuickSwitchView target;

    @Override
    public final void run() {
        try {
            boolean valid = true;
            WeakReference weakRef = this.viewRef;
            if (weakRef != null) {
                Object view = weakRef.get();
                if (view == null || !ViewCompat.isAttachedToWindow((View) view)) {
                    valid = false;
                }
            }
            if (valid) {
                this.target.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    // Only the second reference is kept.
    public DelayedHide(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3,
            ChannelInfoQuickSwitchView view) {
        this.viewRef = weakReference2;
        this.target = view;
    }
}
