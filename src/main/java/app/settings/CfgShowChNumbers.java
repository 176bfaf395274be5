/*
 * Title of the channelNumberingPref row, whose options come from DoNotShowOptions. It returns the
 * cfg_show_ch_numbers string through the application instance on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class CfgShowChNumbers extends Lambda implements Function1 {
	public static final CfgShowChNumbers INSTANCE = new CfgShowChNumbers();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.cfg_show_ch_numbers);
	}
	public CfgShowChNumbers() {
		super(1);
	}
}
