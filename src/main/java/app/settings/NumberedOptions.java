/*
 * Builds a numbered choice map, ignoring the argument: key "0" labelled with the no string, then
 * the numbers 1 to 25, each passed as both key and label to PairLists.add.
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
import app.player3.OttApplication;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import wl.beast.reloaded.R;

public final class NumberedOptions extends Lambda implements Function1 {
    public static final NumberedOptions INSTANCE = new NumberedOptions();

    public NumberedOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Map<String, String> singletonMap = Collections.singletonMap("0", OttApplication.getInstance().getString(R.string.no));
        // IntRange is inclusive at both ends, so 25 numbers are added after the "0" entry.
        IntProgression range = new IntRange(1, 25);
        // Presized to the range's 25 elements, so the list never grows while it is filled.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = ((Iterable) range).iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            int value = ((IntIterator) iterator).nextInt();
            app.pairs.PairLists.add(String.valueOf(value), String.valueOf(value), arrayList);
        }
        // MapsKt.plus puts the "0" entry first; the numbered keys start at "1" and never clash
        // with it.
        return MapsKt.plus(singletonMap, arrayList);
    }
}
