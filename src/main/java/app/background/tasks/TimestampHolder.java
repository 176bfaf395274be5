package app.background.tasks;

import gb.Function0;
import hb.Lambda;

/**
 * Always returns the same stored Long, which may be null.
 */
public final class TimestampHolder extends Lambda implements Function0 {
    public final Long value;

    public TimestampHolder(Long l) {
        super(0);
        this.value = l;
    }

    @Override
    public Object invoke() {
        return this.value;
    }
}
