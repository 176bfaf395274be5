package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.content.Episode;

import java.util.List;

/**
 * The per-channel step of ContentIndex.dispatchFiltered: loads the channel's programmes (seven days
 * ahead for the pinned channels) and hands each to the consumer, until the consumer answers 2
 * (its queue is full).
 */
public final class ProgramCallback extends Lambda<Integer> implements Function1<Channel, Integer> {
    public final boolean pinnedOnly;
    public final Function1 consumer;

    public ProgramCallback(boolean pinnedOnly, Function1 consumer) {
        super(1);
        this.pinnedOnly = pinnedOnly;
        this.consumer = consumer;
    }

    @Override
    public Integer invoke(Channel channel) {
        List<Episode> programs = ContentIndex.loadChannelPrograms(ContentIndex.INSTANCE, channel, null, pinnedOnly, 0);
        for (Episode program : programs) {
            Object result = consumer.invoke(program.toModel());
            if (result instanceof Integer && (Integer) result == 2) {
                return 2;
            }
        }
        return 1;
    }
}
