package app.settings;

import android.support.v4.media.c_2;
import collections.CollectionUtils;
import collections.ListUtils2;
import core.Pair2;
import functions.Function1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import lambdas.LambdaBase;

public final class MinutesListOptions extends LambdaBase implements Function1<ProviderContext, Map<String, String>> {
    public static final MinutesListOptions INSTANCE = new MinutesListOptions();

    public MinutesListOptions() {
        super(1);
    }

    /**
     * Nine entries from 0 to 64 in steps of 8. Key and label are the same digits with no unit
     * text, e.g. "24" -> "24".
     */
    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        Iterable<Integer> values = Arrays.asList(new Integer[]{0, 8, 16, 24, 32, 40, 48, 56, 64});
        ArrayList<Pair2<String, String>> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(values, 10));
        for (Number number : values) {
            int value = number.intValue();
            c_2.e(String.valueOf(value), String.valueOf(value), list);
        }
        return ListUtils2.toMap(list);
    }
}
