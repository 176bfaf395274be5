package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Iterator;

import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ChannelNumberOptions extends Lambda implements Function1 {

    public static final ChannelNumberOptions INSTANCE = new ChannelNumberOptions();

    public ChannelNumberOptions() {
        super(1);
    }

    /**
     * Options run from -1 to 20. Key "-1" gets the auto-detected label and key "0" gets the "no"
     * label; all other values show their own number. Keys always stay numeric text.
     */
    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        IntProgression range = new IntRange(-1, 20);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = ((Iterable) range).iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            int intValue = ((IntIterator) it).a();
            arrayList.add(intValue != -1 ? intValue != 0 ? new Pair(String.valueOf(intValue), String.valueOf(intValue)) : new Pair("0", OttApplication.getInstance().getString(R.string.no)) : new Pair("-1", OttApplication.getInstance().getString(R.string.auto_detected)));
        }
        return MapsKt.toMap(arrayList);
    }
}
