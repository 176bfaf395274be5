/*
 * Compares an entered code with the profile entry's stored description and returns the result as a
 * Boolean. On a match it also posts a DelayedItemRunnable to the main handler, which then shows
 * the entry's options. On a mismatch nothing is scheduled. Because Intrinsics.areEqual is
 * null-safe, a null code matches only a null description.
 */
package app.background.tasks;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import app.http.RequestScheduler;
import app.model.PlaylistEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MatchCodeCheck extends Lambda implements Function1 {
    public final PlaylistEntry $item;
    public final Activity $activity;
    public final Function0 $onDone;

    @Override
    public Object invoke(Object it) {
        String code = (String) it;
        if (Intrinsics.areEqual(code, $item.description)) {
            // A positive delay selects postDelayed, so the options open about 50 ms after this
            // call returns.
            long delay = 50L;
            DelayedItemRunnable runnable = new DelayedItemRunnable(null, null, null, $activity, $item, $onDone);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(runnable);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(runnable, delay);
            }
        }
        return Boolean.valueOf(Intrinsics.areEqual(code, $item.description));
    }

    public MatchCodeCheck(PlaylistEntry item, Activity activity, Function0 onDone)
    {
        super(1);
        this.$item = item;
        this.$activity = activity;
        this.$onDone = onDone;
    }
}
