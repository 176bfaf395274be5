/*
 * Lambda that, when run, calls ChannelRepository.setFlag on the shared repository for the stored
 * channel, with null as the first value and false as the flag.
 */
package app.channelmenu;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadItemAction extends Lambda<Unit> implements Function0<Unit> {
    public final Channel item;

    public ReloadItemAction(Channel channel) {
        super(0);
        this.item = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        ChannelRepository taskInstance = TaskScheduler.channelRepository;
        // Uses the repository instance from TaskScheduler, so the change lands on shared state and
        // not on a copy.
        ChannelRepository.setFlag(taskInstance, null, this.item, false, 1);
        return Unit.INSTANCE;
    }
}
