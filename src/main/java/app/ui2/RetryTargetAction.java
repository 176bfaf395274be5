package app.ui2;

import app.actions.PlayerActions;
import player2.PlaybackController;

/**
 * Holds target for later. Every invoke schedules another playback task for the same target.
 */
public final class RetryTargetAction extends hb.i_2 implements gb.a_2 {
    public final PlaybackController target;

    public RetryTargetAction(PlaybackController target) {
        super(0);
        this.target = target;
    }

    @Override
    public Object invoke() {
        PlayerActions.INSTANCE.schedulePlaybackTask(target, false, 60000);
        return wa.h_2.a;
    }
}
