/*
 * No-argument action that asks PlayerActions to schedule a playback task for the captured
 * PlaybackController. It passes the flag true and the value 60000 unchanged on every invoke.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.PlayerActions;
import player2.PlaybackController;

public final class ScheduleAction extends Lambda implements Function0 {
    public final PlaybackController controller;

    public ScheduleAction(PlaybackController playbackController) {
        super(0);
        this.controller = playbackController;
    }

    @Override
    public Object invoke() {
        PlayerActions.INSTANCE.schedulePlaybackTask(this.controller, true, 60000);
        return Unit.INSTANCE;
    }
}
