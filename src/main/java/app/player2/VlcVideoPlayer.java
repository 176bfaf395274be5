package app.player2;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;

import app.content.Channel;
import app.epg3.Epg;
import app.settings.AppSettings;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

import vlc.VlcLoader;

/**
 * Preview player on libVLC. It draws on surfaceView; libVLC is obtained once through VlcLoader,
 * and a stream opened before it arrives starts when it does.
 */
public final class VlcVideoPlayer extends DetailsState {
    public LibVLC libVlc;
    public MediaPlayer mediaPlayer;
    /** The stream waiting for libVLC. */
    public String pendingUrl;

    public VlcVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        final class LibVlcReady extends Lambda<Unit> implements Function1<LibVLC, Unit> {
            LibVlcReady() {
                super(1);
            }

            @Override
            public Unit invoke(LibVLC libVLC) {
                VlcVideoPlayer.this.libVlc = libVLC;
                String url = VlcVideoPlayer.this.pendingUrl;
                if (url != null) {
                    VlcVideoPlayer.this.pendingUrl = null;
                    VlcVideoPlayer.this.start(url);
                }
                return Unit.INSTANCE;
            }
        }
        VlcLoader.INSTANCE.obtain(this.context, AppSettings.getInt(AppSettings.VLC_INIT_OPTION, false, 1, null),
                AppSettings.getInt(AppSettings.VLC_INIT_EXTRA_OPTION, false, 1, null), new LibVlcReady());
    }

    @Override
    public void open(String url, Channel channel, Epg program) {
        VideoView view = this.videoView;
        if (view != null) {
            // Hidden because this player draws on surfaceView.
            view.setVisibility(View.GONE);
        }
        releasePlayer();
        if (this.libVlc == null) {
            this.pendingUrl = url;
        } else {
            start(url);
        }
    }

    public final void start(String url) {
        MediaPlayer player = new MediaPlayer(this.libVlc);
        player.setEventListener(new VlcEventListener(this));
        SurfaceView surface = this.surfaceView;
        if (surface != null) {
            IVLCVout out = player.getVLCVout();
            out.setVideoView(surface);
            out.attachViews(null);
        }
        if (this.startMuted) {
            player.setVolume(0);
        }
        Media media = new Media(this.libVlc, Uri.parse(url));
        player.setMedia(media);
        media.release();
        player.play();
        this.mediaPlayer = player;
    }

    @Override
    public void stop() {
        releasePlayer();
    }

    @Override
    public void releasePlayer() {
        this.pendingUrl = null;
        MediaPlayer player = this.mediaPlayer;
        this.mediaPlayer = null;
        if (player != null) {
            player.stop();
            player.getVLCVout().detachViews();
            player.release();
        }
    }

    @Override
    public void suspend() {
        releasePlayer();
    }

    @Override
    public void pause() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
    }

    @Override
    public void play() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.play();
        }
    }

    @Override
    public boolean supportsMuting() {
        return true;
    }

    @Override
    public void toggleMute() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.setVolume(player.getVolume() == 0 ? 100 : 0);
        }
    }

    /** volume is 0 to 1; libVLC takes percent. */
    @Override
    public void setVolume(float volume) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVolume((int) (volume * 100));
        }
    }

    /** libVLC reports no video size here: only the frame rate of the current video track. */
    @Override
    public Triple<Integer, Integer, Double> getVideoSize() {
        MediaPlayer player = this.mediaPlayer;
        IMedia.VideoTrack track = player != null ? player.getCurrentVideoTrack() : null;
        if (track == null || track.frameRateDen == 0) {
            return null;
        }
        return new Triple<>(null, null, (double) track.frameRateNum / track.frameRateDen);
    }

    @Override
    public Integer getAudioTrackCount() {
        MediaPlayer player = this.mediaPlayer;
        MediaPlayer.TrackDescription[] tracks = player != null ? player.getAudioTracks() : null;
        return tracks != null ? tracks.length : null;
    }
}
