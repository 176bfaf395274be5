/*
 * Main-handler task that reopens a profile entry's options. MatchCodeCheck posts it once the
 * entered code matches. Any exception from showing the options is passed to
 * RequestScheduler.reportError instead of escaping the handler.
 */
package app.background.tasks;

import android.app.Activity;
import app.http.RequestScheduler;
import app.model.PlaylistEntry;
import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function0;

public final class DelayedItemRunnable implements Runnable {
    public final Activity $activity;
    public final PlaylistEntry $item;
    public final Function0 $onDone;

    @Override
    public final void run() {
        try {
            ProfileManager.INSTANCE.showProfileOptions($activity, $item, $onDone);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    /**
     * The three WeakReference parameters are not stored; MatchCodeCheck passes null for each.
     */
    public DelayedItemRunnable(WeakReference reference1, WeakReference reference2, WeakReference reference3, Activity activity, PlaylistEntry item, Function0 onDone)
    {
        this.$activity = activity;
        this.$item = item;
        this.$onDone = onDone;
    }
}
