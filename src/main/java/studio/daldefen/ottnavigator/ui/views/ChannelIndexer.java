package studio.daldefen.ottnavigator.ui.views;

import app.content.Channel;

import functions.Function1;

import lambdas.LambdaBase;

import java.util.List;

import base.Pair2;

public final class ChannelIndexer extends LambdaBase implements Function1 {
    public final List<Channel> channels;

    public ChannelIndexer(List<Channel> list) {
        super(1);
        this.channels = list;
    }

    /**
     * Pairs the channel with its first equals() match in the list, or -1 if it is absent.
     */
    @Override
    public Object invoke(Object o) {
        Channel channel = (Channel) o;
        Integer index = this.channels.indexOf(channel);
        return new Pair2<>(channel, index);
    }
}
