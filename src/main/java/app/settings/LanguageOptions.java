/*
 * Builds the UI language choice map, ignoring the argument: an empty-string key labelled "Auto ("
 * plus the auto_detected string plus ")" comes first, then every entry of Preferences.languages,
 * sorted by LabelComparator.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import wl.beast.reloaded.R;

public final class LanguageOptions extends Lambda implements Function1 {
    public static final LanguageOptions INSTANCE = new LanguageOptions();

    public LanguageOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringBuilder builder = new StringBuilder().append("Auto (");
        Map autoOption = Collections.singletonMap("",
                builder.append(OttApplication.getInstance().getString(R.string.auto_detected)).append(')').toString());
        Iterable languages = CollectionsKt.sortedWith(MapsKt.toList(Preferences.languages), new LabelComparator());
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(languages, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (Pair pair : (Iterable<Pair>) languages) {
            // Each entry's value is a pair of two strings rendered as "first (second)" under the
            // entry's key; for example a value (A, B) becomes the label "A (B)".
            linkedHashMap.put(pair.getFirst(), ((String) ((Pair) pair.getSecond()).getFirst()) + " (" + ((String) ((Pair) pair.getSecond()).getSecond()) + ')');
        }

        // The auto entry is copied first, so it stays at the top of the returned map.
        return MapsKt.plus(autoOption, linkedHashMap);
    }
}
