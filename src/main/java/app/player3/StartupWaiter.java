/*
 * Startup step that, when WAIT_FOR_NETWORK is on, blocks the calling thread in 100 ms steps until
 * both the launch gate time has passed and the network is available, or until NETWORK_WAIT_SECONDS
 * have elapsed. Whether or not it waited, it then schedules ServiceStartAction five minutes ahead
 * and loads the PENDING_ACTION snapshot. A snapshot is dropped as stale once offsetMillis(3, its
 * timestamp in milliseconds) is before the current time. The pending value is then sent to
 * listeners or handed to a FetchAction.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.FetchAction;
import app.actions.NetworkHelper;
import app.actions.PostEventAction;
import app.background.tasks.Broadcaster;
import app.background.tasks.TaskScheduler;
import app.http.JsonUtils;
import app.http.RequestScheduler;
import app.settings.Preferences;
import app.settings.SettingsUtils;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.strings.StringDecoder;

import java.util.Map;
import java.util.Objects;

import unnamed.LaunchGate;

/**
 * Startup step. When WAIT_FOR_NETWORK is on, it waits, then schedules ServiceStartAction and replays or
 * fetches the pending action.
 */
public final class StartupWaiter extends Lambda implements Function0 {
    public final OttApplication host;

    public StartupWaiter(OttApplication host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        if (Preferences.WAIT_FOR_NETWORK.getBoolean(false)) {
            Objects.requireNonNull(host);
            // Every time reading here adds RequestScheduler.clockOffsetMs, keeping it on the same
            // adjusted clock as the gate time and the timeout.
            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            // Wait until the gate time has passed and the network is up, or until the configured timeout.
            if (now < LaunchGate.INSTANCE.readyAt() || !NetworkHelper.INSTANCE.isNetworkAvailable(false)) {
                long start = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                int attempts = 0;
                long current;
                do {
                    if (attempts == 0) {
                        attempts = 1;
                    }
                    try {
                        // An interrupt is ignored and the loop continues, so only the conditions
                        // or the timeout end the wait.
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                    }
                    // The timeout is checked after each sleep, so at least 100 ms pass. With
                    // NETWORK_WAIT_SECONDS = 10, the loop stops once more than 10,000 ms have
                    // passed since start, even if the network is still down.
                    if (Preferences.getInt$default(Preferences.NETWORK_WAIT_SECONDS, false, 1, null) * 1000L + start
                            < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                        break;
                    }
                    current = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                } while (current < LaunchGate.INSTANCE.readyAt() || !NetworkHelper.INSTANCE.isNetworkAvailable(false));
            }
        }
        // Scheduled whether the wait ended on its conditions or on the timeout.
        TaskScheduler.INSTANCE.schedule(JsonUtils.minutesToMillis(5), ServiceStartAction.INSTANCE);
        SettingsSnapshot a = ExportKey.PENDING_ACTION.load();
        // A stale or missing snapshot becomes null, so the lookup below yields null and the
        // FetchAction gets a null snapshot.
        SettingsSnapshot settingsSnapshot = a != null && !(SettingsUtils.offsetMillis(3, JsonUtils.secondsToMillis(a.timestamp)) < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) ? a : null;
        Map<String, String> params;
        String str = (settingsSnapshot == null || (params = settingsSnapshot.values) == null) ? null : params.get(StringDecoder.decode(-5947240124482745912L));
        // With a value, listeners get a PostEventAction; without one, a FetchAction is scheduled with the
        // default delay.
        if (str != null) {
            Broadcaster.INSTANCE.forEachListener(new PostEventAction(str, settingsSnapshot));
        }
        if (str == null) {
            RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new FetchAction(settingsSnapshot, str, null), 1);
        }
        return Unit.INSTANCE;
    }
}
