/*
 * Wrapper that BaseTaskExecutor.postTask puts around every task; its flag comes from the checkIdle
 * argument. Unguarded, it always runs the wrapped action. Guarded, it first checks foreground
 * state and recent activity, then the power manager.
 */
package app.background.tasks;

import android.os.Build;
import android.os.PowerManager;

import app.player3.AppState;
import app.player3.OttApplication;
import app.http.RequestScheduler;

public final class IdleGuardedRunnable implements Runnable {
    public final boolean requireIdle;
    public final Runnable action;

    /**
     * The executor argument is accepted but not kept.
     */
    public IdleGuardedRunnable(boolean requireIdle, BaseTaskExecutor baseTaskExecutor, Runnable runnable) {
        this.requireIdle = requireIdle;
        this.action = runnable;
    }

    // When guarded, skips the action if the app has been in the background for over 5 s or the device is idle
    @Override
    public final void run() {
        boolean requireIdle = this.requireIdle;
        Runnable action = this.action;
        boolean idle = false;
        if (requireIdle) {
            if (!OttApplication.getInstance().getWatcher().isForeground()) {
                // Applies only when not in the foreground. With lastTimestamp 1000 and adjusted
                // now 7000, 6000 is past 1000 + 5000, so the action is skipped.
                if ((AppState.lastTimestamp + 5000 < System.currentTimeMillis() + RequestScheduler.clockOffsetMs ? (char) 1 : (char) 0) == 1) {
                    return;
                }
            }
        }
        if (requireIdle) {
            PowerManager powerManager = (PowerManager) OttApplication.getInstance().getSystemService("power");
            // If no PowerManager is available, the device is treated as not idle.
            if (powerManager != null) {
                // API 23 and above use doze idle mode. Older versions treat a non-interactive
                // screen as idle.
                if (Build.VERSION.SDK_INT >= 23) {
                    idle = powerManager.isDeviceIdleMode();
                } else if (!powerManager.isInteractive()) {
                    idle = true;
                }
            }
            if (idle) {
                return;
            }
        }
        action.run();
    }
}
