package app.player;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

/**
 * Runnable that refreshes the player's owner.
 */
public final class PlaybackTask implements Runnable {
    public final VideoPlayer player;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Exceptions from refresh are reported, not rethrown, so they do not escape the thread
            // running this task.
            this.player.state.owner.refresh();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public PlaybackTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }
}
