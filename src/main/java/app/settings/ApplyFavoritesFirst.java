/*
 * Callback of the favoritesFirstPref row in SettingsScreen. It rereads the stored boolean, copies
 * it into the static ChannelSorter.favoritesFirst field and returns Unit, ignoring its argument.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelSorter;

public final class ApplyFavoritesFirst extends Lambda implements Function1 {
	public static final ApplyFavoritesFirst INSTANCE = new ApplyFavoritesFirst();
	@Override
	public Object invoke(Object p0) {
		ChannelSorter.favoritesFirst = AppSettings.getBoolean(AppSettings.favoritesFirstPref, false, 1, null);
		return Unit.INSTANCE;
	}
	
	public ApplyFavoritesFirst() {
		super(1);
	}
}
