/*
 * Deferred action that asks the shared media library to schedule a launch for one VOD item in the
 * given activity, with both boolean flags true and a null fifth argument.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;

/**
 * Same scheduleLaunch$default call as ShowMoveDialogAction, except the second boolean flag is true here.
 */
public final class ShowCopyDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final VodItem item;

    public ShowCopyDialogAction(Activity activity, VodItem item) {
        super(0);
        this.activity = activity;
        this.item = item;
    }
    @Override
    public Object invoke() {
        // The trailing mask here is 16, whereas ShowMoveDialogAction passes 24 along with its own
        // arguments.
        MediaLibrary.scheduleLaunch$default(TaskScheduler.mediaLibrary, this.activity, this.item, true, true, null, 16);
        return Unit.INSTANCE;
    }
}
