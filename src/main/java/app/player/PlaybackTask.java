package app.player;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

/**
 * Runnable that lets the player's activity prepare for playback.
 */
public final class PlaybackTask implements Runnable {
    public final VideoPlayer player;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Exceptions from it are reported, not rethrown, so they do not escape the thread
            // running this task.
            this.player.state.activity.prepareForPlayback();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public PlaybackTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }
}
