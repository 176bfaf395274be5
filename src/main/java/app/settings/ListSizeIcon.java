/*
 * Icon of the listSizeOnScreenPref row. It returns the same fixed icon constant that MoreEpgIcon
 * returns.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListSizeIcon extends Lambda implements Function1 {
	public static final ListSizeIcon INSTANCE = new ListSizeIcon();
	@Override
	public Object invoke(Object p0) {
		return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p2;
	}
	
	public ListSizeIcon() {
		super(1);
	}
}
