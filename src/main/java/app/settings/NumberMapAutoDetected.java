/*
 * Option map for the column-count preference: key "0" carries the auto-detected label, then "1" to
 * "9" are each labelled with their own digit.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.player3.OttApplication;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class NumberMapAutoDetected extends Lambda implements Function1 {
	public static final NumberMapAutoDetected INSTANCE = new NumberMapAutoDetected();
	@Override
	public Object invoke(Object p0) {
		Map autoDetected = Collections.singletonMap("0", OttApplication.getInstance().getString(R.string.auto_detected));
		Iterable<Integer> numbers = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9);
		ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
		for (int number : numbers) {
			// adds the pair (number, number) to the list
			app.pairs.PairLists.add(String.valueOf(number), String.valueOf(number), pairs);
		}
		// MapsKt.plus returns a new map with the single "0" entry first and the nine pairs after
		// it in list order. ChannelPositionLabel later subtracts one, so "0" reaches remapColumn
		// as -1.
		return MapsKt.plus(autoDetected, pairs);
	}
	public NumberMapAutoDetected() {
		super(1);
	}
}
