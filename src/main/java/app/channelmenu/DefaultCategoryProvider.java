/*
 * A shared, stateless supplier that asks the startup task for its active source ids on every
 * invocation, so no result is kept here.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;

public final class DefaultCategoryProvider extends Lambda<int[]> implements Function0<int[]> {
    public static final DefaultCategoryProvider INSTANCE = new DefaultCategoryProvider();

    @Override public int[] invoke() {
        return TaskScheduler.startupTask.getActiveSourceIds();
    }

    public DefaultCategoryProvider() {
        super(0);
    }
}
