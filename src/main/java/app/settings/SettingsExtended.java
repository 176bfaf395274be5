/*
 * Title passed to the FilteredSetting that IsNotExcluded gates in the sort group. It returns the
 * settings_extended string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SettingsExtended extends Lambda implements Function1 {
	public static final SettingsExtended INSTANCE = new SettingsExtended();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.settings_extended);
	}
	
	public SettingsExtended() {
		super(1);
	}
}
