/*
 * Callback of the enabledPref row in SettingsScreen. It rereads the stored boolean, copies it into
 * the static ChannelSorter.enabled field and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelSorter;

public final class ApplyEnabled extends Lambda implements Function1 {
	public static final ApplyEnabled INSTANCE = new ApplyEnabled();
	@Override
	public Object invoke(Object p0) {
		ChannelSorter.enabled = AppSettings.getBoolean(AppSettings.enabledPref, false, 1, null);
		return Unit.INSTANCE;
	}
	public ApplyEnabled() {
		super(1);
	}
}
