/*
 * ErrorDisplayRunnable posts this after a FILE retry to resume from watch history. When run, it
 * passes (seconds - 1) * 1000 as a long to the player's v, so 45 gives 44000. It does nothing when
 * there is no player and reports exceptions through RequestScheduler.
 */
package app.player3;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

/**
 * Seeks the player to one second before the given position in seconds.
 */
public final class SeekRunnable implements Runnable {
    public final VodPlayController controller;
    public final int seconds;

    public SeekRunnable(final WeakReference firstRef,
                        final WeakReference secondRef,
                        final WeakReference thirdRef,
                        final VodPlayController controller,
                        final int seconds) {
        this.controller = controller;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        try {
            a5.f_2 player = controller.player;
            if (player != null) {
                // The product is computed as a long because of 1000L, so large second counts do
                // not overflow int.
                player.v((seconds - 1) * 1000L);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
