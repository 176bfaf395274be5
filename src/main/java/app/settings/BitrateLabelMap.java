/*
 * Turns AppSettings.codecLabels, a map from string keys to pairs of integers, into a map from each
 * key to the text of a string resource. ArchiveSetting uses the result as the choices of the CODEC
 * entry.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class BitrateLabelMap extends Lambda implements Function1 {

    public static final BitrateLabelMap INSTANCE = new BitrateLabelMap();

    public BitrateLabelMap() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map<String, Pair<Integer, Integer>> map = AppSettings.codecLabels;
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        // Pairs each key with the text of its label resource, or an empty text when it has none
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Pair pair = (Pair) entry.getValue();
            // Only the pair's second integer is used as the resource id, and the first is not read
            // here. For example, an entry whose pair is (5, 0) gets the label "" with no lookup.
            int intValue = ((Number) pair.getSecond()).intValue();
            Object label = intValue == 0 ? "" : OttApplication.getInstance().getString(intValue);
            arrayList.add(new Pair(str, label));
        }
        // The list is presized to the map size. toMap keeps the original key order in the result.
        return MapsKt.toMap(arrayList);
    }

}
