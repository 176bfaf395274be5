/*
 * Predicate for the ascendingPref row: true when the sortOrderPref integer is 0 or greater, and
 * false for any negative value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortOrderSet extends Lambda implements Function1 {
	public static final SortOrderSet INSTANCE = new SortOrderSet();
	@Override
	public Object invoke(Object p0) {
		return AppSettings.getInt(AppSettings.sortOrderPref, false, 1, null) >= 0;
	}
	
	public SortOrderSet() {
		super(1);
	}
}
