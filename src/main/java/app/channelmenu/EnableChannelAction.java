/*
 * Marks a VOD item hidden in the media library, runs the optional completion callback, and then
 * opens a visibility dialog for the same item, passing the same callback along.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;

public final class EnableChannelAction extends Lambda implements Function0 {
    public final VodItem channel;
    public final Function0<Unit> onDone;
    public final Activity activity;

    @Override public Object invoke() {
        TaskScheduler.mediaLibrary.setItemHidden(this.channel, true);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        // The dialog is created after the callback has already run, and the new object is not
        // stored here.
        new MarkVisibilityDialog(this.activity, null, this.channel, this.onDone, false, null, 50);
        return Unit.INSTANCE;
    }

    public EnableChannelAction(VodItem vodItem, Function0<Unit> function0, Activity activity) {
        super(0);
        this.channel = vodItem;
        this.onDone = function0;
        this.activity = activity;
    }
}
