package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;

public final class PositionAction extends Lambda implements Function0 {

	@Override
	public final Object invoke() {
		// Stored before applyScale so the layout runs with the new value in the session store.
		TaskScheduler.metaStore.getItem(owner.playerContext.channel).edit(new SetOptionalIntAction(position));
		owner.playerContext.activity.getPlayer().applyScale();
		// Reopens the scale menu to show the change.
		ActivityController.showScaleXMenu(owner);
		return Unit.INSTANCE;
	}

	public PositionAction(ActivityController owner, int position) {
		super(0);
		this.owner = owner;
		this.position = position;
	}

	public final ActivityController owner;

	public final int position;

}
