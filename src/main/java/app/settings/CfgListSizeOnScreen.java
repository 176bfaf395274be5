/*
 * Title of the listSizeOnScreenPref row, whose options come from PercentMap. It returns the
 * cfg_list_size_on_screen string through the application instance on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class CfgListSizeOnScreen extends Lambda implements Function1 {
	public static final CfgListSizeOnScreen INSTANCE = new CfgListSizeOnScreen();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.cfg_list_size_on_screen);
	}
	
	public CfgListSizeOnScreen() {
		super(1);
	}
}
