/*
 * Turns AppSettings.codecNames, a map from option key to string resource id, into a map from the
 * same key to its localized label. The result follows the source map's iteration order.
 * PreviewSettings uses it as the option list of the CODEC entry.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class LogoSourceOptions extends Lambda implements Function1 {
    public static final LogoSourceOptions INSTANCE = new LogoSourceOptions();

    public LogoSourceOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        Map<String, Integer> map = AppSettings.codecNames;
        ArrayList arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator();
        Pair pVar = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();

            // Unboxing to int throws NullPointerException if any map value is null.
            int i = (Integer)entry.getValue();
            // 0 means no string resource: empty label
            if (i == 0) {
                pVar =  new Pair(str, "");
            } else {
                pVar =  new Pair(str, OttApplication.getInstance().getString(i));
            }
            arrayList.add(pVar);
        }
        // Keys are unique because they come from a map. An empty codecNames yields an empty map.
        return MapsKt.toMap(arrayList);
    }
}
