package studio.daldefen.ottnavigator.ui.views;

import app.content.Channel;

import functions.Function1;

import lambdas.LambdaBase;

import java.util.List;

import base.Pair2;

public final class ChannelIndexerAlt extends LambdaBase implements Function1 {
    public final List<Channel> channels;

    public ChannelIndexerAlt(List<Channel> list) {
        super(1);
        this.channels = list;
    }

    /**
     * Same mapping as ChannelIndexer: the channel paired with its index in the list, -1 if absent.
     */
    @Override
    public Object invoke(Object o) {
        Channel channel = (Channel) o;
        Integer index = this.channels.indexOf(channel);
        return new Pair2<>(channel, index);
    }
}
