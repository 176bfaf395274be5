/*
 * Keeps entries lasting at least one minute: an entry from 0 to 59,999 ms is dropped, while one
 * ending at 60,000 stays.
 */
package app.epg2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.epg3.Epg;

public final class RecentFilter extends Lambda implements Function1 {

    public static final RecentFilter INSTANCE = new RecentFilter();

    public RecentFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Epg t = (Epg) o;
        return t.endTime - 60000 >= t.startTime;
    }
}
