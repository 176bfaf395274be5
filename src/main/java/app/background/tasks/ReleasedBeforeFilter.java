package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.store.WatchedSection;

/**
 * Accepts an entry only when its channel exists, has archive, and its getArchiveStart()
 * value is no later than the program start.
 */
public final class ReleasedBeforeFilter extends Lambda implements Function1 {
    public static final ReleasedBeforeFilter INSTANCE = new ReleasedBeforeFilter();

    public ReleasedBeforeFilter() { super(1); }

    @Override
    public Object invoke(Object o) {
        WatchedSection.Entry entry = (WatchedSection.Entry) o;
        Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, entry.program.separator, null, 2);
        return channel == null ? Boolean.FALSE
                : channel.hasArchive && channel.getArchiveStart() <= entry.program.startTime
                ? Boolean.TRUE : Boolean.FALSE;
    }
}
