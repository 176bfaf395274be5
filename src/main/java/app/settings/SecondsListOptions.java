/*
 * Builds a choice map of 24 second counts, keyed by the plain number of seconds, each label built
 * from that number and the seconds resource.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import wl.beast.reloaded.R;

public final class SecondsListOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final SecondsListOptions INSTANCE = new SecondsListOptions();

    public SecondsListOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        // Steps are 5 up to 60, 10 up to 120 and 30 up to 300, so no value repeats and toMap loses
        // nothing.
        Iterable<Integer> seconds = Arrays.asList(new Integer[]{5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 70, 80, 90, 100,
                110, 120, 150, 180, 210, 240, 270, 300});
        // A list from Arrays.asList is a Collection, so capacity is exactly 24.
        ArrayList<Pair<String, String>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seconds, 10));
        for (Number number : seconds) {
            int value = number.intValue();
            String key = String.valueOf(value);
            StringBuilder builder = CategoryNames.newBuilder(value, ' ');
            // For value 90 the key is "90" and the label starts from CategoryNames.newBuilder(90,
            // ' ').
            app.pairs.PairLists.add(key, StringUtils.appendResourceString(R.string.seconds, builder), list);
        }
        return MapsKt.toMap(list);
    }
}
