/*
 * When invoked, schedules a TimestampTask for the stored timestamp on RequestScheduler through
 * scheduleDelayed$default with mask 1, then returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.http.RequestScheduler;

public final class DelayedAction extends Lambda implements Function0
{
    public final long timestamp;

    public DelayedAction(final long timestamp) {
        super(0);
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke() {
        RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new TimestampTask(this.timestamp), 1);
        return Unit.INSTANCE;
    }
}
