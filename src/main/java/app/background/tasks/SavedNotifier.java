package app.background.tasks;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

/**
 * Tells ScheduleCreateTask's callback, on the main thread, that the video has been added to
 * the saved list (TRUE). A failure is reported, not rethrown.
 */
public final class SavedNotifier implements Runnable {
    public final Function1<Boolean, ?> callback;

    /**
     * Only the callback is kept. The weak references are not stored.
     */
    public SavedNotifier(WeakReference pending, WeakReference cacheKey, WeakReference jsonString, Function1<Boolean, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            callback.invoke(Boolean.TRUE);
        } catch (Exception e) {
            app.http.RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
