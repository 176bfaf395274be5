/*
 * Builds the choice list for the setting backed by AppSettings.labelResourceMap, pairing each key
 * with the localized text of its label resource. The keys are the same ones ApplyTimeOverlayAction
 * looks up to find a gravity.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ResourceLabelOptions extends Lambda implements Function1 {
    public static final ResourceLabelOptions INSTANCE = new ResourceLabelOptions();

    public ResourceLabelOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ProviderContext = (ProviderContext) o;

        Map<String, Pair<Integer, Integer>> labelResourceMap = AppSettings.labelResourceMap;
        // The list is presized to the map's entry count, so an empty map gives an empty result.
        ArrayList iteratorIndices = new ArrayList(labelResourceMap.size());
        Iterator iterator = labelResourceMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Pair<Integer, Integer>> entry = (Map.Entry<String, Pair<Integer, Integer>>) iterator.next();
            String stringValue = entry.getKey();
            // The second half of each pair is the label resource id, and the first half, used for
            // gravity, is ignored here.
            int intValue = ((Number) entry.getValue().getSecond()).intValue();

            // a resource id of 0 means the option has no label
            String string = "";
            if (intValue != 0) {
                Context context = OttApplication.NONE.getInstance();
                string = context.getString(intValue);
            }

            Pair pair2 = new Pair(stringValue, string);
            iteratorIndices.add(pair2);
        }

        // The keys come from a map, so they are distinct, toMap overwrites nothing, and the map's
        // iteration order is kept.
        return MapsKt.toMap(iteratorIndices);
    }
}
