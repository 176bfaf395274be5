/*
 * Supplies the choices of the EPG history-limit item as a map from stored key to label. Key "-1"
 * carries the auto-detected label, followed by keys "1" to "21" labelled with the number and the
 * days string.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Collections;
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

public final class OffsetDaysOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final OffsetDaysOptions INSTANCE = new OffsetDaysOptions();

    public OffsetDaysOptions() {
        super(1);
    }

    @Override
    public Map<String, String> invoke(ProviderContext providerContext) {
        Map singletonMap = Collections.singletonMap("-1", OttApplication.getInstance().getString(R.string.auto_detected));
        // IntRange includes both ends, so 21 entries are built. For example, 5 becomes key "5"
        // with the label "5 <days>".
        IntRange range = new IntRange(1, 21);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            Pair pair = new Pair(String.valueOf(nextInt), nextInt + " " + OttApplication.getInstance().getString(R.string.days));
            list.add(pair);
        }
        // plus keeps the auto-detected entry first, with the day entries after it in ascending
        // order. No key clashes, because -1 lies outside 1..21.
        return MapsKt.plus(singletonMap, MapsKt.toMap(list));
    }
}
