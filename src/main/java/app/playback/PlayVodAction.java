/*
 * Function0 that chooses a URL for a VodItem and posts a CastVodTask on the main handler to send
 * it to the cast session.
 */
package app.playback;

import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;
import app.http.RequestScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayVodAction extends Lambda implements Function0 {
    public final g5.g_2 $castSession;
    public final VodItem $mediaSource;
    public final String $url;

    public PlayVodAction(String str, VodItem vodItem, g5.g_2 castSession) {
        super(0);
        this.$url = str;
        this.$mediaSource = vodItem;
        this.$castSession = castSession;
    }

    @Override
    public final Object invoke() {
        String str = this.$url;
        // When no URL was supplied, TaskScheduler.mediaLibrary.titleOf(item, false) supplies the
        // string. If that is also null, nothing is posted.
        if (str == null) {
            str = TaskScheduler.mediaLibrary.titleOf(this.$mediaSource, false);
        }
        if (str != null) {
            g5.g_2 castSession = this.$castSession;
            VodItem vodItem = this.$mediaSource;
            // -1 is not above 0, so the task is posted at once. No activity reference is passed,
            // so the task runs without a guard.
            long delayMs = Integer.valueOf(-1).longValue();
            CastVodTask task = new CastVodTask(null, null, null, castSession, vodItem, str);
            if (delayMs <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
            }
        }
        return Unit.INSTANCE;
    }
}
