/*
 * Toggles automatic start of the next episode: invoke flips the autoNext flag on the controller's
 * stream info, then posts a ServiceStarter task built for this menu to the handler from
 * RequestScheduler.mainHandler.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.http.RequestScheduler;

public final class NextToggle extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public NextToggle(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        VodPlayController $this$apply = this.menu.playerState;
        // The flag is flipped before the task is posted, so the stream info already holds the new
        // value when the task runs.
        $this$apply.getStreamInfo().autoNext = !$this$apply.getStreamInfo().autoNext;
        ServiceStarter action = new ServiceStarter(null, null, null, this.menu);
        long delay = -1L;
        if (delay <= 0) {
            RequestScheduler.mainHandler.getValue().post(action);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(action, delay);
        }
        return Unit.INSTANCE;
    }
}
