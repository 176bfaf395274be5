/*
 * Title of the list-view group that holds the mode, column, position and size rows. It returns the
 * setting_list_view_title string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ListViewTitleBis extends Lambda implements Function1 {
	public static final ListViewTitleBis INSTANCE = new ListViewTitleBis();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.setting_list_view_title);
	}
	public ListViewTitleBis() {
		super(1);
	}
}
