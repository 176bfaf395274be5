/*
 * Writes one time value into the metadata of each channel the repository returns, by editing each
 * channel's meta item with an AssignNumberAction that carries the time, and then returns Unit.
 */
package app.ui2;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class ApplyTimeAction extends Lambda implements Function0 {
    public final long time;

    public ApplyTimeAction(long time) {
        super(0);
        this.time = time;
    }

    @Override
    public Object invoke() {
        Iterable channels = (Iterable) ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, false, false, false, 31);
        long time2 = this.time;
        // Each element is cast to Channel, so the returned list must hold only channels.
        Iterator<Object> iterator = channels.iterator();
        while (iterator.hasNext()) {
            TaskScheduler.metaStore.getItem((Channel) iterator.next()).edit(new AssignNumberAction(time2));
        }
        return Unit.INSTANCE;
    }
}
