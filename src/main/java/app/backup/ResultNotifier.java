/*
 * Reports the outcome of a backup or import task to the user. It closes the task's progress
 * dialog, then shows a QR code with the result, a success message or an error message. The choice
 * depends on whether result is null and on the owner's isBackup and isImport flags.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.ui2.DelayedProgressDialog;
import app.ui2.QrCodeDialog;


import java.lang.ref.WeakReference;

import wl.beast.reloaded.R;

public final class ResultNotifier implements Runnable {
    public final DelayedProgressDialog task;
    public final String result;
    public final Activity activity;
    public final BackupController owner;

    public ResultNotifier(WeakReference activityRef, WeakReference ownerRef,
                          WeakReference taskRef, DelayedProgressDialog task, String result,
                          Activity activity, BackupController owner) {
        this.task = task;
        this.result = result;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            // Dismissed first, so the progress dialog closes whichever message follows.
            this.task.dismiss();
            String str = this.result;
            if (str == null) {
                ChannelManager uiHelper = ChannelManager.instance;
                Activity activity = this.activity;
                String string = OttApplication.getInstance().getString(R.string.error_occurred);
                uiHelper.showMessage(activity, string, null);
            } else if (this.owner.isBackup) {
                String string2 = OttApplication.getInstance().getString(R.string.btn_backup_info);
                new QrCodeDialog(string2, this.result).setUpDialog(this.activity);
            } else if (!this.owner.isImport || !Intrinsics.areEqual(str, "200")) {
                ChannelManager uiHelper2 = ChannelManager.instance;
                Activity activity2 = this.activity;
                String string3 = OttApplication.getInstance().getString(R.string.error_occurred);
                uiHelper2.showMessage(activity2, string3, null);
            } else {
                ChannelManager uiHelper3 = ChannelManager.instance;
                Activity activity3 = this.activity;
                String string4 = OttApplication.getInstance().getString(R.string.action_complete);
                uiHelper3.showMessage(activity3, string4, null);
            }
        } catch (Exception e) {
            // Any exception is reported here and not rethrown, so run always returns normally.
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
