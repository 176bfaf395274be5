package app.ui2;

import app.background.tasks.TaskScheduler;

public final class PositionAction extends hb.i_2 implements gb.a_2 {

	@Override
	public final Object invoke() {
		// Stored before refreshMeta so the refresh runs with the new value in the session store.
		TaskScheduler.channelStore.forSession(owner.playerContext.sessionId).update(new SetOptionalIntAction(position));
		owner.playerContext.activity.getPlayer().refreshMeta();
		// Reopens the scale menu to show the change.
		PlayerMenu.showScaleXMenu(owner);
		return wa.h_2.a;
	}

	public PositionAction(PlayerMenu owner, int position) {
		super(0);
		this.owner = owner;
		this.position = position;
	}

	public final PlayerMenu owner;

	public final int position;

}
