package app.background.tasks;

import app.content.AppEntry;
import app.store.WatchedSection;
import functions.Func1;
import lambdas.LambdaBase;

/**
 * Accepts an entry only when its channel exists, is a favourite, and its getTimeUntilExpiry()
 * value is no later than the program start.
 */
public final class ReleasedBeforeFilter extends LambdaBase implements Func1 {
    public static final ReleasedBeforeFilter INSTANCE = new ReleasedBeforeFilter();

    public ReleasedBeforeFilter() { super(1); }

    @Override
    public Object invoke(Object o) {
        WatchedSection.Item entry = (WatchedSection.Item) o;
        AppEntry channel = ChannelRepository.findEntry(ContentStore.channels, entry.program.separator, null, 2);
        return channel == null ? Boolean.FALSE
                : channel.favorite && channel.getTimeUntilExpiry() <= entry.program.startTime
                ? Boolean.TRUE : Boolean.FALSE;
    }
}
