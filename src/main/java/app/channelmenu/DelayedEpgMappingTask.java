/*
 * Runnable that reopens a channel's EPG options menu. It invokes EpgMappingDialogAction with the
 * stored channel, activity and both callbacks, and passes null for the bottom-sheet callback.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedEpgMappingTask implements java.lang.Runnable {
    public final app.content.Channel channel;
    public final android.app.Activity activity;
    public final Function0 callback;
    public final Function1 onChannelChanged;

    public DelayedEpgMappingTask(java.lang.ref.WeakReference weakReference, java.lang.ref.WeakReference weakReference2, java.lang.ref.WeakReference weakReference3, app.content.Channel channel, android.app.Activity activity, Function0 function0, Function1 function1) {
        this.channel = channel;
        this.activity = activity;
        this.callback = function0;
        this.onChannelChanged = function1;
    }

    public final void run() {
        try {
            new app.channelmenu.EpgMappingDialogAction(this.channel, this.activity, this.callback, this.onChannelChanged, null).invoke();
        } catch (final java.lang.Exception ex) {
            app.http.RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }
}
