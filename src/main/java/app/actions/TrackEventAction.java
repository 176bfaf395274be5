/*
 * Handles the two strings returned for an event report. It saves a pending-action snapshot that
 * holds the first string and, when available, a second value. Only when the first string differs
 * from $name does it do more: it posts $onDone to the main handler through SafeRunnable and sends
 * the pair to every Broadcaster listener through LogEventAction.
 */
package app.actions;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.Broadcaster;

import app.http.RequestScheduler;

import app.store.ExportKey;
import app.store.SettingsSnapshot;





import java.util.Map;


import app.strings.StringDecoder;


public final class TrackEventAction extends Lambda implements Function2 {
    public final SettingsSnapshot $event;
    public final String $name;
    public final Function0<Unit> $onDone;

    public TrackEventAction(SettingsSnapshot settingsSnapshot, String str, Function0<Unit> function0) {
        super(2);
        this.$event = settingsSnapshot;
        this.$name = str;
        this.$onDone = function0;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String str1 = (String) o;
        String str2 = (String) o1;
        StringDecoder.decode(-5947239647741376056L);
        Pair[] pairs = new Pair[1];
        String pairKey = StringDecoder.decode(-5947239673511179832L);
        pairs[0] = new Pair<>(pairKey, str1);
        Map mapOf = MapsKt.mapOf(pairs);
        // The second value is chosen in this order: the given str2, then an entry in the captured
        // snapshot's values, then null. A null snapshot or values map also gives null.
        if (str2 == null) {
            SettingsSnapshot event = this.$event;
            if (event != null) {
                Map<String, String> params = event.values;
                if (params != null) {
                    str2 = params.get(StringDecoder.decode(-5947239686396081720L));
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        }
        // The map gets a second entry only when a non-null value was found.
        if (str2 != null) {
            mapOf.put(StringDecoder.decode(-5947239716460852792L), str2);
        }
        // The snapshot is saved whether or not the name matches.
        ExportKey.PENDING_ACTION.save(new SettingsSnapshot(0, null, mapOf, null, 11));
        // For example, if $name is "x" and str1 is "x", only the save above happens. If str1 is
        // "y", the callback is posted and the listeners are notified.
        if (!Intrinsics.areEqual(str1, this.$name)) {
            // The delay is always -1, so the post branch runs at once.
            long delay = Integer.valueOf(-1).longValue();
            SafeRunnable runnable = new SafeRunnable(null, null, null, this.$onDone);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(runnable);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(runnable, delay);
            }
            // Each listener receives str1 as the key and the resolved second value.
            Broadcaster.INSTANCE.forEachListener(new LogEventAction(str1, str2));
        }
        return Unit.INSTANCE;
    }
}
