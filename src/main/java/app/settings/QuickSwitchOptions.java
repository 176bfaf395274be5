/*
 * Builds the channel-switch delay choices keyed in milliseconds: 100 carries the switch_instantly
 * label, 500 a half-second label, then whole seconds from 1 to 30.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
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
import java.util.Iterator;
import java.util.Map;
import wl.beast.reloaded.R;

public final class QuickSwitchOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final QuickSwitchOptions INSTANCE = new QuickSwitchOptions();

    public QuickSwitchOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        // The 500 label is the literal "0.5 " followed by the seconds resource appended by
        // StringUtils.appendResourceString.
        Map<String, String> options = MapsKt.mapOf(
            new Pair<>("100", OttApplication.getInstance().getString(R.string.switch_instantly)),
            new Pair<>("500", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("0.5 ")))
        );
        // Inclusive range, so 30 entries from 1000 to 30000; none collides with the 100 or 500
        // keys, so plus overwrites nothing.
        IntProgression range = new IntRange(1, 30);
        ArrayList<Pair<String, String>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int value = ((IntIterator) iterator).nextInt();
            // keys are stored in milliseconds
            String key = String.valueOf(value * 1000);
            // For value 7 the key is 7000 and the label builder starts from
            // CategoryNames.newBuilder(7, ' ').
            StringBuilder builder = CategoryNames.newBuilder(value, ' ');
            app.pairs.PairLists.add(key, StringUtils.appendResourceString(R.string.seconds, builder), list);
        }
        return MapsKt.plus(options, list);
    }
}
