/*
 * PlayerListener posts this on state 3 once the duration is on the seek slider. It calls
 * showHud(true) on the controller and sends any exception to RequestScheduler. The three
 * WeakReference constructor arguments are ignored.
 */
package app.player3;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

/**
 * Shows the HUD.
 */
public final class PlaybackFinishRunnable implements Runnable {
    public final VodPlayController controller;

    public PlaybackFinishRunnable(final WeakReference firstRef,
                                  final WeakReference secondRef,
                                  final WeakReference thirdRef,
                                  final VodPlayController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            controller.showHud(true);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
