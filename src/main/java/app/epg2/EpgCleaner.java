/*
 * Starts an EPG cleanup at most once a day unless forced. Each call reschedules FlagUpdater,
 * compares and stamps the last-cleanup time, and queues a CleanupTask that calls onDone when it
 * finishes.
 */
package app.epg2;

import app.background.tasks.AppStartupTask;
import app.background.tasks.TaskScheduler;
import app.http.RequestScheduler;
import app.store.ExportKey;
import app.ui2.ConfigController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.http.JsonUtils;

public final class EpgCleaner {
    public final Function0<Unit> onDone;

    public EpgCleaner(Function0<Unit> onDone) {
        this.onDone = onDone;
    }

    public final void clean(boolean forceClean) {
        // FlagUpdater is scheduled on every call, even when no cleanup follows. Its delay comes
        // from JsonUtils.sumOf over 8-hour and 12-hour values.
        TaskScheduler.INSTANCE.schedule(JsonUtils.sumOf(JsonUtils.hoursToMillis(8), JsonUtils.hoursToMillis(12)), FlagUpdater.INSTANCE);

        RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
        AppStartupTask appStartupTask = TaskScheduler.startupTask;
        // "138" holds the time of the last cleanup
        if ((AppStartupTask.getLongSetting$default(appStartupTask, "138", 0L, 2) + ((long) (8.64E7d)) < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) || forceClean) {
            // The time is stamped before scheduling, so a second call the same day is skipped even
            // if the task is still running.
            appStartupTask.putSetting("138", System.currentTimeMillis() + RequestScheduler.clockOffsetMs);

            RequestScheduler.scheduleDelayed$default(requestScheduler, 0L, new CleanupTask(forceClean, this), 1);

            if (forceClean) {
                ExportKey.EPG_ICONS.clear();
                ConfigController.recentDescriptions.evictAll();
            }
        }
    }

    public EpgCleaner(Function0 onDone, int mask) {
        this.onDone = null;
    }
}
