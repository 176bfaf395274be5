/*
 * Ignores the BasePlayer it receives. It calls startPlayback(true) on the player of the activity
 * reached through the captured controller's playerContext, then returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.BasePlayer;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlaybackStartAction extends Lambda implements Function1 {

	public final ActivityController controller;

	public PlaybackStartAction(ActivityController activityController) {
		super(1);
		this.controller = activityController;
	}

	@Override
	public Object invoke(Object p1) {
		BasePlayer player = (BasePlayer) p1;

		PlayerActivity activity = controller.playerContext.activity;
		activity.getPlayer().startPlayback(true);

		return Unit.INSTANCE;
	}
}
