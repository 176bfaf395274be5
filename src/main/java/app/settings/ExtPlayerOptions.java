/*
 * Builds the external-player choice map in this order: -1 with the chooser label, 0 with a
 * composite label, 1 to 10 as plain numbers, and 999 with the always label.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.player3.OttApplication;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import wl.beast.reloaded.R;

public final class ExtPlayerOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final ExtPlayerOptions INSTANCE = new ExtPlayerOptions();

    public ExtPlayerOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        // The 0 label is assembled by CodecUtils.appendStrings from switch_instantly, the literal
        // " (", player_menu_select_channel_title and a closing parenthesis.
        Map<String, String> options = MapsKt.plus(Collections.singletonMap("-1",
                OttApplication.getInstance().getString(R.string.cfg_ext_player_chooser)),
                Collections.singletonMap("0",
                CodecUtils.appendStrings(R.string.switch_instantly, new StringBuilder(), " (",
                R.string.player_menu_select_channel_title, ')')));
        // IntRange is inclusive at both ends, giving ten numeric entries.
        IntProgression range = new IntRange(1, 10);
        // IntRange is not a Collection, so collectionSizeOrDefault falls back to 10, which matches
        // the ten values.
        ArrayList<Pair<String, String>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int value = ((IntIterator) iterator).nextInt();
            app.pairs.PairLists.add(String.valueOf(value), String.valueOf(value), list);
        }
        Map<String, String> withCounts = MapsKt.plus(options, list);
        // plus returns a new insertion-ordered map, so 999 comes last; a repeated key would take
        // the later value.
        return MapsKt.plus(withCounts, Collections.singletonMap("999", OttApplication.getInstance().getString(R.string.always)));
    }
}
