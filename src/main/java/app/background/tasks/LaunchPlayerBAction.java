/*
 * Reopens the options for a profile entry by calling ProfileManager.showProfileOptions directly
 * inside invoke. The call passes the captured activity and completion callback. Unlike
 * DelayedItemRunnable, nothing is posted and exceptions are not caught here.
 */
package app.background.tasks;

import android.app.Activity;
import app.model.PlaylistEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchPlayerBAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final PlaylistEntry $item;
    public final Function0 $onDone;

    @Override
    public Object invoke() {
        ProfileManager.INSTANCE.showProfileOptions($activity, $item, $onDone);
        return Unit.INSTANCE;
    }

    public LaunchPlayerBAction(Activity activity, PlaylistEntry item, Function0 onDone)
    {
        super(0);
        this.$activity = activity;
        this.$item = item;
        this.$onDone = onDone;
    }
}
