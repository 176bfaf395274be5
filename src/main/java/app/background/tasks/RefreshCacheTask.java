/*
 * Singleton no-argument function that reloads TaskScheduler.channelRepository through
 * ChannelRepository.reload and returns Unit; PostActionTask queues it through RequestScheduler.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshCacheTask extends Lambda implements Function0 {
    public static final RefreshCacheTask INSTANCE = new RefreshCacheTask();

    public RefreshCacheTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        ChannelRepository.reload(TaskScheduler.channelRepository, false, null, null, 3);
        return Unit.INSTANCE;
    }
}
