/*
 * Callback of the foldChPriSuffixPref row in SettingsScreen. It calls
 * PlaylistCache.INSTANCE.rebuild() and returns Unit, ignoring its argument.
 */
package app.settings;

import app.background.tasks.PlaylistCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshActionAlt extends Lambda implements Function1 {
	public static final RefreshActionAlt INSTANCE = new RefreshActionAlt();
	@Override
	public Object invoke(Object p0) {
		PlaylistCache.INSTANCE.rebuild();
		return Unit.INSTANCE;
	}
	public RefreshActionAlt() {
		super(1);
	}
}
