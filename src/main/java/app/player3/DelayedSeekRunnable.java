/*
 * Runnable that seeks the held player to one second before the given position, reporting any
 * exception instead of letting it escape.
 */
package app.player3;

import app.http.RequestScheduler;
import app.playback.BasePlayer;
import java.lang.ref.WeakReference;

public final class DelayedSeekRunnable implements Runnable {
    public final BasePlayer seekable;
    public final int seconds;

    public DelayedSeekRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, BasePlayer basePlayer, int i) {
        this.seekable = basePlayer;
        this.seconds = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // One is subtracted before converting to milliseconds, so 10 seconds seeks to 9000 ms;
            // the long literal makes the product a long.
            this.seekable.seek((this.seconds - 1) * 1000L);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
