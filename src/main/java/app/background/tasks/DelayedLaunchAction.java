/*
 * Looks up the playback URL for a VOD item through MediaLibrary.titleOf and, when one is returned,
 * posts a PlayerLaunchRunnable to the main handler with the item, activity, URL, both flags and
 * the callback. ScheduleLaunchAction hands this action to RequestScheduler, so the lookup runs
 * there and the launch runs later on the main handler.
 */
package app.background.tasks;

import android.app.Activity;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelayedLaunchAction extends Lambda implements Function0 {
    public final MediaLibrary $state;
    public final VodItem $item;
    public final boolean $autoPlay;
    public final Activity $activity;
    public final boolean $fullscreen;
    public final Function0 $onDone;

    @Override
    public Object invoke() {
        String urlRes = $state.titleOf($item, false);
        // A null URL means no launch is posted and onDone is not called.
        if (urlRes != null) {
            // With the delay at -1, the check below picks post, so the runnable is queued without
            // a wait.
            long delay = (long) (-1);
            // autoPlay becomes the runnable's internal flag and fullscreen its external flag.
            PlayerLaunchRunnable runnable = new PlayerLaunchRunnable(null, null, null, $autoPlay, $state, $item, $activity, urlRes, $fullscreen, $onDone);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(runnable);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(runnable, delay);
            }
        }
        return Unit.INSTANCE;
    }

    public DelayedLaunchAction(MediaLibrary state, VodItem item, boolean autoPlay, Activity activity, boolean fullscreen, Function0 onDone)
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
