/*
 * Icon of the channelNumberingPref row in SettingsScreen. It returns one fixed constant from the
 * material icon library on every invoke.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelNumbersIcon extends Lambda implements Function1 {
	public static final ChannelNumbersIcon INSTANCE = new ChannelNumbersIcon();
	
	@Override
	public Object invoke(Object p0) {
		return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.N0;
	}
	
	public ChannelNumbersIcon() {
		super(1);
	}
}
