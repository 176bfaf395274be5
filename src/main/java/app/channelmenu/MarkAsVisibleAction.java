/*
 * Zero-argument action that sets the flagged mark on one channel's metadata in
 * TaskScheduler.metaStore to true. Running it again writes the same value.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class MarkAsVisibleAction extends Lambda implements Function0 {
    public final Channel channel;

    public MarkAsVisibleAction(Channel channel) {
        super(0);
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        TaskScheduler.metaStore.setFlagged(this.channel, true);
        return Unit.INSTANCE;
    }
}
