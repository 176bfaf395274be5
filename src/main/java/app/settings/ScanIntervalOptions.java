/*
 * Builds a percentage choice map, ignoring the argument: key "0" labelled with the do_not_show
 * string, then keys "25" to "200" in steps of 25, eight in all.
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
import java.util.Collections;
import java.util.List;
import java.util.Map;
import wl.beast.reloaded.R;

public final class ScanIntervalOptions extends Lambda implements Function1 {
    public static final ScanIntervalOptions INSTANCE = new ScanIntervalOptions();

    public ScanIntervalOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Map<String, String> singletonMap = Collections.singletonMap("0", OttApplication.getInstance().getString(R.string.do_not_show));
        List asList = Arrays.asList(25, 50, 75, 100, 125, 150, 175, 200);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(asList, 10));

        // Keys stay plain numbers such as "75"; only the label goes through
        // MediaDrmFactory.formatWithSuffix with the number and '%'.
        for (Object obj : asList) {
            int intValue = ((Number) obj).intValue();
            app.pairs.PairLists.add(String.valueOf(intValue), MediaDrmFactory.formatWithSuffix(intValue, '%'), arrayList);
        }

        // MapsKt.plus keeps "0" first; no listed value is 0, so nothing overwrites it.
        return MapsKt.plus(singletonMap, arrayList);
    }

}
