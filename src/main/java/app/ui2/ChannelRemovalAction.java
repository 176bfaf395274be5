package app.ui2;

import app.background.tasks.TaskScheduler;

public final class ChannelRemovalAction extends hb.i_2 implements gb.a_2 {

	@Override
	public final Object invoke() {
		// channelId is used as the shift value, both for the player now and for the stored session
		// setting.
		owner.playerContext.activity.getPlayer().applyAudioShift(channelId);
		TaskScheduler.channelStore.forSession(owner.playerContext.sessionId).update(new SetOptionalLongAction(channelId));
		// Reopened so the menu shows the new value.
		PlayerMenu.showAudioShiftMenu(owner);
		return wa.h_2.a;
	}

	public ChannelRemovalAction(PlayerMenu owner, long channelId) {
		super(0);
		this.owner = owner;
		this.channelId = channelId;
	}

	public final PlayerMenu owner;

	public final long channelId;

}
