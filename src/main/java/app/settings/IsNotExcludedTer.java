/*
 * Returns the negation of the ProviderContext's isBelowThreshold flag. SettingsScreen pairs it
 * with the CfgSectionDesc row near the top.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNotExcludedTer extends Lambda implements Function1 {
	public static final IsNotExcludedTer INSTANCE = new IsNotExcludedTer();
	@Override
	public Object invoke(Object p0) {
		return !((ProviderContext) p0).isBelowThreshold;
	}
	
	public IsNotExcludedTer() {
		super(1);
	}
}
