/*
 * Runnable that dismisses a loader and then either plays the first VOD item of a list, recording
 * it in history, or finishes the host activity when the list is empty. Any exception is passed to
 * RequestScheduler.reportError instead of propagating.
 */
package app.player3;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.lang.ref.WeakReference;
import java.util.List;

import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.ui2.DelayedProgressDialog;

public final class PlayNextTask implements Runnable {
    public final List items;
    public final DelayedProgressDialog loader;
    public final VodPlayController host;

    @Override
    public final void run() {
        try {
            loader.dismiss();
            // Only the first item is played. The rest of the list is ignored.
            if (!items.isEmpty()) {
                VodItem vodItem = (VodItem) CollectionsKt.first(items);
                // History is updated before playback starts.
                TaskScheduler.mediaLibrary.updateHistory(vodItem);
                host.playItem(vodItem, true, true);
                return;
            }
            // An empty result closes the activity rather than leaving it with nothing to play.
            host.activity.finish();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    /**
     * The list is kept by reference, so changes made to it before run executes are seen.
     */
    public PlayNextTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, DelayedProgressDialog delayedProgressDialog, List list, VodPlayController vodPlayController) {
        loader = delayedProgressDialog;
        items = list;
        host = vodPlayController;
    }
}
