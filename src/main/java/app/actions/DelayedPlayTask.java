/*
 * Runnable that logs the controller's channel name and asks the controller's activity to play the
 * stored episode on that channel with the controller's bread value. Any exception goes to
 * RequestScheduler.reportError.
 */
package app.actions;

import app.content.Episode;
import app.http.RequestScheduler;
import app.playback.AnalyticsLog;

import java.lang.ref.WeakReference;

import player2.PlaybackController;

public final class DelayedPlayTask implements Runnable {
    public final PlaybackController context;
    public final Episode item;
    public final boolean instant;
    public final int offset;

    public DelayedPlayTask(WeakReference weakReference,
                    WeakReference weakReference2,
                    WeakReference weakReference3,
                    PlaybackController playbackController,
                    Episode episode,
                    boolean z,
                    int i) {
        this.context = playbackController;
        this.item = episode;
        this.instant = z;
        this.offset = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            AnalyticsLog.logError(context.channel.name);
            PlaybackController playbackController = context;
            // The position is 0 when instant. Otherwise it is the offset-corrected current time
            // minus the episode start minus the absolute offset. For example, 10,000,000 + 0 -
            // 9,400,000 - |-5,000| = 595,000, so a negative offset also moves the position back.
            playbackController.activity.playItem(playbackController.channel,
                    item,
                    playbackController.bread,
                    instant ? 0L : System.currentTimeMillis() + RequestScheduler.clockOffsetMs - item.getStartMillis() - Math.abs(offset),
                    true);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
