/*
 * Runnable posted by BaseActivity when its window regains focus, calling applySystemUi on the main
 * handler after a delay.
 */
package app.brightness;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

/** Re-applies the system UI flags of the activity's window unless it is finishing. */
public final class DecorRefreshTask implements Runnable {
    public final BaseActivity activity;

    @Override
    public final void run() {
        try {
            if (!this.activity.isFinishing()) {
                BaseActivity baseActivity = this.activity;
                baseActivity.applySystemUi(baseActivity.getWindow());
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public DecorRefreshTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
