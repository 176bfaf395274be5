/*
 * Title of the cyclicNavPref row, which NotSideBySideAlt gates in the list-view group. It returns
 * the use_cyclic_category_navigation string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class UseCyclicCategoryNav extends Lambda implements Function1 {
	public static final UseCyclicCategoryNav INSTANCE = new UseCyclicCategoryNav();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.use_cyclic_category_navigation);
	}
	
	public UseCyclicCategoryNav() {
		super(1);
	}
}
