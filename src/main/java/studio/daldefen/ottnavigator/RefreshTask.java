/*
 * A no-argument callback that looks up the saved watch position for an episode. When that position
 * is usable, it queues a seek on the given player through the main handler.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.content.Episode;
import app.http.RequestScheduler;
import app.player3.DelayedSeekRunnable;
import app.playback.BasePlayer;
import app.history.WatchHistory;



public final class RefreshTask extends Lambda implements Function0 {
    public final Episode source;
    public final BasePlayer updater;

    public RefreshTask(Episode episode, BasePlayer basePlayer) {
        super(0);
        this.source = episode;
        this.updater = basePlayer;
    }

    @Override
    public Object invoke() {
        Integer saved = WatchHistory.findDefault(WatchHistory.INSTANCE, null, this.source.toModel(), 1);
        // A missing entry counts as position 0, which never leads to a seek.
        int intValue = saved != null ? saved.intValue() : 0;
        // seek only to a saved position that lies inside the episode
        if (intValue > 30 && intValue < this.source.getDuration()) {
            // delay is always -1, so the seek is posted at once. A saved 120 with a duration of
            // 3600 posts DelayedSeekRunnable with 120, while a saved 20 is ignored because it is
            // not above 30.
            long delay = Integer.valueOf(-1).longValue();
            DelayedSeekRunnable runnable = new DelayedSeekRunnable(null, null, null, this.updater, intValue);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(runnable);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(runnable, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
