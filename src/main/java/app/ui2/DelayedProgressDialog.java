/*
 * Shows a centred spinner dialog only if the work outlasts a delay, and removes it when dismiss is
 * called. The constructor posts a ReloadRunnable, which calls showDialog if the activity is still
 * alive and cancelled is false. showDialog then starts a 50 ms loop through dismissDelayed and
 * DismissRetryTask that ends once cancelled is set. The cancelled flag and the dialog field are
 * shared by these steps, so a dismiss before the delay keeps the dialog from ever appearing.
 */
package app.ui2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.appbar.AppDialog;
import app.http.RequestScheduler;
import app.settings.AppSettings;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedProgressDialog {
    public AppDialog dialog;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public DelayedProgressDialog(Activity rawActivity, long delayMs, DefaultConstructorMarker marker) {
        WeakReference<Activity> activityRef = rawActivity != null ? new WeakReference<>(rawActivity) : null;
        ReloadRunnable task = new ReloadRunnable(null, null, activityRef, this, rawActivity);
        // A delay of zero or less posts the task without waiting.
        if (delayMs <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
        }
    }

    public DelayedProgressDialog(Activity activity, long j, int i) {
        // The bit with value 2 in i selects the default delay: i=2 gives 333 ms whatever j is,
        // while i=0 keeps j.
        this(activity, (i & 2) != 0 ? 333L : j, null);
    }

    public final void dismiss() {
        // Setting the flag first also stops a pending ReloadRunnable and ends the retry loop on
        // its next tick.
        this.cancelled.set(true);
        AppDialog appDialog = this.dialog;
        if (appDialog != null) {
            appDialog.dismiss();
        }
    }

    public static final void showDialog(DelayedProgressDialog owner, Activity activity) {
        AppDialog progressDialog = new AppDialog(activity, 0);
        if (AppSettings.getBoolean$default(AppSettings.DISABLE_DIALOG_DIM, false, 1, null)) {
            Window dimWindow = progressDialog.getWindow();
            if (dimWindow != null) {
                // Clearing it leaves the screen behind the spinner undimmed.
                dimWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        Window window = progressDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window gravityWindow = progressDialog.getWindow();
        if (gravityWindow != null) {
            gravityWindow.setGravity(Gravity.CENTER);
        }
        // The feature is requested before any content is set.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A user cancel closes the window without setting cancelled, so the 50 ms loop keeps
        // running until dismiss is called.
        progressDialog.setCancelable(true);
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressDialog.getController().setView(frameLayout);
        // Rechecked here because dismiss may have run after ReloadRunnable's own check; in that
        // case the built dialog is never shown or stored.
        if (!owner.cancelled.get()) {
            progressDialog.show();
            owner.dialog = progressDialog;
            owner.dismissDelayed();
        }
    }

    public final void dismissDelayed() {
        // An IllegalArgumentException from this dismissal is swallowed, and no further task is
        // posted, which ends the loop.
        if (this.cancelled.get()) {
            try {
                AppDialog appDialog = this.dialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
            }
        } else {
            long delayMs = 50L;
            DismissRetryTask task = new DismissRetryTask(null, null, null, this);
            if (delayMs <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
            }
        }
    }
}
