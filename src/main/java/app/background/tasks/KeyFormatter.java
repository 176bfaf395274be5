/*
 * Builds a key from the channel's number and a stream id: number 12 and id 3 give "12_3".
 */
package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;

public final class KeyFormatter extends Lambda implements Function1 {
    public final Channel channel;

    public KeyFormatter(Channel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Object invoke(Object obj) {
        int streamId = ((Number) obj).intValue();
        return channel.number + "_" + streamId;
    }
}
