/*
 * Title of the favoritesFirstPref row in SettingsScreen. It looks up the auto_number_fav_channels
 * string through the application instance on every invoke and ignores its argument.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class AutoNumberFavChannels extends Lambda implements Function1 {
	public static final AutoNumberFavChannels INSTANCE = new AutoNumberFavChannels();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.auto_number_fav_channels);
	}
	
	public AutoNumberFavChannels() {
		super(1);
	}
}
