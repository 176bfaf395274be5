/*
 * Clears the child flag on every channel of a category, with no prompt and no picker. An empty
 * category changes nothing.
 */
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

import java.util.List;

public final class ResetStatusAction extends Lambda implements Function0 {
    public final Category category;

    public ResetStatusAction(Category category) {
        super(0);
        this.category = category;
    }

    @Override
    public Object invoke() {
        for (Channel channel : (List<Channel>) ChannelRepository.getChannels(TaskScheduler.channelRepository, this.category, false, false, false, false, 30)) {
            MetaStore metaStore = TaskScheduler.metaStore;
            ChannelMeta item = metaStore.getItem(channel);
            // Null clears the flag, which is not the same as setting it to false.
            item.child = null;
            // The syncer is poked after each channel change, so a large category triggers this
            // check once per channel.
            metaStore.itemSyncer.runIfDue();
        }
        return Unit.INSTANCE;
    }
}
