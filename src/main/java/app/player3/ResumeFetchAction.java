/*
 * PlayerListener schedules this on state 4 when no replay applies. It builds the list handed to
 * PlayNextTask. Outside TV mode, or without an item, the list is empty. Otherwise
 * CollectMatchesAction fills it while MediaLibrary.forEachNode walks the root's children, and
 * VersionComparator orders the result. The PlayNextTask also receives the progress dialog and the
 * controller, and it is posted to the main handler with no delay.
 */
package app.player3;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.background.tasks.CollectMatchesAction;
import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.background.tasks.VersionComparator;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.ui2.DelayedProgressDialog;

/**
 * In TV mode collects and sorts the items matching the finished one, then posts the next-item task.
 */
public final class ResumeFetchAction extends Lambda implements Function0 {
    public final VodPlayController controller;
    public final VodItem item;
    public final DelayedProgressDialog progressDialog;

    public ResumeFetchAction(
            final VodPlayController controller,
            final VodItem item,
            final DelayedProgressDialog progressDialog) {
        super(0);
        this.controller = controller;
        this.item = item;
        this.progressDialog = progressDialog;
    }

    @Override
    public Object invoke() {
        VodItem current;
        List sortedPlaylist;
        if (controller.getStreamInfo().isTvMode && (current = item) != null) {
            MediaLibrary mediaLibrary = TaskScheduler.mediaLibrary;
            ArrayList<VodItem> playlist = new ArrayList<>();
            // sortedPlaylist aliases playlist, so both the items CollectMatchesAction adds and the
            // in-place sort show up in the list passed on.
            sortedPlaylist = playlist;
            CollectMatchesAction collectMatchesAction = new CollectMatchesAction(current, playlist);
            mediaLibrary.forEachNode(mediaLibrary.root.children, true, collectMatchesAction);
            // Lists of 0 or 1 items are passed on unsorted.
            if (playlist.size() > 1) {
                VersionComparator comparator = new VersionComparator();
                if (playlist.size() > 1) {
                    Collections.sort(sortedPlaylist, comparator);
                }
            }
        } else {
            // EmptyList is Kotlin's shared immutable empty list.
            sortedPlaylist = EmptyList.INSTANCE;
        }

        // A delay of -1 makes the post immediate.
        long delay = Integer.valueOf(-1).longValue();
        PlayNextTask playNextTask = new PlayNextTask(null, null, null, progressDialog, sortedPlaylist, controller);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(playNextTask);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(playNextTask, delay);
        }
        return Unit.INSTANCE;
    }
}
