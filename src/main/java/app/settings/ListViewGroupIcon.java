/*
 * Icon of the list-view group in SettingsScreen. It returns the same fixed icon constant that
 * ListViewModeIcon returns.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListViewGroupIcon extends Lambda implements Function1 {
	public static final ListViewGroupIcon INSTANCE = new ListViewGroupIcon();
	@Override
	public Object invoke(Object p0) {
		return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g3;
	}
	
	public ListViewGroupIcon() {
		super(1);
	}
}
