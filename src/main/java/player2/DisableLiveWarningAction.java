/*
 * Action for the one-minute auto-stop sheet: it calls the activity's resetHideTimers(false), which
 * restamps the idle clock the watcher counts from.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisableLiveWarningAction extends Lambda implements Function0 {
    public final PlaybackWatcher host;

    @Override
    public Object invoke() {
        host.activity.resetHideTimers(false);
        return Unit.INSTANCE;
    }

    public DisableLiveWarningAction(PlaybackWatcher host) {
        super(0);
        this.host = host;
    }
}
