/*
 * Looks up the entry for the captured channel by calling TaskScheduler.metaStore.getItem when
 * invoked. The store is read at call time, not at construction.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FindChannelMeta extends Lambda implements Function0 {
    public final app.content.Channel channel;

    @Override
    public final java.lang.Object invoke() {
        return app.background.tasks.TaskScheduler.metaStore.getItem(channel);
    }

    public FindChannelMeta(app.content.Channel channel) {
        super(0);
        this.channel = channel;
    }

}
