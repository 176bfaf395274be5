/*
 * Runnable that refreshes the fragment with default arguments, but only while the view in the
 * second weak reference is still alive and attached to a window.
 */
package app.player3;

import android.view.View;

import app.http.RequestScheduler;
import java.lang.ref.WeakReference;

public final class ShowOnAttachRunnable implements Runnable {
    public final WeakReference viewRef;
    public final HomeFragment fragment;

    public ShowOnAttachRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, HomeFragment homeFragment) {
        this.viewRef = weakReference2;
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            WeakReference viewRef = this.viewRef;
            // A null reference means there is no view guard and the refresh always runs; a cleared
            // reference or a detached view skips it.
            if (viewRef != null) {
                View view = (View) viewRef.get();
                if (view == null) {
                    return;
                }
                // Skip when the view is no longer attached to a window
                if (!androidx.core.view.ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            // Under the Kotlin $default convention, mask 1 makes the first parameter take its
            // default value.
            HomeFragment.refresh$default(fragment, null, 1);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
