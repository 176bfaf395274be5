/*
 * Opens a channel's stream outside the player, choosing the route from the channel's "ext" extra.
 * "ytb" sends a plain VIEW intent, "ace" sends an AceStream start intent carrying a content id,
 * and any other value goes to ExternalLauncher with the url and name. Any exception is reported
 * through RequestScheduler instead of propagating.
 */
package player2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.content.Channel;
import app.playback.ExternalLauncher;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class OpenExternalRunnable implements Runnable {
    public final Channel channel;
    public final String url;
    public final Activity activity;
    public final String name;
    public final boolean useExternal;

    @Override
    public final void run() {
        try {
            // A missing ext, null included, falls through to the generic launcher branch, since
            // Intrinsics.areEqual compares null-safely.
            String ext = channel.extras.get("ext");
            if (Intrinsics.areEqual(ext, "ytb")) {
                // The whole url is the intent data, so any app registered for that uri may handle
                // it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                this.activity.startActivity(intent);
            } else if (Intrinsics.areEqual(ext, "ace")) {
                // This intent names only an action, and its data carries just the part of the url
                // after "://".
                Intent intent = new Intent("org.acestream.action.start_content");
                StringBuilder builder = new StringBuilder()
                        .append("acestream:?content_id=");
                String url = this.url;
                String contentId;
                // The content id comes from url through StringsKt.substringAfter with "://". A null url or null
                // result leaves it empty, giving data "acestream:?content_id=".
                if (url == null || (contentId = StringsKt.substringAfter(url, "://", url)) == null) {
                    contentId = "";
                }
                // A url without "://" is passed whole, because substringAfter returns its third
                // argument when the delimiter is missing: "abc" gives "acestream:?content_id=abc".
                intent.setData(Uri.parse(builder.append(contentId).toString()));
                this.activity.startActivity(intent);
            } else {
                ExternalLauncher.LaunchRequest request =
                        new ExternalLauncher.LaunchRequest(this.activity, false);
                request.setUri(this.url);
                request.setText(this.name);
                // The second argument is 1 when useExternal is false and 0 when it is true.
                ExternalLauncher.launchExternal(request, !this.useExternal ? 1 : 0);
            }
        } catch (Exception ex) {
            // Failures such as ActivityNotFoundException, thrown when no app takes the intent, are
            // reported here rather than thrown to the caller.
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }

    public OpenExternalRunnable(WeakReference ref1,
                         WeakReference ref2,
                         WeakReference ref3,
                         Channel channel,
                         String url,
                         Activity activity,
                         String name,
                         boolean useExternal) {
        this.channel = channel;
        this.url = url;
        this.activity = activity;
        this.name = name;
        this.useExternal = useExternal;
    }
}
