package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the four choices of the map-channel item as an insertion-ordered map from stored key to
 * label. "-1" means name only, "0" id or name, "1" id and name, and "2" id only. The result is the
 * same for every context.
 */
public final class TvgMatchOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final TvgMatchOptions INSTANCE = new TvgMatchOptions();

    public TvgMatchOptions() {
        super(1);
    }

    @Override
    public Map<String, String> invoke(ProviderContext providerContext) {
        return MapsKt.linkedMapOf(new Pair<>("-1", "tvg-name"), new Pair<>("0", "tvg-id  OR  tvg-name"), new Pair<>("1", "tvg-id  AND  tvg-name"), new Pair<>("2", "tvg-id"));
    }
}
