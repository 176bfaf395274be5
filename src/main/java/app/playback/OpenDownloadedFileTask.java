/*
 * Runnable that hands a downloaded file to an UpdateChecker.InstallStrategy together with the
 * checker's activity. UpdateDownloadHandler posts it on the main handler after the file has been
 * written. The third constructor reference acts as an activity guard.
 */
package app.playback;

import android.app.Activity;

import app.http.RequestScheduler;

import java.io.File;
import java.lang.ref.WeakReference;

public final class OpenDownloadedFileTask implements Runnable {
    public final WeakReference $activityRef;
    public final UpdateChecker.InstallStrategy $callback;
    public final File $file;
    public final UpdateChecker this$0;

    public OpenDownloadedFileTask(WeakReference appContextRef, WeakReference activityRef, WeakReference weakReference, UpdateChecker.InstallStrategy installStrategy, UpdateChecker updateChecker, File file) {
        this.$activityRef = weakReference;
        this.$callback = installStrategy;
        this.this$0 = updateChecker;
        this.$file = file;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.$activityRef;
            // With no guard the install step always runs. With a guard whose activity has been
            // collected or is finishing, the task ends without calling the strategy.
            if (weakReference != null) {
                Activity activity = (Activity) weakReference.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
            // The strategy gets this$0.activity rather than the guarded activity; any exception it
            // throws goes to reportError.
            this.$callback.install(this.this$0.activity, this.$file);
        } catch (Exception e11) {
            RequestScheduler scheduler = RequestScheduler.INSTANCE;
            scheduler.reportError(e11, null);
        }
    }
}
