/*
 * No-argument callback that asks PlayerActions to schedule a playback task for the stored
 * PlaybackController, passing false and 60000. Each invoke schedules again and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.PlayerActions;
import player2.PlaybackController;

public final class RetryTargetAction extends Lambda implements Function0 {
    public final PlaybackController target;

    public RetryTargetAction(PlaybackController target) {
        super(0);
        this.target = target;
    }

    @Override
    public Object invoke() {
        PlayerActions.INSTANCE.schedulePlaybackTask(target, false, 60000);
        return Unit.INSTANCE;
    }
}
