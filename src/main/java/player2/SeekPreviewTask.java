/*
 * Scheduled by HudUpdater once playback passes a show's end. It asks the programme loader for the
 * channel's entry at a time inside that show. When one is found, it queues a StartPlaybackTask
 * through the activity's TaskQueue.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Episode;
import app.epg3.Epg;

public final class SeekPreviewTask extends Lambda implements Function0 {
    public final Episode $epg;
    public final HudUpdater $this_refreshShowInfo;

    public SeekPreviewTask(Episode episode, HudUpdater hudUpdater) {
        super(0);
        this.$epg = episode;
        this.$this_refreshShowInfo = hudUpdater;
    }

    @Override
    public Object invoke() {
        // Look up the programme at the middle of the current show
        long time = this.$epg.getEndMillis() - this.$epg.getDurationMillis() / 2;
        Epg epg = TaskScheduler.programLoader.findProgramAt(this.$this_refreshShowInfo.playback.channel, time, true);
        if (epg != null) {
            HudUpdater hudUpdater = this.$this_refreshShowInfo;
            TaskQueue taskQueue = hudUpdater.activity.taskQueue;
            StartPlaybackTask startPlaybackTask = new StartPlaybackTask(hudUpdater, epg);
            if (!taskQueue.activity.isFinishing()) {
                // The QueuedTask is posted at once. It adds the start with a 20 ms delay and no
                // condition, and only if the queue is empty.
                taskQueue.postAt(new QueuedTask(taskQueue, 20L, null, startPlaybackTask, false, true), null);
            }
        }
        return Unit.INSTANCE;
    }
}
