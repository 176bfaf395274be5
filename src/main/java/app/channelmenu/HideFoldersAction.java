/*
 * A no-argument function object. It sets a flag to false, through ChannelFlagSetter, on the
 * ChannelMeta of each Channel in its list.
 */
package app.channelmenu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import app.background.tasks.ChannelMeta;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class HideFoldersAction extends Lambda implements Function0 {
    public final List<Channel> folders;

    @Override
    public Object invoke() {
        for (Channel channel : this.folders) {
            ChannelMeta channelMeta = TaskScheduler.metaStore.getItem(channel);
            // An edit is made only when restricted is not already false. A null value counts as
            // not false, so it is edited too.
            if (!Intrinsics.areEqual(channelMeta.restricted, false)) {
                channelMeta.edit(new ChannelFlagSetter(false, channel));
            }
        }
        return Unit.INSTANCE;
    }

    public HideFoldersAction(List<Channel> list) {
        super(0);
        this.folders = list;
    }
}
