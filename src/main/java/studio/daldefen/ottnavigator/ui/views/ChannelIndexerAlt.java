/*
 * Same mapping as ChannelIndexer: a Channel becomes a Pair of itself and its index in the captured
 * list, or -1; findNextChannel uses it in the backward scan.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;



import java.util.List;


public final class ChannelIndexerAlt extends Lambda implements Function1 {
    public final List<Channel> channels;

    public ChannelIndexerAlt(List<Channel> list) {
        super(1);
        this.channels = list;
    }

    @Override
    public Object invoke(Object o) {
        Channel channel = (Channel) o;
        Integer index = this.channels.indexOf(channel);
        return new Pair<>(channel, index);
    }
}
