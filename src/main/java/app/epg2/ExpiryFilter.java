/*
 * Keeps an entry that starts at or after the cutoff, or that is still running at or after the load
 * context's deadline, the clock time when that context was built.
 */
package app.epg2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.epg3.Epg;

public final class ExpiryFilter extends Lambda implements Function1 {

    public final long cutoff;

    public final LoadContext context;

    public ExpiryFilter(long cutoff, LoadContext context) {
        super(1);
        this.cutoff = cutoff;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        Epg t = (Epg) o;
        return t.startTime >= this.cutoff || t.endTime >= this.context.deadline;
    }
}
