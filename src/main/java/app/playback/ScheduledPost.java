/*
 * Zero-argument lambda that reads the player's current shift and default-formatted time string.
 * When the string is non-null, it posts a DelayedRefresh carrying both values and the callback to
 * the main handler. It returns Unit in every case.
 */
package app.playback;

import app.http.RequestScheduler;
import player2.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduledPost extends Lambda implements Function0 {
    public final BasePlayer player;
    public final Function0<Unit> onDone;

    public ScheduledPost(BasePlayer player, Function0<Unit> onDone) {
        super(0);
        this.player = player;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        PlaybackController playbackController = this.player.state;
        long j2 = playbackController.shift;
        String b2 = PlaybackController.formatTimeDefault(playbackController, 0L, 1);
        // When formatting yields null, nothing is posted and onDone is never called.
        if (b2 != null) {
            BasePlayer player = this.player;
            Function0<Unit> onDone = this.onDone;
            // -1 is not positive, so the DelayedRefresh is posted with no delay.
            long longValue = Integer.valueOf(-1).longValue();
            DelayedRefresh delayedRefresh = new DelayedRefresh(null, null, null, player, b2, j2, onDone);
            if (longValue <= 0) {
                RequestScheduler.mainHandler.getValue().post(delayedRefresh);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(delayedRefresh, longValue);
            }
        }
        return Unit.INSTANCE;
    }
}
