/*
 * Builds the choice list for the ACTION_DELAY setting: eleven delays, each keyed by its value in
 * milliseconds as text, so 1500 pairs with the label 1.5. Each label is a fraction or count
 * followed by the seconds resource string, and it is joined through
 * StringUtils.appendResourceString. A new map with freshly built labels is returned on every call.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class DelayOptions extends Lambda implements Function1 {
    public static final DelayOptions INSTANCE = new DelayOptions();

    public DelayOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object ctx) {
        Pair[] pairArr = new Pair[11];
        pairArr[0] = new Pair("100", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("1/10 ")));
        pairArr[1] = new Pair("200", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("1/5 ")));
        // 333 is 1000/3 rounded down, so the key stays a whole number of milliseconds while the
        // label reads as a third of a second.
        pairArr[2] = new Pair("333", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("1/3 ")));
        pairArr[3] = new Pair("500", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("1/2 ")));
        pairArr[4] = new Pair("750", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("3/4 ")));
        pairArr[5] = new Pair("1000", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("1 ")));
        pairArr[6] = new Pair("1500", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("1.5 ")));
        pairArr[7] = new Pair("2000", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("2 ")));
        pairArr[8] = new Pair("3000", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("3 ")));
        pairArr[9] = new Pair("4000", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("4 ")));
        pairArr[10] = new Pair("5000", StringUtils.appendResourceString(R.string.seconds, new StringBuilder().append("5 ")));
        // linkedMapOf keeps insertion order, so the choices run from the shortest delay (100) to
        // the longest (5000).
        return MapsKt.linkedMapOf(pairArr);
    }

}
