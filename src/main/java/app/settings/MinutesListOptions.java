/*
 * Builds a choice map of the nine multiples of 8 from 0 to 64, each number serving as both stored
 * key and displayed label, with no localized text.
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

public final class MinutesListOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final MinutesListOptions INSTANCE = new MinutesListOptions();

    public MinutesListOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        Iterable<Integer> values = Arrays.asList(new Integer[]{0, 8, 16, 24, 32, 40, 48, 56, 64});
        // Arrays.asList yields a Collection, so capacity is its nine elements rather than the
        // fallback 10.
        ArrayList<Pair<String, String>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Number number : values) {
            int value = number.intValue();
            app.pairs.PairLists.add(String.valueOf(value), String.valueOf(value), list);
        }
        // toMap keeps list order, so choices run from 0 up to 64.
        return MapsKt.toMap(list);
    }
}
