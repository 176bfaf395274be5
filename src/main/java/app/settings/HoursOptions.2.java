package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.c_2;
import app.player3.OttApplication;
import collections.ListUtils2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import wl.beast.reloaded.R;

/**
 * Sleep-timer choices keyed in minutes: "-1" is no, and 2 to 10 hours become "120" to "600".
 */
public final class HoursOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final HoursOptions INSTANCE = new HoursOptions();

    public HoursOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        Map<String, String> options = Collections.singletonMap("-1", OttApplication.getInstance().getString(R.string.no));
        final Iterable<Integer> hours = Arrays.asList(new Integer[]{2, 3, 4, 5, 6, 7, 8, 9, 10});
        ArrayList<Pair<String, String>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
        for (Number number : hours) {
            int it = number.intValue();
            // keys are stored in minutes
            String key = String.valueOf(it * 60);
            // The label uses the hour count, so 4 gives key "240" and a label of "4 " plus the
            // hours text. The "-1" key is not scaled.
            StringBuilder builder = CategoryNames.appendIndexChar(it, ' ');
            c_2.e(key, StringUtils.appendResourceString(R.string.hours, builder), list);
        }
        return ListUtils2.plusPairs(options, list);
    }
}
