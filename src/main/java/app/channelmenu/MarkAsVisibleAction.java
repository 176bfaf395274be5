package app.channelmenu;

import app.background.tasks.TaskScheduler;
import app.content.Channel;

/**
 * Sets the channel's flag in metaStore to true. This always sets the flag and never toggles it.
 */
public final class MarkAsVisibleAction extends hb.i_2 implements gb.a_2 {
    public final Channel channel;

    public MarkAsVisibleAction(Channel channel) {
        super(0);
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        TaskScheduler.metaStore.setFlag(this.channel, true);
        return wa.h_2.a;
    }
}
