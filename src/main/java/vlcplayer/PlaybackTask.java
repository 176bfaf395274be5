/*
 * Runnable that VlcPlayer posts to the main handler on the first video output. It asks the
 * activity to prepare for playback and passes any exception to RequestScheduler.reportError. Of
 * its constructor arguments, only the last, the player, is kept.
 */
package vlcplayer;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class PlaybackTask implements Runnable {

    public final VlcPlayer player;

    public PlaybackTask(WeakReference player, WeakReference state, WeakReference obj, VlcPlayer player2) {
        this.player = player2;
    }

    @Override
    public final void run() {
        try {
            player.state.activity.prepareForPlayback();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
