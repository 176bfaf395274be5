/*
 * Icon of the listViewModePref row. It returns the same fixed icon constant that ListViewGroupIcon
 * returns, ignoring its argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListViewModeIcon extends Lambda implements Function1 {
	public static final ListViewModeIcon INSTANCE = new ListViewModeIcon();
	@Override
	public Object invoke(Object p0) {
		return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g3;
	}
	
	public ListViewModeIcon() {
		super(1);
	}
}
