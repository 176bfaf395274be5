/*
 * Builds the buffer-size choice map from stored string keys to localized labels: key 4 carries
 * buffer_size_no, 0 the by_default label, and 1 to 3 the p1 to p3 labels.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import java.util.Map;
import wl.beast.reloaded.R;

public final class BufferSizeOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final BufferSizeOptions INSTANCE = new BufferSizeOptions();

    public BufferSizeOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        // Insertion order is kept, so 4 is listed first, ahead of 0, even though its key is
        // numerically the largest.
        return MapsKt.mapOf(
            new Pair<>("4", OttApplication.getInstance().getString(R.string.buffer_size_no)),
            new Pair<>("0", OttApplication.getInstance().getString(R.string.by_default)),
            new Pair<>("1", OttApplication.getInstance().getString(R.string.buffer_size_p1)),
            new Pair<>("2", OttApplication.getInstance().getString(R.string.buffer_size_p2)),
            new Pair<>("3", OttApplication.getInstance().getString(R.string.buffer_size_p3))
        );
    }
}
