/*
 * Title of the listViewModePref row, whose options come from ListViewModeOptions. It returns the
 * setting_list_view_title string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ListViewTitle extends Lambda implements Function1 {
	public static final ListViewTitle INSTANCE = new ListViewTitle();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.setting_list_view_title);
	}
	
	public ListViewTitle() {
		super(1);
	}
}
