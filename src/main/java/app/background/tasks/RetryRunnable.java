/*
 * Reopens the parental code change prompt for an activity with the retry count raised by one,
 * passing the same completion action along. Any exception the prompt throws is reported to
 * RequestScheduler instead of escaping the runnable.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import app.http.RequestScheduler;
import java.lang.ref.WeakReference;

public final class RetryRunnable implements Runnable {
    public final Function0 action;
    public final Activity activity;
    public final int retryCount;

    @Override
    public final void run() {
        try {
            ParentalLock.INSTANCE.promptCodeChange(this.activity, this.retryCount + 1, this.action);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public RetryRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Activity activity2, int count, Function0 function0) {
        this.activity = activity2;
        this.retryCount = count;
        this.action = function0;
    }
}
