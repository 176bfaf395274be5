/*
 * Wraps a DelayedLaunchAction, built from the same captured state, item, flags, activity and
 * callback, and hands it to RequestScheduler.scheduleDelayed with a delay of 0. The URL lookup and
 * launch therefore happen later through the scheduler, not inside this invoke.
 */
package app.background.tasks;

import android.app.Activity;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleLaunchAction extends Lambda implements Function0 {
    public final MediaLibrary $state;
    public final VodItem $item;
    public final boolean $autoPlay;
    public final Activity $activity;
    public final boolean $fullscreen;
    public final Function0 $onDone;

    @Override
    public Object invoke() {
        // Returns at once; the caller learns of the launch only through onDone, if at all.
        RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new DelayedLaunchAction($state, $item, $autoPlay, $activity, $fullscreen, $onDone), 1);
        return Unit.INSTANCE;
    }

    public ScheduleLaunchAction(MediaLibrary state, VodItem item, boolean autoPlay, Activity activity, boolean fullscreen, Function0 onDone)
    {
        super(0);
        this.$state = state;
        this.$item = item;
        this.$autoPlay = autoPlay;
        this.$activity = activity;
        this.$fullscreen = fullscreen;
        this.$onDone = onDone;
    }
}
