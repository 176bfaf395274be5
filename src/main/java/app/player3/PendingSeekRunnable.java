package app.player3;

import app.content.Expiry;
import app.http.JsonUtils;
import app.http.RequestScheduler;

/**
 * Posted one second after each seek key of the VOD player. Once the pending seek has expired it is
 * applied as one seek from the current position and cleared, so the slider follows the player
 * again; a pending seek that is still fresh waits for a later callback.
 */
public final class PendingSeekRunnable implements Runnable {
    public final VodPlayController controller;

    public PendingSeekRunnable(VodPlayController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        try {
            Expiry pending = this.controller.expiry;
            if (pending == null || !pending.isExpired()) {
                return;
            }
            long target = this.controller.getAdjustedPosition() + JsonUtils.expiryOffset(pending);
            this.controller.expiry = null;
            this.controller.isSeeking = false;
            a5.w1_2 player = this.controller.player;
            if (player != null) {
                player.v(target);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
