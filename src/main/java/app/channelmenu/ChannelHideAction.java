/*
 * A no-argument function that calls setFlagged with false on the shared metaStore for the captured
 * channel and returns Unit, repeating the same update on each call.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class ChannelHideAction extends Lambda implements Function0 {
    public final Channel channel;

    public ChannelHideAction(Channel channel2) {
        super(0);
        this.channel = channel2;
    }

    @Override
    public Object invoke() {
        TaskScheduler.metaStore.setFlagged(this.channel, false);
        return Unit.INSTANCE;
    }
}
