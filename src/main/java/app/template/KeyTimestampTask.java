/*
 * Callback that ActionRunnable hands to actions. When invoked, it schedules a ReloadRunnable for
 * its key through RequestScheduler with a 0 delay argument, and that runnable records the current
 * time under the key.
 */
package app.template;

import app.http.RequestScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeyTimestampTask extends Lambda<Unit> implements Function0<Unit> {

    public final String key;

    @Override
    public final Unit invoke() {
        RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new ReloadRunnable(key), 1);
        return Unit.INSTANCE;
    }

    public KeyTimestampTask(String key) {
        super(0);
        this.key = key;
    }
}
