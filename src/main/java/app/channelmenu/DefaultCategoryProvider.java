package app.channelmenu;

import app.background.tasks.TaskScheduler;

/**
 * Shared instance that supplies the active source ids.
 */
public final class DefaultCategoryProvider extends hb.i_2 implements gb.a_2<int[]> {
    public static final DefaultCategoryProvider INSTANCE = new DefaultCategoryProvider();

    @Override public int[] invoke() {
        // The ids are read from the registry on every call and are not cached.
        return TaskScheduler.sourceRegistry.getActiveSourceIds();
    }

    public DefaultCategoryProvider() {
        super(0);
    }
}
