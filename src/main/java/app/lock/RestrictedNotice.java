package app.lock;

import android.app.Activity;

import app.actions.ChannelManager;
import app.settings.StringUtils;

/**
 * Tells the user that an action is restricted before the unlock dialog asks for the PIN: shows
 * the message and hands back the action for the dialog to run once unlocked.
 */
public final class RestrictedNotice {
    private RestrictedNotice() {
    }

    /** Shows the message text for the given duration (null: the default) and returns the action. */
    public static <T> T show(int messageRes, ChannelManager helper, Activity activity, Number durationMs,
                             T action) {
        StringUtils.showMessage(messageRes, helper, activity, durationMs);
        return action;
    }
}
