package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;

/**
 * Same scheduleLaunch$default call as ShowCopyDialogAction, except the second boolean flag is false here
 * rather than true.
 */
public final class ShowMoveDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final VodItem item;

    public ShowMoveDialogAction(Activity activity, VodItem item) {
        super(0);
        this.activity = activity;
        this.item = item;

    }
    @Override
    public Object invoke() {
        MediaLibrary.scheduleLaunch$default(TaskScheduler.mediaLibrary, activity, item, true, false, null, 24);
        return Unit.INSTANCE;
    }
}
