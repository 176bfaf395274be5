/*
 * Title passed to FilteredSetting with a null predicate and the value 2. It returns the same
 * setting_list_view_title string as ListViewTitle.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ListViewTitleAlt extends Lambda implements Function1 {
	public static final ListViewTitleAlt INSTANCE = new ListViewTitleAlt();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.setting_list_view_title);
	}
	
	public ListViewTitleAlt() {
		super(1);
	}
}
