/*
 * Calls PlayerActivity.setupPlayer with the stored fullscreen flag, but only while the guarded
 * view still exists and is attached to a window; errors are reported rather than thrown.
 */
package app.player3;

import android.view.View;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.PlayerActivity;


public final class PlayerRestartRunnable implements Runnable {

    public final PlayerActivity player;
    public final boolean fullscreen;
    public final WeakReference viewRef;

    public PlayerRestartRunnable(WeakReference first, WeakReference second, WeakReference third,
            PlayerActivity player, boolean fullscreen) {
        // Only the second weak reference is kept, as the view guard; the first and third are
        // dropped.
        this.viewRef = second;
        this.player = player;
        this.fullscreen = fullscreen;
    }

    @Override
    public final void run() {
        try {
            WeakReference ref = this.viewRef;
            // A null reference means there is no guard and setup always runs; a cleared reference
            // or a detached view skips setup.
            if (ref != null) {
                View view = (View) ref.get();
                if (view == null) {
                    return;
                }
                if (!androidx.core.view.ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            PlayerActivity.setupPlayer(this.player, this.fullscreen);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
