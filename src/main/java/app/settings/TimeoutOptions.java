/*
 * Builds the choice list for a timeout setting, mapping keys in milliseconds to labels in seconds,
 * with a never option first. A singleton map holds that option, the twelve fixed second values
 * become key and label pairs in order, and the two are merged into one map.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import wl.beast.reloaded.R;

public final class TimeoutOptions extends Lambda implements Function1 {
    public static final TimeoutOptions INSTANCE = new TimeoutOptions();

    public TimeoutOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        Context context = OttApplication.NONE.getInstance();
        String string = context.getString(R.string.never);


        // The key "-1" marks the never choice, and placing it in the starting map puts it ahead of
        // all timed entries.
        Map map = Collections.singletonMap("-1", string);

        Iterable iterable = Arrays.asList(
                new Integer[]{
                        2,
                        3,
                        5,
                        7,
                        10,
                        15,
                        20,
                        30,
                        60,
                        90,
                        120,
                        150
                }
        );

        // The list is presized to the twelve values, since Arrays.asList returns a collection of
        // known size.
        ArrayList itemList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int value = ((Number) iterator.next()).intValue();
            // keys are stored in milliseconds, labels are shown in seconds
            app.pairs.PairLists.add(String.valueOf(value * 1000),
                    StringUtils.appendResourceString(R.string.seconds,
                            CategoryNames.newBuilder(
                                    value,
                                    ' ')
                    ),
                    itemList
            );
        }

        // plus returns a new map with "-1" first, followed by the timed keys in ascending order,
        // so for example 90 becomes key "90000", and the singleton map stays unchanged.
        return MapsKt.plus(map, itemList);
    }

}
