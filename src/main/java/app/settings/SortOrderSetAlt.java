/*
 * Predicate for the sortingDisabledPref row. It reads the channelNumberingPref integer and returns
 * true when it is 0 or greater, so -1 gives false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortOrderSetAlt extends Lambda implements Function1 {
	public static final SortOrderSetAlt INSTANCE = new SortOrderSetAlt();
	@Override
	public Object invoke(Object p0) {
		return AppSettings.getInt(AppSettings.channelNumberingPref, false, 1, null) >= 0;
	}
	
	public SortOrderSetAlt() {
		super(1);
	}
}
