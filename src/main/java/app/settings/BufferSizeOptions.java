package app.settings;

import app.player3.OttApplication;
import collections.ListUtils2;
import core.Pair2;
import functions.Function1;
import java.util.Map;
import lambdas.LambdaBase;
import wl.beast.reloaded.R;

/**
 * Keys are stored as given and are not in numeric order. "4" labels no buffer, "0" the default,
 * and "1" to "3" the buffer_size_p1 to p3 entries.
 */
public final class BufferSizeOptions extends LambdaBase implements Function1<ProviderContext, Map<String, String>> {
    public static final BufferSizeOptions INSTANCE = new BufferSizeOptions();

    public BufferSizeOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        return ListUtils2.mapOf(
            new Pair2<>("4", OttApplication.getInstance().getString(R.string.buffer_size_no)),
            new Pair2<>("0", OttApplication.getInstance().getString(R.string.by_default)),
            new Pair2<>("1", OttApplication.getInstance().getString(R.string.buffer_size_p1)),
            new Pair2<>("2", OttApplication.getInstance().getString(R.string.buffer_size_p2)),
            new Pair2<>("3", OttApplication.getInstance().getString(R.string.buffer_size_p3))
        );
    }
}
