/*
 * Runnable that makes the stored view visible and reports any exception to RequestScheduler's
 * error reporter. The view is held strongly, and no activity check is made before it is shown.
 */
package app.ui2;

import android.view.View;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class ShowViewTask implements Runnable {
    public final View view;

    @Override
    public final void run() {
        try {
            this.view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public ShowViewTask(WeakReference firstRef, WeakReference secondRef, WeakReference activityRef, View view) {
        this.view = view;
    }
}
