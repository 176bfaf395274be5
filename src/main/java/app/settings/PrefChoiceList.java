/*
 * Turns AppSettings.choiceProviders, a map from keys to label suppliers, into a plain key-to-label
 * map by invoking every supplier once per call.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Map;

public final class PrefChoiceList extends Lambda<Map<String, ? extends String>> implements Function1<ProviderContext, Map<String, ? extends String>> {
    public static final PrefChoiceList INSTANCE = new PrefChoiceList();

    public PrefChoiceList() {
        super(1);
    }

    @Override public Map<String, ? extends String> invoke(ProviderContext providerContext) {
        Map<String, Function0<String>> map = AppSettings.choiceProviders;
        // Presized to the provider count; an empty provider map gives an empty result.
        ArrayList<Pair<String, String>> arrayList = new ArrayList<>(map.size());
        for (Map.Entry<String, Function0<String>> next : map.entrySet()) {
            arrayList.add(new Pair<>(next.getKey(), next.getValue().invoke()));
        }
        // toMap follows list order, which is the entry order of choiceProviders.
        return MapsKt.toMap(arrayList);
    }
}
