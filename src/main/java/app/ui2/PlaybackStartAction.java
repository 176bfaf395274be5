package app.ui2;

import app.playback.BasePlayer;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlaybackStartAction extends hb.i_2 implements gb.l_2 {

	public final ActivityController controller;

	public PlaybackStartAction(ActivityController activityController) {
		super(1);
		this.controller = activityController;
	}

	@Override
	public Object invoke(Object p1) {
		BasePlayer player = (BasePlayer) p1;

		PlayerActivity activity = controller.playerContext.activity;
		// The passed player is ignored; playback starts on whatever player the activity holds now.
		activity.getPlayer().startPlayback(true);

		return wa.h_2.a;
	}
}
