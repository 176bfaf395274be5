/*
 * Builds the value map for the scroll-speed setting: 16 entries from 0 to 150 in steps of 10. Each
 * is keyed by the bare number and labelled with a percent sign, for example "120" with "120%".
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Arrays;

public final class ScrollSpeedOptions extends Lambda implements Function1 {

    public static final ScrollSpeedOptions INSTANCE = new ScrollSpeedOptions();

    public ScrollSpeedOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        Iterable<Integer> iterableX = Arrays.asList(0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableX, 10));
        // toMap keeps insertion order, so the choices are listed from 0% up to 150%.
        for (Integer num : iterableX) {
            int iIntValue = num.intValue();
            app.pairs.PairLists.add(String.valueOf(iIntValue), MediaDrmFactory.formatWithSuffix(iIntValue, '%'), arrayList);
        }
        return MapsKt.toMap(arrayList);
    }
}
