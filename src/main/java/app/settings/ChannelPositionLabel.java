/*
 * Icon slot of the column-count row. It reads listNumColumnsPref, subtracts one and returns
 * ChannelManager.instance.remapColumn of the result, so a stored 3 gives remapColumn(2) and a
 * stored 0 gives remapColumn(-1).
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;

public final class ChannelPositionLabel extends Lambda implements Function1 {
	public static final ChannelPositionLabel INSTANCE = new ChannelPositionLabel();
	@Override
	public Object invoke(Object p0) {
		int num = AppSettings.getInt(AppSettings.listNumColumnsPref, false, 1, null) - 1;
		return ChannelManager.instance.remapColumn(num);
	}
	
	public ChannelPositionLabel() {
		super(1);
	}
}
