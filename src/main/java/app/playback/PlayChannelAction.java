/*
 * Function0 that resolves the stream URL for a PlaybackController's current channel and schedules
 * a CastChannelTask on the main handler. It returns Unit whether or not a task was scheduled.
 */
package app.playback;

import app.http.RequestScheduler;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayChannelAction extends Lambda implements Function0 {
    public final g5.g_2 $castSession;
    public final PlaybackController this$0;

    public PlayChannelAction(PlaybackController playbackController, g5.g_2 castSession) {
        super(0);
        this.this$0 = playbackController;
        this.$castSession = castSession;
    }

    @Override
    public final Object invoke() {
        String streamUrl = PlaybackController.formatTimeDefault(this.this$0, 0L, 1);
        // When formatTimeDefault gives null, no task is posted and nothing is cast.
        if (streamUrl != null) {
            PlaybackController playbackController = this.this$0;
            PlayerActivity activity = playbackController.activity;
            g5.g_2 castSession = this.$castSession;
            // delayMs is -1, which is not above 0, so the task goes through post with no delay.
            long delayMs = Integer.valueOf(-1).longValue();
            // Holding the activity weakly lets it be collected while the task waits. A null
            // activity produces no guard, so the cast then runs without the finishing check.
            WeakReference activityRef = activity != null ? new WeakReference<>(activity) : null;
            CastChannelTask task = new CastChannelTask(null, null, activityRef, castSession, playbackController, streamUrl);
            if (delayMs <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
            }
        }
        return Unit.INSTANCE;
    }
}
