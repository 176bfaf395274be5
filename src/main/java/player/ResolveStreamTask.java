/*
 * Works out the URL for a restart and posts a PlayStreamTask to the main handler. The delay is
 * always -1, so the post is immediate.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.http.RequestScheduler;
import app.player.PlayerFactory;

import player2.PlaybackController;

public final class ResolveStreamTask extends Lambda implements Function0 {
    public final ExoPlayerEngine engine;
    public final PlayerFactory.StreamType streamType;

    public ResolveStreamTask(ExoPlayerEngine engine, PlayerFactory.StreamType streamType) {
        super(0);
        this.engine = engine;
        this.streamType = streamType;
    }

    @Override
    public Object invoke() {
        // A null result means no URL could be derived, and nothing is posted.
        String streamUrl = PlaybackController.formatTimeDefault(this.engine.state, 0L, 1);
        if (streamUrl != null) {
            PlayerFactory.StreamType streamType = this.streamType;
            ExoPlayerEngine exoPlayerEngine = this.engine;
            long delay = Integer.valueOf(-1).longValue();
            PlayStreamTask playTask = new PlayStreamTask(null, null, null, streamType, streamUrl, exoPlayerEngine);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(playTask);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(playTask, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
