/*
 * Title of the leftRightPgDownPref row, the last top-level entry in SettingsScreen. It returns the
 * left_right_as_pgdown string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class LeftRightAsPgDown extends Lambda implements Function1 {
	public static final LeftRightAsPgDown INSTANCE = new LeftRightAsPgDown();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.left_right_as_pgdown);
	}
	
	public LeftRightAsPgDown() {
		super(1);
	}
}
