/*
 * Deferred action that resets the stored meta of one channel through
 * TaskScheduler.metaStore.reset, with null as the second argument.
 */
package app.channelmenu;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetHandler extends Lambda implements Function0 {
    public final Channel item;

    public ResetHandler(Channel channel) {
        super(0);
        this.item = channel;
    }

    @Override
    public final Object invoke() {
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        // The channel is captured at construction, so every invocation resets that same channel.
        TaskScheduler.metaStore.reset(this.item, null);
        return Unit.INSTANCE;
    }
}
