/*
 * Builds the choice list for a delay setting measured in seconds, mapping each option's key string
 * to its display label. Sixteen fixed values are turned one by one into key and label pairs,
 * collected in order, then turned into a map.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import wl.beast.reloaded.R;

public final class ArchiveDelayOptions extends Lambda implements Function1 {
    public static final ArchiveDelayOptions INSTANCE = new ArchiveDelayOptions();

    public ArchiveDelayOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // The values are fixed and ascending, and the key is each value's decimal string, so 15
        // becomes "15" and 999 becomes "999".
        Iterable arrayList = Arrays.asList(
                new Integer[]{
                        0,
                        1,
                        2,
                        3,
                        4,
                        5,
                        6,
                        7,
                        8,
                        9,
                        10,
                        15,
                        20,
                        25,
                        30,
                        999
                }
        );

        // collectionSizeOrDefault gives the list's own size here, 16, so the list is created at
        // full capacity.
        ArrayList itemList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            int value = ((Number) iterator.next()).intValue();

            // 0 hides the item, 999 means it never hides, anything else is a number of seconds
            app.pairs.PairLists.add(String.valueOf(value),
                    value != 999 ?
                            (value != 0 ?
                                    StringUtils.appendResourceString(R.string.seconds, CategoryNames.newBuilder(value, ' ')) :
                                    OttApplication.NONE.getInstance().getString(R.string.do_not_show)) :
                            OttApplication.NONE.getInstance().getString(R.string.never),
                    itemList
            );
        }

        // toMap keeps the list's order, so the options run from 0 through 999, and since no value
        // repeats, no key is overwritten.
        return MapsKt.toMap(itemList);
    }

}
