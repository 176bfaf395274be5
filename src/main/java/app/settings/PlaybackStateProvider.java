package app.settings;

import app.background.tasks.TaskScheduler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaybackStateProvider extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final PlaybackStateProvider INSTANCE = new PlaybackStateProvider();

    public PlaybackStateProvider() {
        super(1);
    }

    @Override
    public final Boolean invoke(ProviderContext $this$buildMainMenuOptions) {
        // Condition for SECOND_ITEM: true only while TaskScheduler.programLoader reports running,
        // checked on each call.
        return Boolean.valueOf(TaskScheduler.programLoader.isLoading());
    }
}
