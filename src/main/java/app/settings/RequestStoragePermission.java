/*
 * Checks read access to external storage for the context's activity. If access is held, it
 * schedules a DirectoryScanTask behind a progress dialog. If access is missing, it shows an error
 * message and requests the permission without scanning, so the action must be invoked again after
 * the grant.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import app.actions.ChannelManager;
import app.background.tasks.TaskScheduler;
import app.ui2.DelayedProgressDialog;
import wl.beast.reloaded.R;

public final class RequestStoragePermission extends Lambda implements Function1 {
    public static final RequestStoragePermission INSTANCE = new RequestStoragePermission();

    public RequestStoragePermission() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        boolean bReturn = false;
        Activity activity = ((ProviderContext) ProviderContext).activity;
        // Runtime permissions exist only from API 23. Below that level the check is skipped and
        // grantResult stays true, so the scan is scheduled at once.
        if (Build.VERSION.SDK_INT >= 23) {
            bReturn = true;
        }
        boolean grantResult = true;
        if (bReturn) {
            String[] permission = {
                Manifest.permission.READ_EXTERNAL_STORAGE
            };
            // all requested permissions must already be granted
            int permission_count = permission.length;
            int idx = 0;
            while (true) {
                if (idx < permission_count) {
                    // The loop stops at the first permission not granted.
                    grantResult = activity.checkSelfPermission(permission[idx]) == PackageManager.PERMISSION_GRANTED;
                    if (!grantResult) {
                        break;
                    }
                    ++idx;
                } else {
                    break;
                }
            }
            if (!grantResult) {
                StringUtils.showMessage(R.string.error_require_file_permission_grant_and_try_again, ChannelManager.instance, activity, null);
                // The answer to this request reaches the activity's onRequestPermissionsResult
                // with request code 1001.
                activity.requestPermissions(permission, 1001);
                grantResult = false;
            }
        }
        if (grantResult) {
            DelayedProgressDialog ddialog = new DelayedProgressDialog(((ProviderContext) ProviderContext).activity, 0L, 2);
            TaskScheduler.INSTANCE.schedule(10, new DirectoryScanTask(ddialog, (ProviderContext) ProviderContext));
        }
    return Unit.INSTANCE;
    }
}
