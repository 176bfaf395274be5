package app.ui2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

/**
 * Shows a menu, then its menu settings sheet (showMenu) in the same turn. Any failure in either
 * step is reported instead of being thrown.
 */
public final class DialogTaskRunnable implements Runnable {
    public final ActivityController controller;
    public final Activity activity;

    @Override
    public final void run() {
        try {
            this.controller.setUpDialog(activity);
            ActivityController.showMenu(this.controller, activity);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public DialogTaskRunnable(WeakReference firstReference, WeakReference secondReference,
            WeakReference thirdReference, ActivityController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }
}
