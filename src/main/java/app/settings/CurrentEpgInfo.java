/*
 * Title of the AppSettings.SHOW_TIMES row in the channels group. It returns the current_epg_info
 * string through the application instance on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class CurrentEpgInfo extends Lambda implements Function1 {
	public static final CurrentEpgInfo INSTANCE = new CurrentEpgInfo();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.current_epg_info);
	}
	
	public CurrentEpgInfo() {
		super(1);
	}
}
