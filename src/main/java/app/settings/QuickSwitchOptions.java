package app.settings;

import android.support.v4.media.c_2;
import app.player3.OttApplication;
import collections.CollectionUtils;
import collections.IntIterator;
import collections.ListUtils2;
import core.Pair2;
import functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import lambdas.LambdaBase;
import ranges.IntProgression;
import ranges.IntRange;
import wl.beast.reloaded.R;

/**
 * Keys are milliseconds: "100" switches instantly, "500" is half a second, then 1000 up to 30000.
 */
public final class QuickSwitchOptions extends LambdaBase implements Function1<ProviderContext, Map<String, String>> {
    public static final QuickSwitchOptions INSTANCE = new QuickSwitchOptions();

    public QuickSwitchOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        // The half-second label is the literal "0.5 " followed by the seconds resource text.
        Map<String, String> options = ListUtils2.mapOf(
            new Pair2<>("100", OttApplication.getInstance().getString(R.string.switch_instantly)),
            new Pair2<>("500", StringUtils.appendResourceString(R.string.seconds, c_2.b("0.5 ")))
        );
        // Whole seconds from 1 to 30, scaled by 1000. For example, 12 gives key "12000" with a
        // label of "12 " plus the seconds text.
        IntProgression range = new IntRange(1, 30);
        ArrayList<Pair2<String, String>> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int value = ((IntIterator) iterator).nextInt();
            // keys are stored in milliseconds
            String key = String.valueOf(value * 1000);
            StringBuilder builder = CategoryNames.appendIndexChar(value, ' ');
            c_2.e(key, StringUtils.appendResourceString(R.string.seconds, builder), list);
        }
        return ListUtils2.plusPairs(options, list);
    }
}
