/*
 * Decides how to react to a playback error that PlayerListener.handleError posts. An a5.i1 error
 * whose message contains "EXTM3U" gets a silent retry with StreamType.FILE. If watch history then
 * holds more than 30 seconds for the item, a SeekRunnable is posted to resume there. Any other
 * error shows a message and posts an AUTO retry two seconds later. In both branches the retry is
 * an ErrorActionAction.
 */
package app.player3;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Collection;

import app.actions.ChannelManager;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.player.PlayerFactory;
import app.http.JsonUtils;
import app.history.WatchHistory;
import androidx.core.view.ViewCompat;
import v5.HttpException;
import wl.beast.reloaded.R;

public final class ErrorDisplayRunnable implements Runnable {
    public final WeakReference viewRef;
    public final Exception error;
    public final VodPlayController controller;

    @Override
    public final void run() {
        try {
            WeakReference reference = this.viewRef;
            if (reference != null) {
                View view = (View) reference.get();
                // Skips everything if the play holder view was collected or is no longer attached;
                // a null reference, meaning no play holder, bypasses this check.
                if (view == null || !ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }

            PlayerFactory.StreamType type = PlayerFactory.StreamType.AUTO;
            boolean showError = true;
            Exception failure = error;
            if (error instanceof a5.i1) {
                String message = failure.getMessage();
                // The match is case-sensitive (ignoreCase false), and a null message keeps the
                // error branch.
                if (message != null && StringsKt.contains(message, "EXTM3U", false)) {
                    showError = false;
                    type = PlayerFactory.StreamType.FILE;
                }
            }

            ErrorActionAction retryAction = new ErrorActionAction(this.controller, type);
            if (showError) {
                // The message list starts with the external-player string; the error text is
                // appended below after nullIfBlank.
                Collection messages = kotlin.collections.CollectionsKt.mutableListOf(new String[]{OttApplication.getInstance().getString(R.string.error_this_video_requires_external_player)});
                Exception cause = error;
                // For an HttpException with a status code, listOfNotNull drops a blank message, so
                // an empty message with status 404 adds only "404".
                if (cause instanceof HttpException && ((HttpException) error).statusCode != null) {
                    CollectionsKt.addAll(messages, kotlin.collections.CollectionsKt.listOfNotNull(new String[]{JsonUtils.nullIfBlank(error.getMessage()),
                            String.valueOf(((HttpException) error).statusCode)}));
                } else {
                    messages.add(JsonUtils.nullIfBlank(cause.getMessage()));
                }

                // Lines are joined with newlines and limit -1, so no truncation happens and the
                // "..." marker is never used.
                ChannelManager.instance.showMessage(this.controller.activity,
                        CollectionsKt.joinToString(messages, "\n", "", "", -1, "...", null), null);
                // The AUTO retry is posted after JsonUtils.secondsToMillis(2); a non-positive value posts
                // it at once.
                long delay = JsonUtils.secondsToMillis(2);
                ActionRunnable retryRunnable = new ActionRunnable(null, null, null, retryAction);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(retryRunnable);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(retryRunnable, delay);
                }
            } else {
                // The FILE retry runs at once on this thread, before any seek is scheduled.
                retryAction.invoke();
                VodItem item = this.controller.getStreamInfo().item;
                if (item == null) {
                    return;
                }

                // A missing history entry counts as 0; the value is later treated as seconds by
                // SeekRunnable.
                Integer savedPosition = WatchHistory.findDefault(WatchHistory.INSTANCE, item, null, 2);
                int seconds = savedPosition == null ? 0 : savedPosition;
                // Positions of 30 or less are not resumed; 31 would seek to 30 seconds, which is
                // 30000 ms.
                if (seconds <= 30) {
                    return;
                }

                VodPlayController target = this.controller;
                // A delay of -1 always takes the immediate post branch.
                long delay = Integer.valueOf(-1).longValue();
                SeekRunnable seekRunnable = new SeekRunnable(null, null, null, target, seconds);
                // Stamping lastPlayRequestTime makes PlayerListener replay the item, rather than
                // fetch the next one, if playback ends within 10 seconds of this request.
                target.lastPlayRequestTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(seekRunnable);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(seekRunnable, delay);
                }
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }

    }

    /**
     * firstRef and thirdRef are not stored.
     */
    public ErrorDisplayRunnable(final WeakReference firstRef, final WeakReference viewRef,
                                final WeakReference thirdRef, final Exception error,
                                final VodPlayController controller) {
        this.viewRef = viewRef;
        this.error = error;
        this.controller = controller;
    }
}
