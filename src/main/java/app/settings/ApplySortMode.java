/*
 * Callback of the sort-mode row in SettingsScreen. It copies sortModePref.getSelection() into the
 * static ChannelSorter.sortMode field and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelSorter;

public final class ApplySortMode extends Lambda implements Function1 {
	public static final ApplySortMode INSTANCE = new ApplySortMode();
	@Override
	public Object invoke(Object p0) {
		ChannelSorter.sortMode = AppSettings.sortModePref.getSelection();
		return Unit.INSTANCE;
	}
	
	public ApplySortMode() {
		super(1);
	}
}
