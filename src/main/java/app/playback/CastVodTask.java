/*
 * Runnable that casts one VodItem to a cast session. It titles the item with the VodItem's info
 * description and uses the given URL. PlayVodAction posts it to the main handler. Unlike
 * CastChannelTask it holds no activity reference, so it runs even after the screen closes.
 * Exceptions go to RequestScheduler.reportError.
 */
package app.playback;

import android.net.Uri;

import a5.a1_2;
import a5.x0;
import app.dlna.VodItem;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;
import java.util.Collections;

public final class CastVodTask implements Runnable {
    public final g5.g_2 $castSession;
    public final VodItem $mediaSource;
    public final String $url;

    public CastVodTask(WeakReference appContextRef, WeakReference activityRef, WeakReference weakReference, g5.g_2 castSession, VodItem vodItem, String str) {
        this.$castSession = castSession;
        this.$mediaSource = vodItem;
        this.$url = str;
    }

    @Override
    public final void run() {
        try {
            AnalyticsLog.logEvent("chromecast", "play", "vod");
            g5.g_2 castSession = this.$castSession;
            x0.c_2 itemBuilder = new x0.c_2();
            a1_2.b_2 metadataBuilder = new a1_2.b_2();
            metadataBuilder.a = this.$mediaSource.info.getDescription();
            itemBuilder.v = metadataBuilder.a();
            itemBuilder.c = "video/x-unknown";
            String str = this.$url;
            // A null URL becomes a null URI; PlayVodAction posts this task only with a non-null
            // string.
            itemBuilder.b = str == null ? null : Uri.parse(str);
            castSession.p(Collections.singletonList(itemBuilder.a()), true);
        } catch (Exception e10) {
            RequestScheduler scheduler = RequestScheduler.INSTANCE;
            scheduler.reportError(e10, null);
        }
    }
}
