/*
 * Seeks the stored player to the stored position when run. The position is fixed at construction,
 * not read at run time; the weak references are dropped and exceptions are reported.
 */
package app.player3;

import app.http.RequestScheduler;
import app.playback.BasePlayer;

import java.lang.ref.WeakReference;

public final class TimedCallTask implements Runnable {

    public final BasePlayer target;
    public final long position;

    public TimedCallTask(WeakReference first, WeakReference second, WeakReference third,
            BasePlayer target, long position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        try {
            this.target.seek(this.position);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
