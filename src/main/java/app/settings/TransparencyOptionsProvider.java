/*
 * Builds the transparency choices offered by the TV guide settings: eleven steps from 0 to 100 in
 * tens, each keyed by its number written as text.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;


public final class TransparencyOptionsProvider extends Lambda implements Function1 {
    public static final TransparencyOptionsProvider INSTANCE = new TransparencyOptionsProvider();

    public TransparencyOptionsProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        Iterable<Integer> iterable = Arrays.asList(new Integer[]{0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100});
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // A LinkedHashMap keeps insertion order, so the choices appear from 0% up to 100%. The
        // initial capacity is raised to at least 16.
        Map<String, String> linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // Maps each percentage value to its display label, e.g. "10" -> "10%"
        for (Number number : iterable) {
            int intValue = number.intValue();
            linkedHashMap.put(String.valueOf(intValue), intValue + "%");
        }
        return linkedHashMap;
    }
}
