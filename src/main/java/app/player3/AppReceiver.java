/*
 * Opens the main activity when a broadcast with the expected action arrives, but only if the
 * auto-start setting is on and the host's watcher is not already active. The action is matched
 * first by hash code and then by equals, so a mere hash collision never triggers the launch.
 * Failures while logging the event or starting the activity are reported, not thrown.
 */
package app.player3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import app.settings.AppSettings;

import app.strings.StringDecoder;

import studio.daldefen.ottnavigator.MainActivity;

public final class AppReceiver extends BroadcastReceiver {

    public final OttApplication host;

    public AppReceiver(OttApplication host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String tag = StringDecoder.decode(-5947005597793547832L);
        String actionKey = StringDecoder.decode(-5947005614973417016L);

        String action = intent.getAction();
        // The hash comparison is a cheap prefilter; the equals check below confirms the exact
        // string.
        if (action != null && action.hashCode() == -1454123155) {
            String expectedAction = StringDecoder.decode(-5947005645038188088L);
            if (action.equals(expectedAction)) {
                // The setting is read with a false default, so auto-start stays off unless it was
                // stored as true.
                if (AppSettings.getBoolean(AppSettings.autoStartSetting, false, 1, null)
                        && !this.host.getWatcher().isActive()) {
                    try {
                        String bootEventName = StringDecoder.decode(-5947005782477141560L);
                        AnalyticsLog.logEvent(bootEventName);

                        Intent mainActivityIntent = new Intent(context, MainActivity.class);
                        // A new task is needed to start an activity from a context that is not
                        // itself an activity.
                        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The activity is started through the application host rather than the
                        // receiver's context.
                        this.host.startActivity(mainActivityIntent);
                    } catch (Exception e) {
                        RequestScheduler.INSTANCE.reportError(e, null);
                    }
                }
            }
        }
    }
}
