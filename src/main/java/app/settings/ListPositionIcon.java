/*
 * Icon of the chPosOnScreenPref row in SettingsScreen. It returns one fixed constant from the
 * material icon library on every invoke.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListPositionIcon extends Lambda implements Function1 {
	public static final ListPositionIcon INSTANCE = new ListPositionIcon();
	@Override
	public Object invoke(Object p0) {
		return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.n2;
	}
	
	public ListPositionIcon() {
		super(1);
	}
}
