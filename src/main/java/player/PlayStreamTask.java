/*
 * Restarts this engine on a given URL with an explicit stream type. It is posted to the main
 * handler by ResolveStreamTask, and its three weak references are accepted but not stored.
 */
package player;

import app.content.Channel;
import app.http.RequestScheduler;
import app.player.PlayerFactory;

import player2.PlaybackController;

import studio.daldefen.ottnavigator.PlayerActivity;

import java.lang.ref.WeakReference;

public final class PlayStreamTask implements Runnable {
    public final PlayerFactory.StreamType streamType;
    public final String url;
    public final ExoPlayerEngine engine;

    public PlayStreamTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            PlayerFactory.StreamType streamType, String url, ExoPlayerEngine engine) {
        this.streamType = streamType;
        this.url = url;
        this.engine = engine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.engine.releaseEngine();
            this.engine.initEngine();
            ExoPlayerEngine exoPlayerEngine = this.engine;
            StreamLoader streamLoader = StreamLoader.INSTANCE;
            PlaybackController state = exoPlayerEngine.state;
            PlayerActivity activity = state.activity;
            Channel channel = state.channel;

            exoPlayerEngine.playerListener = StreamLoader.create$default(streamLoader, activity, this.url, this.streamType, channel, null, null, null, 112);
            Player player = this.engine.player;
            if (player != null) {
                player.prepare();
            }
            Player player2 = this.engine.player;
            if (player2 != null) {
                player2.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
