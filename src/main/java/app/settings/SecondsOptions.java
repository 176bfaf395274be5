/*
 * Builds a seconds choice map whose first entry, key -1, carries the never label, followed by
 * fifteen counts from 2 to 60 keyed by the plain number of seconds.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import wl.beast.reloaded.R;

public final class SecondsOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final SecondsOptions INSTANCE = new SecondsOptions();

    public SecondsOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        // singletonMap is immutable, but plus copies into a new map, so appending the loop entries
        // still works.
        Map<String, String> options = Collections.singletonMap("-1", OttApplication.getInstance().getString(R.string.never));
        Iterable<Integer> seconds = Arrays.asList(new Integer[]{2, 3, 4, 5, 6, 8, 10, 12, 15, 20, 25, 30, 40, 50, 60});
        ArrayList<Pair<String, String>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seconds, 10));
        for (Number number : seconds) {
            int value = number.intValue();
            String key = String.valueOf(value);
            StringBuilder builder = CategoryNames.newBuilder(value, ' ');
            // Keys are seconds, not milliseconds as in QuickSwitchOptions: value 15 yields key 15
            // and a label from CategoryNames.newBuilder(15, ' ') plus the seconds resource.
            app.pairs.PairLists.add(key, StringUtils.appendResourceString(R.string.seconds, builder), list);
        }
        return MapsKt.plus(options, list);
    }
}
