/*
 * Runnable that triggers a bottom sheet item's action listener if one is set. A null action does
 * nothing, and any exception thrown by onAction is passed to RequestScheduler's error reporter.
 */
package app.ui2;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class DismissTask implements Runnable {
    public final BottomSheet.Item controller;

    @Override
    public final void run() {
        try {
            BottomSheet.Listener action = controller.action;
            if (action != null) {
                action.onAction();
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public DismissTask(WeakReference firstRef, WeakReference secondRef, WeakReference activityRef,
            BottomSheet.Item controller) {
        this.controller = controller;
    }
}
