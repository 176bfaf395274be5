/*
 * Zero-argument Kotlin function. It turns the session's PlaybackController state into a URL with
 * PlaybackController.formatTimeDefault. When that gives a URL, it posts a SubtitleFetchTask to the
 * Handler held lazily by RequestScheduler.mainHandler. The task carries the same session, stream
 * type and player, and the work itself happens later in the task's run, on that Handler.
 */
package app.player;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import a5.w1_2;

import android.os.Handler;

import app.http.RequestScheduler;

import player2.PlaybackController;

public final class DelayedFetchAction extends Lambda implements Function0 {
    public final ExoPlayerEngine session;
    public final PlayerFactory.StreamType streamType;
    public final w1_2 player;

    @Override
    public Object invoke() {
        // Nothing is scheduled when the URL is null.
        String url = PlaybackController.formatTimeDefault(session.state, 0L, 1);
        if (url != null) {
            long delayMs = -1L;
            SubtitleFetchTask task = new SubtitleFetchTask(null, null, null, streamType, url, session, player);
            Handler handler = (Handler) ((Lazy) RequestScheduler.mainHandler).getValue();
            // With delayMs fixed at -1, the post branch is the one taken.
            if (delayMs <= 0L) {
                handler.post(task);
            } else {
                handler.postDelayed(task, delayMs);
            }
        }
        // Returns Unit.INSTANCE whether or not a task was posted.
        return Unit.INSTANCE;
    }

    public DelayedFetchAction(ExoPlayerEngine session, PlayerFactory.StreamType streamType, w1_2 player) {
        super(0);
        this.session = session;
        this.streamType = streamType;
        this.player = player;
    }
}
