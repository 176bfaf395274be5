/*
 * Builds an option map from UpdateChecker.choices, mapping each choice to itself so that key and
 * value match. The context argument is only cast and never read.
 */
package app.playback;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;
import app.strings.StringDecoder;

import java.util.LinkedHashMap;
import java.util.List;

public final class UpdateLabelMapper extends Lambda implements Function1 {
    public static final UpdateLabelMapper INSTANCE;

    static {
        UpdateLabelMapper mapper;
        INSTANCE = mapper = new UpdateLabelMapper();
    }

    public UpdateLabelMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ctx = (ProviderContext) o;
        StringDecoder.decode(-5947100632534906424L);
        List<String> values = UpdateChecker.choices;
        // Capacity is sized from the list and is never below 16. LinkedHashMap keeps the list's
        // order, and duplicate choices collapse into one entry.
        int collectionSize = CollectionsKt.collectionSizeOrDefault(values, 10);
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(collectionSize);
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap<String, String> resultMap = new LinkedHashMap<String, String>(mapCapacity);
        for (String choice : values) {
            resultMap.put(choice, choice);
        }
        return resultMap;
    }
}
