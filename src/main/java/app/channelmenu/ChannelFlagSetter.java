/*
 * A function applied to a ChannelMeta that sets its restricted flag for one channel to TRUE, FALSE
 * or null, depending on the enabled flag and the channel's extras.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.content.Channel;

public final class ChannelFlagSetter extends Lambda implements Function1 {
    public final boolean $enabled;
    public final Channel channel;

    public ChannelFlagSetter(boolean z, Channel channel2) {
        super(1);
        this.$enabled = z;
        this.channel = channel2;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta channelMeta = (ChannelMeta) obj;
        if (this.$enabled) {
            channelMeta.restricted = Boolean.TRUE;
        } else if (this.channel.extras.get("p_k") != null) {
            channelMeta.restricted = Boolean.FALSE;
        } else {
            channelMeta.restricted = null;
        }
        return Unit.INSTANCE;
    }
}
