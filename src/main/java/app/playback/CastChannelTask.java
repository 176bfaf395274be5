/*
 * Runnable that sends a PlaybackController's current channel to a cast session as a one-item
 * queue. PlayChannelAction builds it and posts it to the main handler. The third constructor
 * reference serves as an activity guard. Any exception while building or sending the item goes to
 * RequestScheduler.reportError, so none escapes into the handler.
 */
package app.playback;

import android.app.Activity;
import android.net.Uri;

import a5.a1_2;
import a5.x0;
import app.http.RequestScheduler;
import player2.PlaybackController;

import java.lang.ref.WeakReference;
import java.util.Collections;

public final class CastChannelTask implements Runnable {
    public final WeakReference $activityRef;
    public final g5.g_2 $castSession;
    public final String $url;
    public final PlaybackController this$0;

    public CastChannelTask(WeakReference appContextRef, WeakReference activityRef, WeakReference weakReference, g5.g_2 castSession, PlaybackController playbackController, String str) {
        this.$activityRef = weakReference;
        this.$castSession = castSession;
        this.this$0 = playbackController;
        this.$url = str;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.$activityRef;
            // A null reference means there is no guard and the cast goes ahead. A set reference
            // whose activity has been collected or is finishing cancels the task.
            if (weakReference != null) {
                Activity activity = (Activity) weakReference.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
            AnalyticsLog.logEvent("chromecast", "play", "channel");
            g5.g_2 castSession = this.$castSession;
            x0.c_2 itemBuilder = new x0.c_2();
            a1_2.b_2 metadataBuilder = new a1_2.b_2();
            // The queue item is titled with the channel's display name.
            metadataBuilder.a = this.this$0.channel.getDisplayName();
            itemBuilder.v = metadataBuilder.a();
            // The MIME type is generic, and a null URL leaves the item's URI null instead of
            // failing at this point.
            itemBuilder.c = "video/x-unknown";
            String str = this.$url;
            itemBuilder.b = str == null ? null : Uri.parse(str);
            castSession.p(Collections.singletonList(itemBuilder.a()), true);
        } catch (Exception e10) {
            RequestScheduler scheduler = RequestScheduler.INSTANCE;
            scheduler.reportError(e10, null);
        }
    }
}
