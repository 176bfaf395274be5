/*
 * Icon of the foldChByPref row in SettingsScreen. It returns one fixed constant from the material
 * icon library on every invoke.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FoldByIcon extends Lambda implements Function1 {
	public static final FoldByIcon INSTANCE = new FoldByIcon();
	@Override
	public Object invoke(Object p0) {
		return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.v1;
	}
	
	public FoldByIcon() {
		super(1);
	}
}
