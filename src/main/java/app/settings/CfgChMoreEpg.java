/*
 * Title of the moreEpgPref row in SettingsScreen. It returns the cfg_ch_more_epg string, looked up
 * through the application instance on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class CfgChMoreEpg extends Lambda implements Function1 {
	public static final CfgChMoreEpg INSTANCE = new CfgChMoreEpg();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.cfg_ch_more_epg);
	}
	
	public CfgChMoreEpg() {
		super(1);
	}
}
