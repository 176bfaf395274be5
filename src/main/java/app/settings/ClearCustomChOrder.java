/*
 * Title of the row whose callback is ProcessChannelsAction. It returns the clear_custom_ch_order
 * string through the application instance on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ClearCustomChOrder extends Lambda implements Function1 {
	public static final ClearCustomChOrder INSTANCE = new ClearCustomChOrder();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.clear_custom_ch_order);
	}
	
	public ClearCustomChOrder() {
		super(1);
	}
}
