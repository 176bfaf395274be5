/*
 * Supplies a one-argument channel filter that casts its argument to Channel and returns false for
 * every input, whatever the channel's fields hold.
 */
package app.backup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;

public final class ChannelPredicate extends Lambda implements Function1 {
    public static final ChannelPredicate INSTANCE = new ChannelPredicate();

    public ChannelPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Channel c = (Channel) value;
        return Boolean.FALSE;
    }
}
