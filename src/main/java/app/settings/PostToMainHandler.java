/*
 * Obtains a load holder from the program loader and queues an EpgLoadTask for the given activity
 * on the main handler, so the task runs later on that handler's thread rather than inside this
 * call.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.TaskScheduler;
import app.epg2.LoadContext;
import app.http.RequestScheduler;

public final class PostToMainHandler extends Lambda implements Function0 {
    public final Activity activity;

    public PostToMainHandler(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        final LoadContext ctx = TaskScheduler.programLoader.obtainHolder(true);
        final Activity activity = this.activity;
        // The condition compares two constants and is false, so the undelayed post branch is the
        // one taken.
        if (-1 > 0) {
            RequestScheduler.mainHandler.getValue().postDelayed(new EpgLoadTask(null, null, null, activity, ctx), -1);
        }
        else {
            RequestScheduler.mainHandler.getValue().post(new EpgLoadTask(null, null, null, activity, ctx));
        }
        return Unit.INSTANCE;
    }
}
