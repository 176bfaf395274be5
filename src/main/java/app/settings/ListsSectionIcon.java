/*
 * Icon of the root SettingsScreen entry. It returns one fixed constant from the material icon
 * library on every invoke, ignoring its argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListsSectionIcon extends Lambda implements Function1 {
	public static final ListsSectionIcon INSTANCE = new ListsSectionIcon();
	
	@Override
	public Object invoke(Object p0) {
		return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.s0;
	}
	
	public ListsSectionIcon() {
		super(1);
	}
}
