/*
 * Icon of the channels group in SettingsScreen. It returns one fixed constant from the material
 * icon library on every invoke, ignoring its argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelsGroupIcon extends Lambda implements Function1 {
	public static final ChannelsGroupIcon INSTANCE = new ChannelsGroupIcon();
	@Override
	public Object invoke(Object p0) {
		return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.N2;
	}
	
	public ChannelsGroupIcon() {
		super(1);
	}
}
