/*
 * Builds the label map for the codec row from AppSettings.codecLabels, keeping each key and
 * pairing it with the string of the resource id held second in its value pair. The map is rebuilt
 * on every call.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import app.player3.OttApplication;

public final class EntryLabels extends Lambda implements Function1 {
    public static final EntryLabels INSTANCE = new EntryLabels();

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        String str;
        // Fails with NullPointerException if the companion is null, before the static map is read.
        Objects.requireNonNull(AppSettings.Companion);
        Map<String, Pair<Integer, Integer>> map = AppSettings.codecLabels;
        ArrayList list = new ArrayList(map.size());
        for (Map.Entry entry : map.entrySet()) {
            Object key = entry.getKey();
            // Only the second integer of each pair is used here, as a string resource id.
            int intValue = ((Number) ((Pair) entry.getValue()).getSecond()).intValue();
            // Id 0 means no label: an empty string is used, since getString(0) would throw.
            if (intValue == 0) {
                str = "";
            } else {
                str = OttApplication.getInstance().getString(intValue);
            }
            list.add(new Pair(key, str));
        }
        // toMap keeps the entries in the iteration order of codecLabels.
        return MapsKt.toMap(list);
    }

    public EntryLabels() {
        super(1);
    }
}
