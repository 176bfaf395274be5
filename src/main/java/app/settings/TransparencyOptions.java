/*
 * Builds the value map for the transparency setting: 11 entries from 0 to 100 in steps of 10,
 * where each key is 100 minus the shown percentage.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Arrays;

public final class TransparencyOptions extends Lambda implements Function1 {

    public static final TransparencyOptions INSTANCE = new TransparencyOptions();

    public TransparencyOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        Iterable<Integer> iterableX = Arrays.asList(0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableX, 10));
        for (Integer num : iterableX) {
            int iIntValue = num.intValue();
            // For example, 30 gives key "70" and label "30%", so the keys fall from "100" to "0"
            // while the labels rise.
            app.pairs.PairLists.add(String.valueOf(100 - iIntValue), MediaDrmFactory.formatWithSuffix(iIntValue, '%'), arrayList);
        }
        return MapsKt.toMap(arrayList);
    }
}
