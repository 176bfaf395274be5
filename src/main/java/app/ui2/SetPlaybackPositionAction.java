package app.ui2;

import player2.PlaybackController;
import gb.a_2;
import hb.i_2;

public final class SetPlaybackPositionAction extends i_2 implements a_2 {
    public final PlayerMenu controller;
    public final double position;

    public SetPlaybackPositionAction(PlayerMenu controller, double position) {
        super(0);
        this.controller = controller;
        this.position = position;
    }

    /**
     * The value is stored as the controller's speed and the same value goes to the player's
     * setPlaybackPosition.
     */
    @Override
    public Object invoke() {
        PlaybackController playbackController = controller.playerContext;
        playbackController.speed = position;
        playbackController.activity.getPlayer().setPlaybackPosition(position);
        return wa.h_2.a;
    }
}
