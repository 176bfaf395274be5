package app.background.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads codec codes from codecStore on every invoke, which makes it usable as a lazy initializer.
 */
public final class DefaultCodecsProvider extends Lambda<int[]> implements Function0<int[]> {
    public static final DefaultCodecsProvider INSTANCE = new DefaultCodecsProvider();

    @Override
    public int[] invoke() {
        return TaskScheduler.codecStore.codecs();
    }

    public DefaultCodecsProvider()
    {
        super(0);
    }
}
