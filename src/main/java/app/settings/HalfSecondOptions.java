/*
 * Builds a delay choice map keyed in milliseconds: 50 carries the no label, 500 to 1500 carry
 * literal half-second labels, and 2000 to 10000 come from the loop.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.player3.OttApplication;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import wl.beast.reloaded.R;

public final class HalfSecondOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final HalfSecondOptions INSTANCE = new HalfSecondOptions();

    public HalfSecondOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        Map<String, String> options = MapsKt.mapOf(
            new Pair<>("50", OttApplication.getInstance().getString(R.string.no)),
            new Pair<>("500", "0.5s"),
            new Pair<>("1000", "1s"),
            new Pair<>("1500", "1.5s")
        );
        // Starts at 2 because one second is already the literal 1000 entry, so no key is produced
        // twice.
        IntProgression range = new IntRange(2, 10);
        ArrayList<Pair<String, String>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int value = ((IntIterator) iterator).nextInt();
            // Seconds become milliseconds for the key, e.g. value 3 gives key 3000, while the
            // label comes from MediaDrmFactory.formatWithSuffix with suffix 's'.
            app.pairs.PairLists.add(String.valueOf(value * 1000), MediaDrmFactory.formatWithSuffix(value, 's'), list);
        }
        // Insertion order is preserved, so the loop entries follow 1500.
        return MapsKt.plus(options, list);
    }
}
