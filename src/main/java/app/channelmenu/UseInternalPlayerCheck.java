package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

/**
 * "Use internal player" for a channel set to open outside (codec 4): clears the channel's own
 * codec, so it plays with the default one again.
 */
public final class UseInternalPlayerCheck extends Lambda implements Function0 {
    public final Channel channel;

    public UseInternalPlayerCheck(Channel channel) {
        super(0);
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        TaskScheduler.startupTask.setChannelPriority(this.channel, null);
        return Unit.INSTANCE;
    }
}
