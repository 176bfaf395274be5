/*
 * Icon of the sortModePref row in SettingsScreen. It returns one fixed constant from the material
 * icon library on every invoke.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortModeIcon extends Lambda implements Function1 {
	public static final SortModeIcon INSTANCE = new SortModeIcon();
	@Override
	public Object invoke(Object p0) {
		return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I1;
	}
	
	public SortModeIcon() {
		super(1);
	}
}
