package messages;

import android.app.Activity;

import app.actions.ChannelManager;

/**
 * Messages given by a string resource rather than by text.
 */
public final class ResourceMessages {
    private ResourceMessages() {
    }

    /** Shows the resource's text through the manager's message, for the given duration or its default. */
    public static void show(int resId, ChannelManager manager, Activity activity, Number duration) {
        manager.showMessage(activity, activity.getString(resId), duration);
    }
}
