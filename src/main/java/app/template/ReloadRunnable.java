/*
 * Records the current corrected time, as whole seconds past a fixed base, under its key in the
 * ExportKey snapshot; DelayedAction reads that entry to decide when its action is due. The
 * existing values are copied into a LinkedHashMap, so other keys keep their values, and then a new
 * SettingsSnapshot with the updated map is stored.
 */
package app.template;

import app.http.RequestScheduler;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReloadRunnable extends Lambda<Unit> implements Function0<Unit> {

    public final String key;

    @Override
    public Unit invoke() {
        ExportKey store = ExportKey.INSTANCE;
        SettingsSnapshot snapshot = store.get();
        Map values;
        if (snapshot == null || (values = snapshot.values) == null) {
            // A missing snapshot or map starts from an empty map, so the first run writes only
            // this key.
            values = MapsKt.emptyMap();
        }
        Map updated = (Map) (new LinkedHashMap(values));
        String key = this.key;
        RequestScheduler scheduler = RequestScheduler.INSTANCE;
        // Stored as seconds counted from a fixed base time.
        updated.put(key, String.valueOf((int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000L) - 1625769738));
        // Replaces the stored snapshot with one built around the updated map.
        store.set(new SettingsSnapshot(0, (String) null, updated, (Map) null, 11));
        return Unit.INSTANCE;
    }

    public ReloadRunnable(String key) {
        super(0);
        this.key = key;
    }
}
