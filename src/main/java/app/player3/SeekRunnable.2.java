package app.player3;

import app.http.RequestScheduler;
import app.media.VideoPlayer;
import java.lang.ref.WeakReference;

/**
 * Posted task that seeks the controller's player, if one exists.
 */
public final class SeekRunnable implements Runnable {
    public final VodPlayController controller;
    public final int position;

    public SeekRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VodPlayController controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            VideoPlayer vodPlayer = this.controller.player;
            if (vodPlayer != null) {
                // One is subtracted before scaling, so position 5 becomes 4000. The long literal
                // makes the product long.
                vodPlayer.seekTo((this.position - 1) * 1000L);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
