package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.player3.OttApplication;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Iterator;
import wl.beast.reloaded.R;

/**
 * Channel count options: {@link #INSTANCE} for moreEpgPref, {@link #PREV_COUNT} for the previous
 * count, from -1 to 20.
 */
public final class ChannelNumberOptions extends Lambda implements Function1 {
	public static final ChannelNumberOptions INSTANCE = new ChannelNumberOptions(0);
	public static final ChannelNumberOptions PREV_COUNT = new ChannelNumberOptions(1);

	public final int kind;

	public ChannelNumberOptions(int kind) {
		super(1);
		this.kind = kind;
	}

	@Override
	public Object invoke(Object p0) {
		switch (this.kind) {
			case 0:
				// moreEpgPref keys: "-1" hides, "0" is the default, and "1" is labelled with the large
				// font-size string.
				return MapsKt.linkedMapOf(new Pair[]{
						new Pair<>("-1", OttApplication.getInstance().getString(R.string.do_not_show)),
						new Pair<>("0", OttApplication.getInstance().getString(R.string.by_default)),
						new Pair<>("1", OttApplication.getInstance().getString(R.string.font_size_lr))
				});
			default: {
				// Key "-1" gets the auto-detected label and key "0" gets the "no" label; all other
				// values show their own number. Keys always stay numeric text.
				IntRange range = new IntRange(-1, 20);
				ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
				Iterator it = range.iterator();
				while (it.hasNext()) {
					int intValue = ((IntIterator) it).nextInt();
					arrayList.add(intValue != -1 ? intValue != 0 ? new Pair(String.valueOf(intValue), String.valueOf(intValue)) : new Pair("0", OttApplication.getInstance().getString(R.string.no)) : new Pair("-1", OttApplication.getInstance().getString(R.string.auto_detected)));
				}
				return MapsKt.toMap(arrayList);
			}
		}
	}
}
