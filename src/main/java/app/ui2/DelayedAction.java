package app.ui2;

import app.http.RequestScheduler;

/**
 * Each invoke hands a new TimestampTask for the stored timestamp to RequestScheduler.
 */
public final class DelayedAction extends hb.i_2 implements gb.a_2
{
    public final long timestamp;

    public DelayedAction(final long timestamp) {
        super(0);
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke() {
        RequestScheduler.schedule(RequestScheduler.INSTANCE, 0L, new TimestampTask(this.timestamp), 1);
        return wa.h_2.a;
    }
}
