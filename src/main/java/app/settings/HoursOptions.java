/*
 * Builds ordered key-to-label maps of hour choices for list settings, and the kind passed to the
 * constructor picks one of two fixed lists. Each key is a number written as a string. Each label
 * joins that number with the hours string resource. Both maps come from Kotlin map helpers that
 * keep insertion order, so the choices run in ascending order, with the sleep timer's "-1" entry
 * placed ahead of the hours.
 */
package app.settings;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import app.player3.OttApplication;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import wl.beast.reloaded.R;

/**
 * Hour choices: {@link #INSTANCE} for the EPG frequency entry, {@link #SLEEP_TIMER} for the
 * sleep timer, keyed in minutes: "-1" is no, and 2 to 10 hours become "120" to "600".
 */
public final class HoursOptions extends Lambda implements Function1 {
    public static final HoursOptions INSTANCE = new HoursOptions(0);
    public static final HoursOptions SLEEP_TIMER = new HoursOptions(1);

    /**
     * A kind of 0 selects the EPG list; any other value falls through to the sleep timer branch.
     */
    public final int kind;

    public HoursOptions(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ProviderContext ctx = (ProviderContext) obj;
                // The range is inclusive, giving 24 entries whose keys are the hour count itself,
                // not minutes: 5 gives key "5".
                IntRange range = new IntRange(1, 24);
                ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    int h = ((IntIterator) it).nextInt();
                    app.pairs.PairLists.add(String.valueOf(h), StringUtils.appendResourceString(R.string.hours, CategoryNames.newBuilder(h, ' ')), collection);
                }
                return MapsKt.toMap(collection);
            }
            default: {
                // Collections.singletonMap is immutable, but MapsKt.plus copies it into a new map
                // with "-1" kept first.
                Map<String, String> options = Collections.singletonMap("-1", OttApplication.getInstance().getString(R.string.no));
                final Iterable<Integer> hours = Arrays.asList(new Integer[]{2, 3, 4, 5, 6, 7, 8, 9, 10});
                ArrayList<Pair<String, String>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
                for (Number number : hours) {
                    // For example, 3 gives key "180" and a label built from 3 and the hours
                    // string.
                    int it = number.intValue();
                    // keys are stored in minutes
                    String key = String.valueOf(it * 60);
                    StringBuilder builder = CategoryNames.newBuilder(it, ' ');
                    app.pairs.PairLists.add(key, StringUtils.appendResourceString(R.string.hours, builder), list);
                }
                return MapsKt.plus(options, list);
            }
        }
    }
}
