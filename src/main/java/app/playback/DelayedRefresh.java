/*
 * Runnable that passes the URL to the player's isSupportedUrl, queues a seek by the stored shift
 * on the main handler when one is needed, and then runs the completion callback. Exceptions are
 * reported through RequestScheduler instead of being thrown to the handler.
 */
package app.playback;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class DelayedRefresh implements Runnable {
    public final BasePlayer player;
    public final String url;
    public final long shift;
    public final Function0<Unit> onDone;

    public DelayedRefresh(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3,
            BasePlayer player, String url, long shift, Function0<Unit> onDone) {
        this.player = player;
        this.url = url;
        this.shift = shift;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        try {
            this.player.isSupportedUrl(this.url);
            // The seek is reapplied only for a shift above 1000, and only when the position is not
            // already in the URL (timeshift seeking).
            if (this.shift > 1000 && !this.player.useTimeshiftSeek()) {
                PlayerActivity activity = this.player.state.activity;
                // With a delay of -1 the first branch is taken, so the seek task is posted to run
                // as soon as possible.
                long longValue = Integer.valueOf(-1).longValue();
                // A null activity becomes a null reference, and ActivityGuardedTask then skips its
                // liveness check and seeks anyway.
                WeakReference weakReference = activity != null ? new WeakReference<>(activity) : null;
                ActivityGuardedTask task = new ActivityGuardedTask(null, null, weakReference, this.shift, this.player);
                if (longValue <= 0) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, longValue);
                }
            }
            // If isSupportedUrl throws, onDone is never invoked.
            this.onDone.invoke();
        } catch (Exception e2) {
            RequestScheduler.INSTANCE.reportError(e2, null);
        }
    }
}
