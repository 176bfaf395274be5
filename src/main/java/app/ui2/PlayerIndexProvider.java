/*
 * Returns the stored playerIndex setting, boxed. A zero is returned as is. A nonzero value is kept
 * only while the application reports isBusy, and is otherwise replaced by 0.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.settings.AppSettings;

public final class PlayerIndexProvider extends Lambda implements Function0 {

	public static final PlayerIndexProvider INSTANCE = new PlayerIndexProvider();

	public PlayerIndexProvider() {
		super(0);
	}

	@Override
	public Object invoke() {
		AppSettings appSettings = AppSettings.playerIndex;
		int intValue = AppSettings.getInt(appSettings, false, 1, null);
		if (intValue != 0) {
			OttApplication app = OttApplication.NONE;
			// Example: a stored value of 2 is returned as 2 if isBusy is true, and as 0 if it is
			// false.
			if (!OttApplication.getInstance().isBusy()) {
				intValue = 0;
			}
		}
		return intValue;
	}
}
