package app.background.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the active source ids (AppStartupTask.getActiveSourceIds) on every invoke, which makes it
 * usable as a lazy initializer (ChannelRepository's channel filter).
 */
public final class DefaultCodecsProvider extends Lambda<int[]> implements Function0<int[]> {
    public static final DefaultCodecsProvider INSTANCE = new DefaultCodecsProvider();

    @Override
    public int[] invoke() {
        return TaskScheduler.startupTask.getActiveSourceIds();
    }

    public DefaultCodecsProvider()
    {
        super(0);
    }
}
