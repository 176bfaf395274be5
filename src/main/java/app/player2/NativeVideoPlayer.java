/*
 * Plays through the inherited VideoView with Android's built-in MediaPlayer. open hides the
 * surface view and stops current playback. It then points the VideoView at the url with a
 * User-Agent header and an optional Referer header, and registers PreparedListener and
 * ErrorListener before starting. PreparedListener later stores the prepared MediaPlayer in
 * mediaPlayer, which the volume, track and size calls need; until then those calls do nothing or
 * return null. muted records the mute state set by toggleMute, setVolume or startMuted.
 */
package app.player2;

import kotlin.Triple;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PersistableBundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;
import app.content.Channel;
import app.epg3.Epg;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;
import compare.Equality;

import java.util.HashMap;
import java.util.Map;

public final class NativeVideoPlayer extends DetailsState {

    /**
     * Changes even while mediaPlayer is null, so a toggle before preparation only flips the flag.
     */
    public boolean muted;

    /**
     * Set by PreparedListener; null before the first preparation.
     */
    public MediaPlayer mediaPlayer;

    public NativeVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public Integer getAudioTrackCount() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        MediaPlayer.TrackInfo[] tracks = null;
        if (mediaPlayer != null) {
            tracks = mediaPlayer.getTrackInfo();
        }
        // Without a prepared MediaPlayer the count is null. Otherwise only audio-type tracks
        // count: one video and two audio tracks give 2.
        if (tracks == null) {
            return null;
        }
        int count = 0;
        for (MediaPlayer.TrackInfo track : tracks) {
            boolean isAudio = track.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO;
            if (isAudio) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void stop() {
        VideoView v = this.videoView;
        if (v != null) {
            v.stopPlayback();
        }
    }

    @Override
    public void pause() {
        VideoView v = this.videoView;
        if (v != null) {
            v.pause();
        }
    }

    @Override
    public void play() {
        VideoView v = this.videoView;
        if (v != null) {
            v.start();
        }
    }

    @Override
    public boolean supportsMuting() {
        return true;
    }

    @Override
    public void toggleMute() {
        // The flag flips first, then both channels get 1.0 when unmuting or 0.0 when muting.
        boolean m = !this.muted;
        this.muted = m;

        if (!m) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(1.0f, 1.0f);
            }
        } else if (m) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(0.0f, 0.0f);
            }
        }
    }

    @Override
    public void setVolume(float volume) {
        // Volumes below 0.01 count as muted: 0.005 sets muted true and 0.5 sets it false. The flag
        // is set even without a MediaPlayer.
        this.muted = volume < 0.01F;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * No setup is needed here; each open configures the VideoView.
     */
    @Override
    public void initialize() {
    }

    @Override
    public Triple<Integer, Integer, Double> getVideoSize() {
        // Any exception from these MediaPlayer calls leads to null instead of propagating.
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                int width = mediaPlayer.getVideoWidth();

                MediaPlayer player = this.mediaPlayer;
                if (player != null) {
                    int height = player.getVideoHeight();
                    Double fps = null;
                    // getMetrics exists only from API level 26, so older devices always get a null
                    // frame rate.
                    if (Build.VERSION.SDK_INT >= 26) {
                        MediaPlayer pl = this.mediaPlayer;
                        PersistableBundle metrics = null;
                        if (pl != null) {
                            metrics = pl.getMetrics();
                        }
                        Object frames = null;
                        Object playingMs = null;
                        if (metrics != null) {
                            frames = metrics.get("android.media.mediaplayer.frames");
                            playingMs = metrics.get(MediaPlayer.MetricsConstants.PLAYING);
                        }
                        // The frame count over the time spent playing is used as the frame rate
                        // only above 20, e.g. 480 frames in 20000 ms give 24.0 and 0 gives null.
                        if (frames instanceof Number && playingMs instanceof Number && ((Number) playingMs).longValue() > 0) {
                            double rate = ((Number) frames).doubleValue() * 1000.0 / ((Number) playingMs).longValue();
                            if (rate > 20) {
                                fps = rate;
                            }
                        }
                    }
                    return new Triple<>(width, height, fps);
                }
            }
        } catch (Exception e) {
            // ignore, return null below
        }
        return null;
    }

    @Override
    public void open(String url, Channel channel, Epg program) {
        SurfaceView surfaceView = this.surfaceView;
        if (surfaceView != null) {
            surfaceView.setVisibility(View.GONE);
        }

        // Failures while stopping the previous stream are ignored so that the new url is still
        // loaded.
        try {
            VideoView videoView = this.videoView;
            if (videoView != null) {
                videoView.stopPlayback();
            }
        } catch (Exception e) {
            // ignore
        }

        PlaylistSource source = ProviderRepository.findPlayerForPlaylist(
                ProviderRepository.INSTANCE, channel, false, 2
        );

        Map<String, String> headers = new HashMap<>();
        // User-Agent is always sent. Referer is added only when a playlist source is found and
        // returns one for this channel.
        String userAgent = Equality.resolveUserAgent(source, null, null, channel, null);
        headers.put("User-Agent", userAgent);

        if (source != null) {
            String referer = source.getReferer(channel);
            if (referer != null) {
                headers.put("Referer", referer);
            }
        }

        VideoView videoView = this.videoView;
        if (videoView != null) {
            android.net.Uri uri = android.net.Uri.parse(url);
            videoView.setVideoURI(uri, headers);
        }

        VideoView videoView2 = this.videoView;
        if (videoView2 != null) {
            // Fresh listener instances are set on every open, replacing the earlier ones.
            videoView2.setOnPreparedListener(new PreparedListener(this));
        }

        VideoView videoView3 = this.videoView;
        if (videoView3 != null) {
            videoView3.setOnErrorListener(new ErrorListener(this));
        }

        VideoView videoView4 = this.videoView;
        if (videoView4 != null) {
            // Called right after setVideoURI; VideoView starts playback once preparation
            // completes.
            videoView4.start();
        }
    }

    /**
     * Nothing is held to release; playback ends through stop or suspend.
     */
    @Override
    public void releasePlayer() {
        // no-op
    }

    @Override
    public void suspend() {
        // Does what stop does, but ignores exceptions.
        try {
            VideoView videoView = this.videoView;
            if (videoView != null) {
                videoView.stopPlayback();
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
