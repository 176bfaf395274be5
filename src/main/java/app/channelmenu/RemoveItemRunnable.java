/*
 * A Runnable that opens ChannelMenu for its channel, passing the stored activity and the same
 * three callbacks unchanged. Exceptions thrown while showing the menu go to
 * RequestScheduler.reportError instead of propagating to the thread running the runnable.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;

import java.lang.ref.WeakReference;

import app.content.Channel;
import app.http.RequestScheduler;

public final class RemoveItemRunnable implements Runnable {
    public final Channel item;
    public final Activity activity;
    public final Function0 onRemove;
    public final Function1 onSelected;
    public final Function1 onLongPress;

    @Override
    public final void run() {
        try {
            // Removes nothing itself; the only work done is the call to ChannelMenu.INSTANCE.show.
            ChannelMenu.INSTANCE.show(this.item, this.activity, this.onRemove, this.onSelected, this.onLongPress);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }

    }

    public RemoveItemRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Channel channel, Activity activity, Function0 function0, Function1 function1, Function1 function12) {
        this.item = channel;
        this.activity = activity;
        this.onRemove = function0;
        this.onSelected = function1;
        this.onLongPress = function12;
    }
}
