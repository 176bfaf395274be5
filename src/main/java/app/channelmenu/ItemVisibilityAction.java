/*
 * Marks a channel as restricted through its metadata entry unless it already is. The entry is
 * fetched from the shared meta store. When its restricted value is FALSE or null, the entry is
 * edited with a ChannelFlagSetter carrying true and the channel.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.strings.StringDecoder;

public final class ItemVisibilityAction extends Lambda<Unit> implements Function1<Channel, Unit> {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ItemVisibilityAction INSTANCE = new ItemVisibilityAction();

    public ItemVisibilityAction() {
        super(1);
    }

    @Override
    public Unit invoke(Channel channel) {
        Channel channel2 = channel;
        StringDecoder.decode(-5947184672159987256L);
        ChannelMeta channelMeta = TaskScheduler.metaStore.getItem(channel2);
        if (!(Intrinsics.areEqual(channelMeta.restricted, Boolean.TRUE))) {
            channelMeta.edit(new ChannelFlagSetter(true, channel2));
        }
        return Unit.INSTANCE;
    }
}
