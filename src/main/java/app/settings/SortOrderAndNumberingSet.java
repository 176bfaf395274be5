/*
 * Predicate for the favoritesFirstPref row. It is true only when both sortOrderPref and
 * channelNumberingPref are 0 or more, and channelNumberingPref is not read when sortOrderPref is
 * negative.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortOrderAndNumberingSet extends Lambda implements Function1 {
	public static final SortOrderAndNumberingSet INSTANCE = new SortOrderAndNumberingSet();
	@Override
	public Object invoke(Object p0) {
		return AppSettings.getInt(AppSettings.sortOrderPref, false, 1, null) >= 0 && AppSettings.getInt(AppSettings.channelNumberingPref, false, 1, null) >= 0;
	}
	public SortOrderAndNumberingSet() {
		super(1);
	}
}
