/*
 * Function object that returns the Long given at construction, unchanged, each time it is invoked.
 * Broadcaster uses it to carry a playback position into queued work.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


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
