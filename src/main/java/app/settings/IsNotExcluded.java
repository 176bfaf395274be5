/*
 * Returns the negation of the ProviderContext's isBelowThreshold flag. SettingsScreen pairs it
 * with the SettingsExtended row in the sort group.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNotExcluded extends Lambda implements Function1 {
	public static final IsNotExcluded INSTANCE = new IsNotExcluded();
	@Override
	public Object invoke(Object p0) {
		return !((ProviderContext) p0).isBelowThreshold;
	}
	
	public IsNotExcluded() {
		super(1);
	}
}
