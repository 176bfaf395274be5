/*
 * Predicate for the BrowseHeaderLive row. It is true when the context is not below the threshold;
 * otherwise it is true only if channelNumberingPref is 0 or more, and that setting is read only in
 * that case.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNotExcludedOrSortSet extends Lambda implements Function1 {
	public static final IsNotExcludedOrSortSet INSTANCE = new IsNotExcludedOrSortSet();
	@Override
	public Object invoke(Object p0) {
		return (!((ProviderContext) p0).isBelowThreshold || AppSettings.getInt(AppSettings.channelNumberingPref, false, 1, null) >= 0);
	}
	
	public IsNotExcludedOrSortSet() {
		super(1);
	}
}
