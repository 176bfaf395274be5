/*
 * Hides a seek bar by setting its alpha to 0 and its visibility to GONE, but only while the shared
 * counter still holds the value captured when the task was built. When a view reference is given,
 * it first checks that the view still exists and is attached, and returns otherwise. Any exception
 * goes to RequestScheduler.reportError.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.view.View;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;


import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;

public final class HideBarTask implements Runnable {
    public final WeakReference val_view;
    public final AtomicInteger val_token;
    public final int val_cur;
    public final VerticalSeekBar val_bar;

    @Override
    public final void run() {
        try {
            WeakReference viewRef = this.val_view;
            // A null reference skips the existence and attachment checks entirely.
            if (viewRef != null) {
                View viewConfig = (View) viewRef.get();
                if (viewConfig == null) return;
                if (!androidx.core.view.ViewCompat.isAttachedToWindow(viewConfig))
                    return;
            }

            // only the most recently scheduled hide takes effect
            if (val_token.get() == val_cur) {
                val_bar.setAlpha(0.0f);
                val_bar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public HideBarTask(WeakReference outerRef, WeakReference viewRef, WeakReference extraRef,
            AtomicInteger token, int cur, VerticalSeekBar bar) {
        val_view = viewRef;
        val_token = token;
        val_cur = cur;
        val_bar = bar;
    }
}
