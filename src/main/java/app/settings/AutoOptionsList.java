/*
 * Builds the choice list for a three-state setting: stored keys -1, 0 and 1 mapped to the
 * localized no, choose_auto and always labels.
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

public final class AutoOptionsList extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final AutoOptionsList INSTANCE = new AutoOptionsList();

    public AutoOptionsList() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        // mapOf keeps insertion order, so options list as -1, 0, 1; a fresh map with freshly
        // resolved labels is built on every call.
        return MapsKt.mapOf(
            new Pair<>("-1", OttApplication.getInstance().getString(R.string.no)),
            new Pair<>("0", OttApplication.getInstance().getString(R.string.choose_auto)),
            new Pair<>("1", OttApplication.getInstance().getString(R.string.always))
        );
    }
}
