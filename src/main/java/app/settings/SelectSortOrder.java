/*
 * Title of the sort group, which holds the sort-mode, ascending and clear-order rows. It returns
 * the select_sort_order string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SelectSortOrder extends Lambda implements Function1 {
	public static final SelectSortOrder INSTANCE = new SelectSortOrder();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.select_sort_order);
	}
	
	public SelectSortOrder() {
		super(1);
	}
}
