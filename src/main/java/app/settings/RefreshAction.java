/*
 * Callback of the foldDuplicatePref row in SettingsScreen. It calls
 * PlaylistCache.INSTANCE.rebuild() and returns Unit, ignoring its argument.
 */
package app.settings;

import app.background.tasks.PlaylistCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function1 {
	public static final RefreshAction INSTANCE = new RefreshAction();
	@Override
	public Object invoke(Object p0) {
		PlaylistCache.INSTANCE.rebuild();
		return Unit.INSTANCE;
	}
	
	public RefreshAction() {
		super(1);
	}
}
