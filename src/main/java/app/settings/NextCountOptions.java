/*
 * Builds the value map for the next-count setting from the inclusive range 0 to 20. This gives 21
 * entries whose key and label are the same decimal string, for example "5" with "5".
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Iterator;

public final class NextCountOptions extends Lambda implements Function1 {

    public static final NextCountOptions INSTANCE = new NextCountOptions();

    public NextCountOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        // IntRange includes both ends. It is not a Collection, so collectionSizeOrDefault falls
        // back to 10, which only sets the initial capacity.
        IntProgression range = new IntRange(0, 20);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = ((Iterable) range).iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            int intValue = ((IntIterator) it).nextInt();
            app.pairs.PairLists.add(String.valueOf(intValue), String.valueOf(intValue), arrayList);
        }
        // toMap keeps insertion order, so the choices run from "0" up to "20".
        return MapsKt.toMap(arrayList);
    }
}
