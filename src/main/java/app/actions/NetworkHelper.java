package app.actions;

import app.background.tasks.DelayedRestart;
import app.background.tasks.TaskScheduler;
import app.player3.OttApplication;
import app.settings.AppSettings;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class NetworkHelper {

    /** Singleton instance. */
    public static final NetworkHelper INSTANCE = new NetworkHelper();

    /** ThreadLocal date formatter that produces day-of-week and date string. */
    public static final ThreadLocal dateFormat = new ThreadLocal() {
        @Override
        public Object initialValue() {
            return new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault());
        }
    };

    /**
     * Checks whether the active network uses one of the known transports.
     * Returns the fallback when no network or capability information is available.
     */
    public final boolean isNetworkAvailable(boolean fallback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) OttApplication.getInstance().getSystemService("connectivity");

        if ((Build.VERSION.SDK_INT >= 23) ? true : false) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return fallback;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities == null) {
                return fallback;
            }
            return (capabilities.hasTransport(1)) || (capabilities.hasTransport(0)) || (capabilities.hasTransport(3))
                    || (capabilities.hasTransport(2)) || (capabilities.hasTransport(4));
        } else {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            return info != null ? info.isConnected() : fallback;
        }
    }

    /** Asks the task scheduler to shut down after a random 2 to 20 s, then starts DelayedRestart on a new thread. */
    public final void startBackgroundWork() {
        TaskScheduler.scheduleDelayedDefault(TaskScheduler.INSTANCE, 0L, 1);
        new Thread(DelayedRestart.INSTANCE).start();
    }

    /** Evaluates the permission level setting together with the sort mode and application state. */
    public final boolean isPermitted() {
        AppSettings permissionLevel = AppSettings.PermissionLevel;
        boolean temp = false;
        int a = AppSettings.getInt(permissionLevel, false, 1, null);
        if (a != -1) {
            if (a != 1 && ChannelSorter.sortMode != ChannelSorter.SortField.Number) {
                OttApplication ottApp = OttApplication.NONE;
                if (!OttApplication.getInstance().isBusy()
                        || ChannelManager.instance.latchTouchMode(null)) {
                    return temp;
                }
            }
            temp = true;
        }

        return temp;
    }
}
