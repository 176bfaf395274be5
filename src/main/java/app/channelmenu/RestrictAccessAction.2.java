package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;

import java.util.List;

/**
 * Marks every channel of the category as restricted, without any prompt or selection.
 */
public final class RestrictAccessAction extends Lambda implements Function0 {
    public final Category category;

    public RestrictAccessAction(Category category) {
        super(0);
        this.category = category;
    }

    @Override
    public Object invoke() {
        for (Channel channel : (List<Channel>) ChannelRepository.getChannels$default(TaskScheduler.channelRepository, this.category, false, false, false, false, 30)) {
            ChannelMeta item = TaskScheduler.metaStore.getItem(channel);
            // Channels already restricted are skipped, so they get no edit.
            if (!Intrinsics.areEqual(item.restricted, Boolean.TRUE)) {
                item.edit(new ChannelFlagSetter(true, channel));
            }
        }
        return Unit.INSTANCE;
    }
}
