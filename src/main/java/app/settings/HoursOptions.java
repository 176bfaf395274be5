package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Iterator;
import wl.beast.reloaded.R;

/**
 * Hour choices for the EPG frequency entry.
 */
public final class HoursOptions extends Lambda implements Function1 {
    public static final HoursOptions INSTANCE = new HoursOptions();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // The range includes both ends, giving 24 choices from 1 to 24.
        IntRange range = new IntRange(1, 24);
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            int h = ((IntIterator) it).nextInt();
            // Each key is the plain decimal hour, for example 6 becomes "6". Only the label adds
            // the hours resource.
            android.support.v4.media.c_2.e(String.valueOf(h), StringUtils.appendResourceString(R.string.hours, CategoryNames.appendIndexChar(h, ' ')), collection);
        }
        return MapsKt.toMap(collection);
    }

    public HoursOptions() {
        super(1);
    }
}
