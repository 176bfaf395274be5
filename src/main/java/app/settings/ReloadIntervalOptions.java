/*
 * Supplies the update-frequency choices as a map whose keys are counts of hours. Keys "1" to "22"
 * are labelled in hours, followed by multiples of 24 labelled in days.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.player3.OttApplication;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import wl.beast.reloaded.R;

public final class ReloadIntervalOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final ReloadIntervalOptions INSTANCE = new ReloadIntervalOptions();

    public ReloadIntervalOptions() {
        super(1);
    }

    @Override
    public Map<String, String> invoke(ProviderContext providerContext) {
        // The range includes both ends, giving 22 hourly entries with keys "1" through "22".
        IntRange range = new IntRange(1, 22);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            Pair pair = new Pair(String.valueOf(nextInt), nextInt + " " + OttApplication.getInstance().getString(R.string.hours));
            list.add(pair);
        }
        Map<String, String> map = MapsKt.toMap(list);
        // Days 1 to 7 are keyed by their hour count, so every key uses one unit. For example, 3
        // gives key "72" with the label "3 <days>". None of the keys 24..168 clash with 1..22.
        IntRange range2 = new IntRange(1, 7);
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range2, 10));
        Iterator it2 = range2.iterator();
        while (it2.hasNext()) {
            int nextInt2 = ((IntIterator) it2).nextInt();
            list2.add(new Pair(String.valueOf(nextInt2 * 24), nextInt2 + " " + OttApplication.getInstance().getString(R.string.days)));
        }
        // plus appends the day pairs after the hour entries and keeps insertion order, for 29
        // entries in all. A repeated key would take the later label.
        return MapsKt.plus(map, list2);
    }
}
