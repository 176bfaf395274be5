package app.playback;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Collections;
import java.util.Map;

/**
 * The guide tag labels that TitleParser adds for a programme kind it recognised (1 film,
 * 2 series): secondLabels in Russian, firstLabels otherwise. The given code holds the label
 * texts nowhere, so they are not known and the maps are empty: no kind tag is added.
 */
public final class LookupTables {
    public static final Lazy<Map<Integer, String>> firstLabels = LazyKt.lazy(Collections::emptyMap);
    public static final Lazy<Map<Integer, String>> secondLabels = LazyKt.lazy(Collections::emptyMap);

    private LookupTables() {
    }
}
