package app.channelmenu;

import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class ChannelHideAction extends hb.i_2 implements gb.a_2 {
    public final Channel channel;

    public ChannelHideAction(Channel channel2) {
        super(0);
        this.channel = channel2;
    }

    /**
     * Passes false to setFlag for this channel in the meta store; nothing else changes.
     */
    @Override
    public Object invoke() {
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        TaskScheduler.metaStore.setFlag(this.channel, false);
        return wa.h_2.a;
    }
}
