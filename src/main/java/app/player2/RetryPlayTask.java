/*
 * Replays a stream for ExoVideoPlayer from the main handler. If a view reference is given and the
 * view is gone or detached, it does nothing. Otherwise it rebuilds the media source from the
 * owner's stored url and channel as StreamType.FILE, then calls c and x(true) on the engine.
 */
package app.player2;

import a5.w1_2;
import android.content.Context;
import android.view.View;
import app.content.Channel;
import app.http.RequestScheduler;
import app.player.MediaSourceFactory;
import app.player.PlayerFactory;
import java.lang.ref.WeakReference;

public final class RetryPlayTask implements Runnable {
    /**
     * ExoVideoPlayer fills this with its surface view, or null when it has none.
     */
    public final WeakReference viewRef;
    public final ExoVideoPlayer owner;

    @Override
    public final void run() {
        w1_2 pl;

        try {
            // With a view reference, the retry is skipped if the view was collected or fails the
            // ViewCompat.isAttachedToWindow check. Without one, it always runs.
            if (this.viewRef != null) {
                View view = (View) this.viewRef.get();
                if (view == null) {
                    return;
                }

                if (!androidx.core.view.ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }

            // Each step re-reads owner.player and is skipped when it is null, for example after
            // releasePlayer.
            pl = this.owner.player;
            if (pl != null) {
                MediaSourceFactory factory = MediaSourceFactory.INSTANCE;
                Context context = this.owner.context;
                String mediaUrl = this.owner.mediaUrl;
                PlayerFactory.StreamType fileType = PlayerFactory.StreamType.FILE;
                WeakReference<Channel> mediaSource = this.owner.mediaSource;
                // The channel is null when the weak reference was cleared.
                Channel channel = mediaSource != null ? mediaSource.get() : null;
                pl.a0(MediaSourceFactory.createMediaSource(
                        factory, context, mediaUrl, fileType, channel, null, null, null, 112
                ));
            }

            pl = this.owner.player;
            if (pl != null) {
                pl.c();
            }

            pl = this.owner.player;
            if (pl != null) {
                pl.x(true);
            }
        } catch (Exception error) {
            // Failures go to reportError instead of leaving run on the main handler.
            RequestScheduler.INSTANCE.reportError(error, null);
        }

    }

    /**
     * Only weakRef and exoPlayer are stored; the view check in run uses weakRef.
     */
    public RetryPlayTask(WeakReference view, WeakReference weakRef, WeakReference listener, ExoVideoPlayer exoPlayer) {
        viewRef = weakRef;
        owner = exoPlayer;
    }
}
