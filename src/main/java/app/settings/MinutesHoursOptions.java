/*
 * Builds a duration choice map keyed in minutes: 0 with the no label, then 10 to 90 minutes, then
 * 2 to 5 hours, each label built from its number via CategoryNames.newBuilder and the minutes or
 * hours resource.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import wl.beast.reloaded.R;

public final class MinutesHoursOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final MinutesHoursOptions INSTANCE = new MinutesHoursOptions();

    public MinutesHoursOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        Map<String, String> options = Collections.singletonMap("0", OttApplication.getInstance().getString(R.string.no));
        Iterable<Integer> minutes = Arrays.asList(new Integer[]{10, 20, 30, 40, 50, 60, 90});
        // Arrays.asList yields a Collection, so the list is presized to the seven minute values.
        ArrayList<Pair<String, String>> minuteOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minutes, 10));
        for (Number number : minutes) {
            int value = number.intValue();
            String key = String.valueOf(value);
            StringBuilder builder = CategoryNames.newBuilder(value, ' ');
            // A new builder per value keeps labels independent; appendResourceString with
            // R.string.minutes completes the label passed as the pair's value.
            app.pairs.PairLists.add(key, StringUtils.appendResourceString(R.string.minutes, builder), minuteOptions);
        }
        // Order so far is 0, then the minute entries in array order.
        Map<String, String> withMinutes = MapsKt.plus(options, minuteOptions);
        // Hours start at 2, so 60 minutes is listed only once, and hour keys 120 to 300 stay above
        // the largest minute key 90, so plus overwrites nothing.
        Iterable<Integer> hours = Arrays.asList(new Integer[]{2, 3, 4, 5});
        ArrayList<Pair<String, String>> hourOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
        for (Number number : hours) {
            int value = number.intValue();
            // keys are stored in minutes
            String key = String.valueOf(value * 60);
            StringBuilder builder = CategoryNames.newBuilder(value, ' ');
            app.pairs.PairLists.add(key, StringUtils.appendResourceString(R.string.hours, builder), hourOptions);
        }
        return MapsKt.plus(withMinutes, hourOptions);
    }
}
