package app.actions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;

/**
 * The channel part of a text search (SearchDialog runs it once channels are loaded). It starts a
 * new channel generation, hands on the channels whose name matches, then, through MatchFilter, the
 * channels whose current programme matches. It stops when a newer channel search starts or the
 * callback returns false.
 */
public final class ExtraSearchTask extends Lambda implements Function0 {
    public final List<String> names;
    public final Function1<Object, Boolean> filter;

    public ExtraSearchTask(List<String> names, Function1<Object, Boolean> filter) {
        super(0);
        this.names = names;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        int generation = SearchGeneration.channelGeneration.incrementAndGet();
        // A channel listed in several categories is looked at once.
        LinkedHashSet<Channel> channels = new LinkedHashSet<>();
        for (Category category : TaskScheduler.channelRepository.getMainCategories()) {
            for (Object channel : ChannelRepository.getChannels(TaskScheduler.channelRepository, category, false, false, false, false, 28)) {
                channels.add((Channel) channel);
            }
        }
        ConcurrentSkipListSet<Channel> seen = new ConcurrentSkipListSet<>();
        for (Channel channel : channels) {
            if (generation != SearchGeneration.channelGeneration.get()) {
                return Unit.INSTANCE;
            }
            if (SearchGeneration.INSTANCE.matchesAny(names, channel.getDisplayName())) {
                seen.add(channel);
                if (!filter.invoke(channel)) {
                    return Unit.INSTANCE;
                }
            }
        }
        TaskScheduler.INSTANCE.forEachParallel(CollectionsKt.toList(channels), 2, new MatchFilter(seen, generation, names, filter));
        return Unit.INSTANCE;
    }
}
