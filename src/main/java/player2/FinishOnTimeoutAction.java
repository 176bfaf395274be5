package player2;

import app.playback.AnalyticsLog;

/**
 * Logs the auto-stop minutes, passed in as position, under "live" or "archive", then finishes the
 * activity.
 */
public final class FinishOnTimeoutAction extends hb.i_2 implements gb.a_2 {
    public final PlaybackWatcher host;

    public final int position;

    @Override
    public Object invoke() {
        AnalyticsLog.logCount(host.activity.getSession().mode == 0 ? "live" : "archive",
                position);
        host.activity.finish();
        return wa.h_2.a;
    }

    public FinishOnTimeoutAction(PlaybackWatcher host, int position) {
        super(0);
        this.host = host;
        this.position = position;
    }
}
