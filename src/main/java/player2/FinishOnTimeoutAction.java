/*
 * Timed item of the one-minute auto-stop sheet. It logs a count under "live" when the session mode
 * is 0, or "archive" otherwise, with the captured minutes, then finishes the activity.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.playback.AnalyticsLog;

public final class FinishOnTimeoutAction extends Lambda implements Function0 {
    public final PlaybackWatcher host;

    /**
     * Auto-stop limit in minutes, as passed by PlaybackWatcher.
     */
    public final int position;

    @Override
    public Object invoke() {
        AnalyticsLog.logCount(host.activity.getSession().mode == 0 ? "live" : "archive",
                position);
        host.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishOnTimeoutAction(PlaybackWatcher host, int position) {
        super(0);
        this.host = host;
        this.position = position;
    }
}
