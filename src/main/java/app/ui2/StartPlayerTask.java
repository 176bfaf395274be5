/*
 * Deferred task that holds an activity and an Epg and, when invoked, queues a SearchAction for
 * them on RequestScheduler with zero delay.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.epg3.Epg;
import app.http.RequestScheduler;

public final class StartPlayerTask extends Lambda implements Function0 {
    /**
     * Both fields are captured at construction and handed on unchanged to SearchAction.
     */
    public final Activity activity;
    public final Epg epg;

    public StartPlayerTask(Activity activity, Epg epg) {
        super(0);
        this.activity = activity;
        this.epg = epg;
    }

    @Override // Function0
    public final Object invoke() {
        RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new SearchAction(activity, epg), 1);
        return Unit.INSTANCE;
    }
}
