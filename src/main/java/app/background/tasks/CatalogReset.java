/*
 * Shuts down the app's background state: it stops six executors in the listed order, resets the
 * app settings when they exist, and sets ParentalLock.unlockedAt back to zero. A single shared
 * INSTANCE serves as the callback.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.settings.AppConfig;
import java.util.Arrays;

public final class CatalogReset extends Lambda implements Function0 {
    public static final CatalogReset INSTANCE = new CatalogReset();

    @Override // Function0
    public Object invoke() {
        for (BaseTaskExecutor baseTaskExecutor : Arrays.<BaseTaskExecutor>asList(TaskScheduler.startupTask, TaskScheduler.metaStore, TaskScheduler.channelRepository, TaskScheduler.programLoader, TaskScheduler.syncScheduler, TaskScheduler.mediaLibrary)) {
            baseTaskExecutor.stop();
        }
        final AppConfig settings = OttApplication.getInstance().settings;
        // Settings may still be null, in which case only the executors and the lock time are
        // reset.
        if (settings != null) {
            settings.reset();
        }
        ParentalLock.unlockedAt = 0L;
        return Unit.INSTANCE;
    }

    public CatalogReset() {
        super(0);
    }
}
