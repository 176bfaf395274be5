package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;

/**
 * Replaces each channel's stored meta with a fresh record that keeps only the channel number,
 * dropping every other stored setting.
 */
public final class ResetAllAction extends Lambda implements Function0 {
    public final Category category;

    public ResetAllAction(Category category) {
        super(0);
        this.category = category;
    }

    @Override
    public Object invoke() {
        MetaStore metaStore = TaskScheduler.metaStore;
        Iterable allChannels = ChannelRepository.getChannels$default(TaskScheduler.channelRepository, this.category, false, false, false, false, 30);
        for (Channel channel : (Iterable<Channel>) allChannels) {
            // put overwrites any existing entry for that number. Channels that share a number end
            // up with one entry.
            metaStore.items.put(channel.number, new ChannelMeta(channel.number, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048574));
        }
        // A single save after all entries are replaced.
        metaStore.itemSyncer.save();
        return Unit.INSTANCE;
    }
}
