/*
 * Icon of the sort group in SettingsScreen. It returns one fixed constant from the material icon
 * library on every invoke.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortOrderIcon extends Lambda implements Function1 {
	public static final SortOrderIcon INSTANCE = new SortOrderIcon();
	@Override
	public Object invoke(Object p0) {
		return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H1;
	}
	
	public SortOrderIcon() {
		super(1);
	}
}
