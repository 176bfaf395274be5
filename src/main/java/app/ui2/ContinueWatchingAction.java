package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.background.tasks.TaskScheduler;
import app.background.tasks.UpdateNotifier;
import app.epg3.Epg;

/**
 * Adds a programme to "continue watching", as the future-show sheet's entry does.
 */
public final class ContinueWatchingAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Epg epg;

    public ContinueWatchingAction(Activity activity, Epg epg) {
        super(0);
        this.activity = activity;
        this.epg = epg;
    }

    @Override
    public final Object invoke() {
        TaskScheduler.INSTANCE.schedule(10, new UpdateNotifier(this.epg, TaskScheduler.syncScheduler));
        return Unit.INSTANCE;
    }
}
