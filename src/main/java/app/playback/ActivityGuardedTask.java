/*
 * Seeks the player's activity by a stored offset, but only while the weakly held activity is alive
 * and not finishing. Any exception is handed to RequestScheduler.reportError instead of
 * propagating to the posting handler.
 */
package app.playback;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class ActivityGuardedTask implements Runnable {
    public final WeakReference<Activity> activityRef;
    public final long shift;
    public final BasePlayer player;

    public ActivityGuardedTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3,
            long shift, BasePlayer player) {
        this.activityRef = weakReference3;
        this.shift = shift;
        this.player = player;
    }

    @Override
    public final void run() {
        boolean z = false;
        try {
            WeakReference<Activity> weakReference = this.activityRef;
            // A null reference skips the check entirely, so the seek still runs; only a reference
            // whose activity has been collected or is finishing stops it.
            if (weakReference != null) {
                Activity activity = weakReference.get();
                if (activity != null && !activity.isFinishing()) {
                    z = true;
                }
                if (!z) {
                    return;
                }
            }
            // The seek goes through player.state.activity, not through the activity just checked.
            this.player.state.activity.seekBy(this.shift);
        } catch (Exception e2) {
            RequestScheduler.INSTANCE.reportError(e2, null);
        }
    }
}
