/*
 * Title passed to the top-level FilteredSetting that IsAboveThreshold gates. It returns the same
 * settings_extended string as SettingsExtended.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SettingsExtendedTer extends Lambda implements Function1 {
	public static final SettingsExtendedTer INSTANCE = new SettingsExtendedTer();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.settings_extended);
	}
	public SettingsExtendedTer() {
		super(1);
	}
}
