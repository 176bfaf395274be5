/*
 * Uses the captured channelId value as the player's audio delay, stores it on the current
 * channel's entry in the meta store, and then reopens the audio shift menu so the new value shows.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;

public final class ChannelRemovalAction extends Lambda implements Function0 {

	@Override
	public final Object invoke() {
		owner.playerContext.activity.getPlayer().setAudioDelay(channelId);
		TaskScheduler.metaStore.getItem(owner.playerContext.channel).edit(new SetOptionalLongAction(channelId));
		ActivityController.showAudioShiftMenu(owner);
		return Unit.INSTANCE;
	}

	public ChannelRemovalAction(ActivityController owner, long channelId) {
		super(0);
		this.owner = owner;
		this.channelId = channelId;
	}

	public final ActivityController owner;

	public final long channelId;

}
