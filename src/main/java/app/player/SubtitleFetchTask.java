/*
 * Runnable that DelayedFetchAction posts to a Handler. run builds a media source with
 * MediaSourceFactory, using the session's PlaybackController activity and channel plus the url and
 * stream type fixed at construction. It then calls, in order, x(false), a0 with that source, c()
 * and x(true) on the player.
 */
package app.player;

import a5.w1_2;

import app.http.RequestScheduler;

import f6.q_2;

import java.lang.ref.WeakReference;

import player2.PlaybackController;

public final class SubtitleFetchTask implements Runnable {
    public final PlayerFactory.StreamType streamType;
    public final String url;
    public final ExoPlayerEngine session;
    public final w1_2 player;

    // Rebuilds the media source for the url and restarts playback.
    @Override
    public final void run() {
        try {
            MediaSourceFactory factory = MediaSourceFactory.INSTANCE;
            PlaybackController controller = session.state;
            q_2 mediaSource = MediaSourceFactory.createMediaSource(factory, controller.activity, url, streamType,
                    controller.channel, null, null, null, 112);
            player.x(false);
            player.a0(mediaSource);
            player.c();
            player.x(true);
        } catch (Exception e) {
            // Exceptions from building the source or from the player calls are reported through
            // RequestScheduler and are not rethrown into the Handler.
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public SubtitleFetchTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            PlayerFactory.StreamType streamType, String url, ExoPlayerEngine session, w1_2 player) {
        this.streamType = streamType;
        this.url = url;
        this.session = session;
        this.player = player;
    }
}
