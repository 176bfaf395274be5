package app.channelmenu;

import android.app.Activity;

import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;

/**
 * Enables a VOD item, notifies the caller and builds a visibility dialog.
 */
public final class EnableChannelAction extends hb.i_2 implements gb.a_2 {
    public final VodItem channel;
    public final gb.a_2<wa.h_2> onDone;
    public final Activity activity;

    @Override public Object invoke() {
        TaskScheduler.vodStore.setEnabled(this.channel, true);
        gb.a_2<wa.h_2> function0 = this.onDone;
        // onDone runs right after enabling, before the dialog is built. The same callback is also
        // handed to the dialog.
        if (function0 != null) {
            function0.invoke();
        }
        new MarkVisibilityDialog(this.activity, null, this.channel, this.onDone, false, null, 50);
        return wa.h_2.a;
    }

    public EnableChannelAction(VodItem vodItem, gb.a_2<wa.h_2> function0, Activity activity) {
        super(0);
        this.channel = vodItem;
        this.onDone = function0;
        this.activity = activity;
    }
}
