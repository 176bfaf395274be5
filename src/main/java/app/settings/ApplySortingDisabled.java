/*
 * Callback of the sortingDisabledPref row in SettingsScreen. It rereads the stored boolean, copies
 * it into the static ChannelSorter.sortingDisabled field and returns Unit, ignoring its argument.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelSorter;

public final class ApplySortingDisabled extends Lambda implements Function1 {
	public static final ApplySortingDisabled INSTANCE = new ApplySortingDisabled();
	@Override
	public Object invoke(Object p0) {
		ChannelSorter.sortingDisabled = AppSettings.getBoolean(AppSettings.sortingDisabledPref, false, 1, null);
		return Unit.INSTANCE;
	}
	public ApplySortingDisabled() {
		super(1);
	}
}
