/*
 * Delayed step of DelayedProgressDialog that decides whether to show the spinner. It gives up if
 * the activity was collected or is finishing, or if cancelled is already set; otherwise it calls
 * showDialog.
 */
package app.ui2;

import android.app.Activity;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class ReloadRunnable implements Runnable {
    public final WeakReference $activityRef;
    public final DelayedProgressDialog owner;
    public final Activity $rawActivity;

    public ReloadRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, DelayedProgressDialog delayedProgressDialog, Activity activity) {
        // Only the third reference is kept; DelayedProgressDialog passes its activity reference in
        // that position.
        this.$activityRef = weakReference3;
        this.owner = delayedProgressDialog;
        this.$rawActivity = activity;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.$activityRef;
            // A null reference means no activity was given; the guard is skipped, and the null
            // $rawActivity check below stops the show.
            if (weakReference != null) {
                boolean z = false;
                Activity activity = (Activity) weakReference.get();
                if (activity != null && !activity.isFinishing()) {
                    z = true;
                }
                if (!z) {
                    return;
                }
            }
            if (!this.owner.cancelled.get() && this.$rawActivity != null) {
                DelayedProgressDialog.showDialog(this.owner, this.$rawActivity);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
