/*
 * Lazy initializer for ChannelManager.isDarkMode. It reads the night bits of the application's
 * current uiMode, but only on devices that hasPhone accepts.
 */
package app.actions;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.player3.OttApplication;


public final class DarkModeCheck
extends Lambda
implements Function0 {
    public static final DarkModeCheck INSTANCE = new DarkModeCheck();

    public DarkModeCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        boolean isNight = false;
        // Every device that hasPhone rejects, including TVs and tablets without a radio, reports
        // false whatever the system night setting is.
        if (ChannelManager.hasPhone.getValue()) {
            OttApplication app = OttApplication.getInstance();
            Resources resources = app.getResources();
            Configuration configuration = resources.getConfiguration();

            int nightMask = Configuration.UI_MODE_NIGHT_MASK;
            int configMode = configuration.uiMode & nightMask;
            int nightYes = Configuration.UI_MODE_NIGHT_YES;

			isNight = (configMode == nightYes);
		}
        return isNight;
    }
}
