/*
 * Title of the enabledPref row, whose callback is ApplyEnabled. It returns the
 * cfg_list_ch_no_country string through the application instance on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class CfgListChNoCountry extends Lambda implements Function1 {
	public static final CfgListChNoCountry INSTANCE = new CfgListChNoCountry();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.cfg_list_ch_no_country);
	}
	
	public CfgListChNoCountry() {
		super(1);
	}
}
