package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class SetPlaybackPositionAction extends Lambda implements Function0 {
    public final ActivityController controller;
    public final double position;

    public SetPlaybackPositionAction(ActivityController controller, double position) {
        super(0);
        this.controller = controller;
        this.position = position;
    }

    /**
     * The value is stored as the controller's speed and the same value goes to the player's
     * onScaleChanged, which sets the engine's rate.
     */
    @Override
    public Object invoke() {
        PlaybackController playbackController = controller.playerContext;
        playbackController.speed = position;
        playbackController.activity.getPlayer().onScaleChanged(position);
        return Unit.INSTANCE;
    }
}
