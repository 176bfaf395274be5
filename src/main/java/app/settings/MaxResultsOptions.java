/*
 * Produces the option map for the maximum search results setting, in which each of nine fixed
 * counts is both key and label, in ascending order.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class MaxResultsOptions extends Lambda implements Function1 {
    public static final MaxResultsOptions INSTANCE = new MaxResultsOptions();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        Iterable iterable = Arrays.asList(new Integer[]{5, 10, 20, 30, 40, 50, 100, 200, 500});
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            int amount = ((Number) it.next()).intValue();
            // The key and the label are the same text: 50 maps "50" to "50".
            app.pairs.PairLists.add(String.valueOf(amount), String.valueOf(amount), collection);
        }
        // toMap keeps list order, and since the keys are distinct, all nine entries remain.
        return MapsKt.toMap(collection);
    }

    public MaxResultsOptions() {
        super(1);
    }
}
