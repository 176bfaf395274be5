/*
 * Runs an action and then reposts itself on the owner's handler after delayMillis, indefinitely.
 * An exception from the action is reported and does not stop the repetition.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Handler;

import app.http.RequestScheduler;

public final class RepeatingTask implements Runnable {
    public final Function0<Unit> action;
    public final HomeFragment owner;

    public final long delayMillis;

    @Override
    public void run() {
        try {
            this.action.invoke();
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
        Handler handler = this.owner.handler;
        if (handler == null) {
            handler = null;
        }
        // Reposting happens after the action finishes, so the gap between starts is delayMillis
        // plus the action's own running time.
        handler.postDelayed(this, this.delayMillis);
    }

    public RepeatingTask(Function0<Unit> function0, HomeFragment homeFragment, long j) {
        this.action = function0;
        this.owner = homeFragment;
        this.delayMillis = j;
    }
}
