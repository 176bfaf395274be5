/*
 * Option map for the list-size preference: seventeen keys from "20" to "100" in steps of 5, each
 * labelled with a percent sign, so "35" shows as "35%".
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PercentMap extends Lambda implements Function1 {
	public static final PercentMap INSTANCE = new PercentMap();
	@Override
	public Object invoke(Object p0) {
		Iterable<Integer> percents = Arrays.asList(20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80, 85, 90, 95, 100);
		int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(percents, 10));
		// The capacity is computed from the entry count and never set below 16. The LinkedHashMap
		// keeps the ascending insertion order for display.
		if (capacity < 16) capacity = 16;
		Map<String, String> percentLabels = new LinkedHashMap<>(capacity);
		for (int percent : percents) {
			percentLabels.put(String.valueOf(percent), String.valueOf(percent) + '%');
		}
		return percentLabels;
	}
	
	public PercentMap() {
		super(1);
	}
}
