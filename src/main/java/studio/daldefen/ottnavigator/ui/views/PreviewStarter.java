/*
 * Starts or restarts the video preview for one show, run on the main thread after the delay chosen
 * by schedulePreview. It first returns if the view was collected or detached, or if the view's
 * update counter has moved on since scheduling, so a stale request exits before touching any
 * player. It then builds the player once per view from the preview codec and attaches it to the
 * preview surface. Finally it stops any current playback and opens the new URL with its channel
 * and event.
 */
package studio.daldefen.ottnavigator.ui.views;

import app.settings.AppSettings;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import app.content.Channel;

import app.player2.DetailsState;
import app.player2.ExoVideoPlayer;
import app.player2.VlcVideoPlayer;
import app.player2.NativeVideoPlayer;
import app.player2.SurfaceVideoPlayer;

import java.lang.ref.WeakReference;


import app.http.RequestScheduler;

import app.epg3.Epg;

public final class PreviewStarter implements Runnable {
    public final WeakReference viewRef;
    public final Integer expectedCounter;
    public final ShowDescriptionView owner;
    public final String url;
    public final Channel channel;
    public final Epg epg;

    public PreviewStarter(WeakReference unusedRef, WeakReference viewRef, WeakReference unusedRef2,
            Integer expectedCounter, ShowDescriptionView owner, String url, Channel channel, Epg epg) {
        this.viewRef = viewRef;
        this.expectedCounter = expectedCounter;
        this.owner = owner;
        this.url = url;
        this.channel = channel;
        this.epg = epg;
    }

    @Override
    public final void run() {
        try {
            WeakReference reference = viewRef;
            if (reference != null) {
                View view = (View) reference.get();
                if (view == null) {
                    return;
                }
                if (!androidx.core.view.ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            Integer counter = expectedCounter;
            if (counter != null) {
                // A counter captured at scheduling time must still equal updateCounter; for
                // example, scheduled with 4 while the counter is now 5 means requestUpdate or
                // cancelPreview ran since, so this run returns.
                int current = owner.updateCounter.get();
                if (counter.intValue() != current) {
                    return;
                }
            }
            ShowDescriptionView view = owner;
            if (view.previewPlayer == null) {
                View videoPreview = view.getVideoPreview();
                int codec = view.getCodecForPreview();
                Context context = owner.getContext();
                DetailsState player;
                // Codec ids match getCodecForPreview: 1 builds ExoVideoPlayer with the sound
                // setting, 3 VlcVideoPlayer, 5 NativeVideoPlayer, 6 SurfaceVideoPlayer, and any
                // other value falls back to NativeVideoPlayer.
                if (codec == 1) {
                    boolean withSound = AppSettings.getBoolean(AppSettings.PREVIEW_SOUND, false, 1, null);
                    player = new ExoVideoPlayer(context, withSound);
                } else if (codec == 3) {
                    player = new VlcVideoPlayer(context);
                } else if (codec == 5) {
                    player = new NativeVideoPlayer(context);
                } else if (codec == 6) {
                    player = new SurfaceVideoPlayer(context);
                } else {
                    player = new NativeVideoPlayer(context);
                }
                // When ready, the player posts a PosterTextUpdater for this view to the main
                // handler.
                player.onReady = new PreviewDismissRunner(owner);
                // VideoView is itself a SurfaceView, so it is checked first
                if (videoPreview instanceof VideoView) {
                    player.videoView = (VideoView) videoPreview;
                } else if (videoPreview instanceof SurfaceView) {
                    player.surfaceView = (SurfaceView) videoPreview;
                }
                player.initialize();
                // The player starts muted unless this is not VOD and PREVIEW_SOUND is on, so a VOD
                // preview always starts muted.
                player.startMuted = !owner.vod && AppSettings.getBoolean(AppSettings.PREVIEW_SOUND, false, 1, null) ? false : true;
                view.previewPlayer = player;
            }
            TextView hint = owner.hintView;
            if (hint != null) {
                hint.setText("");
            }
            View videoPreview = owner.getVideoPreview();
            if (videoPreview != null) {
                // The surface is set fully transparent so it stays invisible while the stream is
                // stopped and reopened.
                videoPreview.setAlpha(0.0F);
            }
            DetailsState player = owner.previewPlayer;
            if (player != null) {
                // Stopping before open makes a reused player drop the previous stream before
                // loading the new URL.
                player.stop();
            }
            DetailsState current = owner.previewPlayer;
            if (current != null) {
                current.open(url, channel, epg);
            }
        } catch (Exception e) {
            // Errors are reported instead of thrown, so no exception leaves the posted runnable on
            // the main thread.
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
