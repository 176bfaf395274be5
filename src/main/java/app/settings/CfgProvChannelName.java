/*
 * Title of the providerNamePref row, which IsEligibleForAction gates. It returns the
 * cfg_prov_channel_name string through the application instance on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class CfgProvChannelName extends Lambda implements Function1 {
	public static final CfgProvChannelName INSTANCE = new CfgProvChannelName();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.cfg_prov_channel_name);
	}
	
	public CfgProvChannelName() {
		super(1);
	}
}
