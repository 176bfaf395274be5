/*
 * Title of the sortModePref row, whose options come from SortModeOptions and whose callback is
 * ApplySortMode. It returns the settings_channel_sort_mode string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SettingsChannelSortMode extends Lambda implements Function1 {
	public static final SettingsChannelSortMode INSTANCE = new SettingsChannelSortMode();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.settings_channel_sort_mode);
	}
	
	public SettingsChannelSortMode() {
		super(1);
	}
}
