package app.settings;

import collections.ListUtils2;
import core.Pair2;
import functions.Function0;
import functions.Function1;
import java.util.ArrayList;
import java.util.Map;
import lambdas.LambdaBase;

public final class PrefChoiceList extends LambdaBase implements Function1<ProviderContext, Map<String, ? extends String>> {
    public static final PrefChoiceList INSTANCE = new PrefChoiceList();

    public PrefChoiceList() {
        super(1);
    }

    /**
     * Calls every provider in AppSettings.choiceProviders on each invoke, so labels are rebuilt
     * each time while keys pass through unchanged. An empty provider map gives an empty result.
     */
    @Override public Map<String, ? extends String> invoke(ProviderContext providerContext) {
        Map<String, Function0<String>> map = AppSettings.choiceProviders;
        ArrayList<Pair2<String, String>> arrayList = new ArrayList<>(map.size());
        for (Map.Entry<String, Function0<String>> next : map.entrySet()) {
            arrayList.add(new Pair2<>(next.getKey(), next.getValue().invoke()));
        }
        return ListUtils2.toMap(arrayList);
    }
}
