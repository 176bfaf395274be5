package app.background.tasks;

import app.http.RequestScheduler;
import app.settings.AppSettings;
import app.http.JsonUtils;

/**
 * When auto refresh is on, reloads the library once the refresh interval has passed since
 * lastUpdate, measured in clock-offset time.
 */
public final class PeriodicRefreshRunnable implements Runnable {
    public final MediaLibrary owner;

    public PeriodicRefreshRunnable(MediaLibrary mediaLibrary) {
        this.owner = mediaLibrary;
    }

    @Override
    public final void run() {
        MediaLibrary mediaLibrary = this.owner;
        AppSettings settings = AppSettings.autoRefresh;
        boolean due = false;
        if (AppSettings.getBoolean$default(settings, false, 1, null)) {
            long lastUpdate = mediaLibrary.lastUpdate;
            // With an interval of 6 hours, a library last updated at time T is reloaded once now
            // plus the offset passes T + 21,600,000 ms.
            if (JsonUtils.hoursToMillis(Integer.valueOf(AppSettings.getInt$default(AppSettings.refreshInterval, false, 1, null))) + lastUpdate
                    < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                due = true;
            }
            if (due) {
                // lastUpdate is set before loadAll, so the next run waits a full interval whatever
                // the load takes.
                mediaLibrary.lastUpdate = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                mediaLibrary.loadAll();
            }
        }
    }
}
