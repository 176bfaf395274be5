package player2;

/**
 * Sheet action that only calls resetHideTimers(false) on the host activity.
 */
public final class DisableLiveWarningAction extends hb.i_2 implements gb.a_2 {
    public final PlaybackWatcher host;

    @Override
    public Object invoke() {
        host.activity.resetHideTimers(false);
        return wa.h_2.a;
    }

    public DisableLiveWarningAction(PlaybackWatcher host) {
        super(0);
        this.host = host;
    }
}
