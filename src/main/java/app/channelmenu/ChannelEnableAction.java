/*
 * Per-channel action that clears the restricted flag in a channel's metadata. It reads the
 * channel's ChannelMeta from TaskScheduler.metaStore. Unless restricted is already FALSE, it
 * applies a ChannelFlagSetter carrying false through edit. One shared instance is created in the
 * static block.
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

public final class ChannelEnableAction extends Lambda implements Function1 {
    public static final ChannelEnableAction instance;

    @Override
    public final Object invoke(Object object) {
        Channel channel = (Channel) object;
        StringDecoder.decode(-5947184843958679096L);
        ChannelMeta channelMeta = TaskScheduler.metaStore.getItem(channel);
        Boolean bl = channelMeta.restricted;
        Boolean bl2 = Boolean.FALSE;
        // The edit is skipped when Intrinsics.areEqual accepts the current restricted value against FALSE. A
        // null value still goes through to the edit.
        if (!Intrinsics.areEqual(bl, bl2)) {
            // The change goes through channelMeta.edit with a setter object rather than by
            // assigning the field directly.
            ChannelFlagSetter channelFlagSetter = new ChannelFlagSetter(false, channel);
            channelMeta.edit(channelFlagSetter);
        }
        return Unit.INSTANCE;
    }

    public ChannelEnableAction() {
        super(1);
    }

    static {
        instance = new ChannelEnableAction();
    }
}
