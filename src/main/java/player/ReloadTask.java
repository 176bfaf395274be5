/*
 * Runs the activity's prepareForPlayback for this engine's controller, reporting any exception to
 * RequestScheduler; the weak references are ignored.
 */
package player;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class ReloadTask implements Runnable {
    public final ExoPlayerEngine engine;

    public ReloadTask(WeakReference reference, WeakReference reference1, WeakReference reference2, ExoPlayerEngine engine) {
        this.engine = engine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.engine.state.activity.prepareForPlayback();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
