/*
 * Per-channel callback for a channel search. It looks up the channel's current programme and, when
 * the programme's title matches any search name, records the channel and passes it to the filter.
 * It returns 2 when the channel generation has changed or the filter returns false, and 1
 * otherwise.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;



import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;

public final class MatchFilter extends Lambda implements Function1 {
    public final ConcurrentSkipListSet<Channel> seen;
    public final int generation;
    public final List<String> names;
    public final Function1<Object, Boolean> filter;

    public MatchFilter(ConcurrentSkipListSet<Channel> seen,
                int generation,
                List<String> names,
                Function1<Object, Boolean> filter) {
        super(1);
        this.seen = seen;
        this.generation = generation;
        this.names = names;
        this.filter = filter;
    }

    @Override // Function1
    public Object invoke(Object o) {
        Channel channel = (Channel) o;
        // seen is shared across calls, so a channel already recorded is skipped with 1 without
        // looking up its programme again.
        if (seen.contains(channel)) {
            return 1;
        }
        // A newer channelGeneration means this search was replaced, so 2 is returned before any
        // lookup.
        if (generation != SearchGeneration.channelGeneration.get()) {
            return 2;
        }

        Episode program = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, channel, false, 0L, 6);
        // Programmes for which isFavorite is true are not matched. The channel joins seen before
        // the filter runs, so it stays recorded even if the filter returns false.
        if ((!program.isFavorite() ? program : null) != null && SearchGeneration.INSTANCE.matchesAny(names, program.getDisplayTitle())) {
            seen.add(channel);
            if (!filter.invoke(channel)) {
                return 2;
            }
        }
        return 1;
    }
}
