/*
 * Retry action that ErrorDisplayRunnable builds: it creates a new media source for the
 * controller's current stream with the chosen StreamType, hands it to the player's a0, then calls
 * c and x(true) on the player.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player.MediaSourceFactory;
import app.player.PlayerFactory;

/**
 * Rebuilds the media source with the given stream type and restarts playback.
 */
public final class ErrorActionAction extends Lambda implements Function0 {
    public final VodPlayController controller;
    public final PlayerFactory.StreamType type;

    public ErrorActionAction(final VodPlayController controller, final PlayerFactory.StreamType type) {
        super(0);
        this.controller = controller;
        this.type = type;
    }

    @Override
    public Object invoke() {
        VodPlayController target = controller;
        a5.w1_2 exoPlayer = target.player;
        if (exoPlayer != null) {
            // The source is built from the activity and the stream's url, userAgent, referer and
            // item, so a retry replays the same stream with only the type changed.
            exoPlayer.a0(MediaSourceFactory.createMediaSource(MediaSourceFactory.INSTANCE, target.activity,
                    target.getStreamInfo().url, type, null, controller.getStreamInfo().userAgent,
                    controller.getStreamInfo().referer, controller.getStreamInfo().item, 8));
        }

        // Each player call rereads controller.player and is skipped when it is null; with no
        // player nothing happens and Unit is still returned.
        exoPlayer = controller.player;
        if (exoPlayer != null) {
            exoPlayer.c();
        }

        exoPlayer = controller.player;
        if (exoPlayer != null) {
            exoPlayer.x(true);
        }

        return Unit.INSTANCE;
    }
}
