/*
 * Requests the RECEIVE_BOOT_COMPLETED runtime permission from the given Activity, but only when
 * the bootPermission preference is on.
 */
package app.settings;

import android.app.Activity;
import android.os.Build;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BootPermissionHelper {

    public static final BootPermissionHelper INSTANCE = null;
    public static final CopyOnWriteArrayList<String> requestedPermissions = new CopyOnWriteArrayList<>();

    public static final void requestBootPermission(Activity activity) {
        Preferences bootPermission = Preferences.bootPermission;
        // An unset preference reads as false, so by default nothing is requested.
        if (!bootPermission.getBoolean(false)) {
            return;
        }
        // checkSelfPermission and requestPermissions exist only from API 23; the answer comes back
        // to the activity with request code 999.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        // Ask only once per process and only while the permission is still denied
        if (requestedPermissions.addIfAbsent("android.permission.RECEIVE_BOOT_COMPLETED")
                && activity.checkSelfPermission("android.permission.RECEIVE_BOOT_COMPLETED") == -1) {
            activity.requestPermissions(new String[]{"android.permission.RECEIVE_BOOT_COMPLETED"}, 999);
        }
    }
}
