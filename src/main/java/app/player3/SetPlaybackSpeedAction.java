package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Entry of the playback speed sheet: sets its speed factor on the controller's player. Nothing
 * happens while the controller has no player.
 */
public final class SetPlaybackSpeedAction extends Lambda implements Function0 {
    public final VodPlayController controller;
    public final double speed;

    public SetPlaybackSpeedAction(VodPlayController vodPlayController, double speed) {
        super(0);
        this.controller = vodPlayController;
        this.speed = speed;
    }

    @Override // Function0
    public Object invoke() {
        a5.w1_2 player = this.controller.player;
        if (player != null) {
            player.setPlaybackParameters(new a5.m1_2((float) this.speed));
        }
        return Unit.INSTANCE;
    }
}
