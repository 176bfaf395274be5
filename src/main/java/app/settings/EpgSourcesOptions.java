/*
 * Builds a map with the keys of AppSettings.OPTIONS, each paired with the result of invoking the
 * zero-argument function stored under that key.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EpgSourcesOptions extends Lambda implements Function1 {
    public static final EpgSourcesOptions INSTANCE = new EpgSourcesOptions();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        Objects.requireNonNull(AppSettings.Companion);
        Map map = AppSettings.OPTIONS;
        // Values are recomputed on every invoke rather than cached, so each call reflects what
        // those functions return now; the list is presized to the map's entry count.
        ArrayList list = new ArrayList(map.size());
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry2 = (Map.Entry) iterator.next();
            list.add(new Pair(entry2.getKey(), ((Function0) entry2.getValue()).invoke()));
        }
        return MapsKt.toMap(list);
    }

    public EpgSourcesOptions() {
        super(1);
    }
}
