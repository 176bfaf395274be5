/*
 * Icon of the moreEpgPref row. It returns the same fixed icon constant as ListSizeIcon, ignoring
 * its argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoreEpgIcon extends Lambda implements Function1 {
	public static final MoreEpgIcon INSTANCE = new MoreEpgIcon();
	@Override
	public Object invoke(Object p0) {
		return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p2;
	}
	
	public MoreEpgIcon() {
		super(1);
	}
}
