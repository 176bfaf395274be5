package app.background.tasks;

import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

/**
 * Tells ScheduleCreateTask's callback, on the main thread, that the video was already saved, so
 * nothing was added (FALSE). A failure is reported, not rethrown.
 */
public final class AlreadySavedNotifier implements Runnable {
    public final Function1<Boolean, ?> callback;

    /**
     * Only the callback is kept. The weak references are not stored.
     */
    public AlreadySavedNotifier(WeakReference pending, WeakReference cacheKey, WeakReference jsonString, Function1<Boolean, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            callback.invoke(Boolean.FALSE);
        } catch (Exception e) {
            app.http.RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
