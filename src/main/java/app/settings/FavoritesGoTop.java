/*
 * Title of the ascendingPref row, whose callback is ApplyAscending. It returns the
 * favorites_go_top string through the application instance on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class FavoritesGoTop extends Lambda implements Function1 {
	public static final FavoritesGoTop INSTANCE = new FavoritesGoTop();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.favorites_go_top);
	}
	
	public FavoritesGoTop() {
		super(1);
	}
}
