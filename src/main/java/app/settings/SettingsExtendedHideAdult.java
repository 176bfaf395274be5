/*
 * Title of the hideAdultPref row, which AdultAccessIsZero gates. It returns the
 * settings_extended_hide_adult string through the application instance on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SettingsExtendedHideAdult extends Lambda implements Function1 {
	public static final SettingsExtendedHideAdult INSTANCE = new SettingsExtendedHideAdult();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.settings_extended_hide_adult);
	}
	
	public SettingsExtendedHideAdult() {
		super(1);
	}
}
