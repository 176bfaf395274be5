/*
 * Reads a minute stamp followed by a list of names, and appends the names to the captured list
 * only when the stamp still counts as recent against the corrected clock.
 */
package app.backup;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

import app.http.RequestScheduler;
import app.http.SettingsReader;
import app.settings.SettingsUtils;

public final class RecentItemCollector extends Lambda implements Function1 {
    public final ArrayList<String> names;

    public RecentItemCollector(ArrayList<String> names) {
        super(1);
        this.names = names;
    }

    @Override
    public Object invoke(Object value) {
        SettingsReader $this$decode = (SettingsReader) value;
        // Converts the stored minutes back to milliseconds; for example, 2 becomes 120000.
        long l = $this$decode.readNumber() * 60000L;
        // The entry is treated as stale when SettingsUtils.offsetMillis(7, stamp) falls before the
        // current time plus the clock offset; in that case the list is never read.
        boolean z = SettingsUtils.offsetMillis(7, l) < System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        if (!z) {
            ArrayList<String> arrayList = names;
            List it = $this$decode.readList();
            // A null list is treated as empty, so nothing is added.
            if (it == null) {
                it = EmptyList.INSTANCE;
            }
            arrayList.addAll(it);
        }
        return Unit.INSTANCE;
    }
}
