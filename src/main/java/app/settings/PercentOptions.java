/*
 * Option map for percentage rows: the keys are 55 to 95 in steps of five plus 99, as strings, and
 * each value is that number formatted with a percent suffix.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Arrays;

public final class PercentOptions extends Lambda implements Function1 {
    public static final PercentOptions INSTANCE = new PercentOptions();

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        Iterable<Integer> listOf = Arrays.asList(new Integer[]{55, 60, 65, 70, 75, 80, 85, 90, 95, 99});
        // collectionSizeOrDefault presizes the list to the ten input values.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
        for (Integer num : listOf) {
            int intValue = ((Number) num).intValue();
            // For 70 the key is "70" and the label is what formatWithSuffix(70, '%') returns.
            app.pairs.PairLists.add(String.valueOf(intValue), MediaDrmFactory.formatWithSuffix(intValue, '%'), arrayList);
        }
        // toMap keeps insertion order, so the options appear in ascending order.
        return MapsKt.toMap(arrayList);
    }

    public PercentOptions() {
        super(1);
    }
}
