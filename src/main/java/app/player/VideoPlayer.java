/*
 * Plays a channel's stream through an Android VideoView, using the MediaPlayer it hands over once
 * prepared to carry out the BasePlayer hooks. canHandle resolves the referer and extra HTTP
 * headers from the channel's playlist source. isSupportedUrl, also reached through loadUrl, stops
 * the current stream, builds the request headers and sets the URI. It then installs the prepared,
 * error, info and completion listeners and starts the view. Most MediaPlayer queries and commands
 * return defaults or do nothing until PreparedListener stores mediaPlayer, and releaseEngine
 * clears it again.
 */
package app.player;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.SyncParams;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.background.tasks.TaskScheduler;
import app.media.TrackDescriptor;
import app.media.TrackInfo;
import app.playback.BasePlayer;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import compare.Equality;

import player2.PlaybackController;
import player2.PlayerViews;

import app.http.JsonUtils;
import app.http.RequestScheduler;

public final class VideoPlayer extends BasePlayer {
    /**
     * While true, canHandle turns every controller away; initEngine resets it to false.
     */
    public boolean blocked;
    /**
     * Set by PreparedListener and cleared by releaseEngine; each method here that uses it checks
     * for null first, so null simply means not prepared.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Flipped on every onIdle call.
     */
    public boolean muted;
    /**
     * Read by getPlaybackState to report 2 rather than 1 when the view is not playing.
     */
    public boolean paused;
    /**
     * Resolved by canHandle and sent as the Referer header when non-null.
     */
    public String referer;

    public final VideoView videoView;
    public final TextView subtitleView;
    /**
     * Starts empty so isSupportedUrl can copy it even before canHandle has parsed the source's
     * "http" attribute into it.
     */
    public Map<String, String> headers = MapsKt.emptyMap();

    /**
     * The VideoView is resolved before the private constructor runs, because the this() call must
     * come first and the superclass needs the view.
     */
    public VideoPlayer(PlaybackController plButton) {
        this(plButton, plButton.views.getValue().surfaceContainer, obtainVideoView(plButton));
    }

    /**
     * Switches the shared views into VideoView mode: clears surface and overlay, hides the overlay
     * and the alternate player view, then empties and shows the system subtitle view.
     */
    private VideoPlayer(PlaybackController plButton, FrameLayout container, VideoView view) {
        super(plButton, container, view);
        PlayerViews views = plButton.views.getValue();
        views.clearSurface();
        views.clearOverlay();
        views.overlayView.setVisibility(View.GONE);
        views.sysSubtitleView.setText("");
        views.sysSubtitleView.setVisibility(View.VISIBLE);
        VideoView currentView = views.videoView;
        if (currentView != null) {
            currentView.setVisibility(View.VISIBLE);
        }
        View alternateView = views.playerView;
        if (alternateView != null) {
            alternateView.setVisibility(View.GONE);
        }
        videoView = view;
        subtitleView = plButton.views.getValue().sysSubtitleView;
    }

    /**
     * Reuses the VideoView cached in PlayerViews. Otherwise it creates one that fills the surface
     * container, centered, and caches it so later players share the same view.
     */
    private static VideoView obtainVideoView(PlaybackController controller) {
        PlayerViews views = controller.views.getValue();
        VideoView videoDesktopView = views.videoView;
        if (videoDesktopView == null) {
            videoDesktopView = new VideoView(views.activity);
            views.surfaceContainer.addView(videoDesktopView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            views.videoView = videoDesktopView;
        }
        return videoDesktopView;
    }

    @Override // app.playback.BasePlayer
    public void loadUrl(String url) {
        // The boolean result is dropped; isSupportedUrl does the loading.
        isSupportedUrl(url);
    }

    @Override // app.playback.BasePlayer
    public void initEngine() {
        this.blocked = false;
    }

    @Override // app.playback.BasePlayer
    public void releaseEngine() {
        this.mediaPlayer = null;
    }

    @Override // app.playback.BasePlayer
    public int getBufferedPercentage() {
        return this.videoView.getBufferPercentage();
    }

    @Override // app.playback.BasePlayer
    public long getPosition() {
        // Stays 0 when not prepared or when getCurrentPosition throws.
        long position = 0;
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                position = mediaPlayer.getCurrentPosition();
            }
        } catch (Exception unused) {
        }
        return position;
    }

    @Override // app.playback.BasePlayer
    public double getVolume() {
        // The value returned is a frame rate in frames per second. It comes first from playback
        // metrics on API 26+, then from sync parameters on API 23+, else 0.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                MediaPlayer mediaPlayer = this.mediaPlayer;
                PersistableBundle metrics = mediaPlayer != null ? mediaPlayer.getMetrics() : null;
                Object obj = metrics != null ? metrics.get("android.media.mediaplayer.frames") : null;
                Integer frames = obj instanceof Integer ? (Integer) obj : null;
                Object playingMs = metrics != null ? metrics.get(MediaPlayer.MetricsConstants.PLAYING) : null;
                // The count of frames played over the time spent playing gives the frame rate.
                if (frames != null && playingMs instanceof Number && ((Number) playingMs).longValue() > 0) {
                    // For example, 1500 frames over 60000 ms of playing gives 1500 * 1000 / 60000
                    // = 25.0; the check above keeps a zero playing time from dividing.
                    return frames.intValue() * 1000.0d / ((Number) playingMs).longValue();
                }
            } catch (Exception unused) {
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                // Reached when metrics are missing or incomplete; if getSyncParams throws, the
                // result falls through to 0.
                SyncParams syncParams = mediaPlayer2 != null ? mediaPlayer2.getSyncParams() : null;
                Float frameRate = syncParams != null ? Float.valueOf(syncParams.getFrameRate()) : null;
                if (frameRate != null) {
                    return frameRate.floatValue();
                }
            } catch (Exception unused2) {
            }
        }
        return 0.0d;
    }

    @Override // app.playback.BasePlayer
    public double getPixelAspect() {
        // Returns the current playback speed, or 1.0 when not prepared, below API 23 or when the
        // call throws.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                MediaPlayer mediaPlayer = this.mediaPlayer;
                PlaybackParams playbackParams = mediaPlayer != null ? mediaPlayer.getPlaybackParams() : null;
                return (double) (playbackParams != null ? playbackParams.getSpeed() : 1.0f);
            } catch (Exception unused) {
            }
        }
        return 1.0d;
    }

    @Override // app.playback.BasePlayer
    public List<TrackInfo> getTracks(int i) {
        MediaPlayer.TrackInfo[] trackInfo;
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            trackInfo = mediaPlayer != null ? mediaPlayer.getTrackInfo() : null;
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
            trackInfo = null;
        }
        if (trackInfo == null) {
            return EmptyList.INSTANCE;
        }
        // Requested kind 1 maps to MediaPlayer audio tracks, 2 to video, 3 to timed text or subtitles
        int trackType = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT;
        // MediaPlayer track types are never negative, so -1 matches nothing; only kind 3 sets a
        // real alternate.
        int altTrackType = -1;
        if (i == 1) {
            trackType = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO;
        } else if (i == 2) {
            trackType = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO;
        } else if (i == 3) {
            // Kind 3 also accepts subtitles besides timed text.
            altTrackType = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE;
        } else {
            // Any other kind matches no track and yields an empty list.
            trackType = -1;
        }
        ArrayList<TrackInfo> arrayList = new ArrayList<>();
        // Counts every track, matched or not, so each TrackInfo carries the track's position in
        // the full MediaPlayer array, the index that MediaPlayer.selectTrack takes.
        int index = 0;
        for (MediaPlayer.TrackInfo trackInfo2 : trackInfo) {
            if (trackInfo2.getTrackType() == trackType || trackInfo2.getTrackType() == altTrackType) {
                MediaFormat format = trackInfo2.getFormat();
                // The label is the language, a space, then the MediaFormat's string form, or
                // nothing after the space when there is no format.
                arrayList.add(new TrackInfo(index, trackInfo2.getLanguage() + ' ' + (format == null ? "" : format), null, null, 12));
            }
            index++;
        }
        return arrayList;
    }

    @Override // app.playback.BasePlayer
    public int getPlaybackState() {
        // 3 while the view plays; otherwise 2 if paused is set, else 1.
        if (this.videoView.isPlaying()) {
            return 3;
        }
        return this.paused ? 2 : 1;
    }

    @Override // app.playback.BasePlayer
    public boolean isPaused() {
        return !this.videoView.isPlaying();
    }

    @Override // app.playback.BasePlayer
    public boolean isPrepared() {
        return this.mediaPlayer != null;
    }

    @Override // app.playback.BasePlayer
    public void play() {
        // Only sets volume and does not start playback. The setting read with key "121" and
        // default 100 is divided by 100, so 100 gives 1.0 and 50 gives 0.5 on both channels.
        float f = TaskScheduler.startupTask.getIntSetting("121", 100) / 100.0f;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(f, f);
        }
    }

    @Override // app.playback.BasePlayer
    public void pause() {
        // stopPlayback ends the current URI; touchActivity(true) is the path that calls
        // VideoView.pause.
        this.videoView.stopPlayback();
    }

    @Override // app.playback.BasePlayer
    public void startPlayback(boolean force) {
        // A non-forced call while the view is already playing does nothing.
        if (force || !this.videoView.isPlaying()) {
            super.startPlayback(force);
        }
    }

    @Override // app.playback.BasePlayer
    public boolean isSupportedUrl(String url) {
        // The previous stream stops first, so the new URI and listeners replace it.
        this.videoView.stopPlayback();

        // Works on a copy, so adding User-Agent and Referer does not change the map from
        // canHandle; these two keys overwrite any same-named entries in it.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.putAll(this.headers);
        PlaylistSource playlist = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, this.state.channel, false, 2);
        hashMap.put("User-Agent", Equality.getUserAgent(playlist, null, null, this.state.channel, null));

        String referer = this.referer;
        if (referer != null) {
            hashMap.put("Referer", referer);
        }
        this.videoView.setVideoURI(Uri.parse(url), hashMap);
        this.videoView.setOnPreparedListener(new PreparedListener(this));
        this.videoView.setOnErrorListener(new PlaybackErrorListener(this));
        this.videoView.setOnInfoListener(new PlaybackInfoListener(this));
        this.videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
        // Clears any subtitle text left from the previous stream.
        this.subtitleView.setText("");
        this.videoView.start();
        // Always returns true, whatever the URL.
        return true;
    }

    @Override // app.playback.BasePlayer
    public void touchActivity(boolean shouldPause) {
        // BasePlayer's handling runs first; then the view is paused for true or resumed for false.
        super.touchActivity(shouldPause);
        if (shouldPause) {
            this.videoView.pause();
        } else {
            this.videoView.start();
        }
    }

    @Override // app.playback.BasePlayer
    public void seekEngine(long position) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Subtracts the controller's shift and narrows to int; for example, position 90000
            // with shift 30000 seeks to 60000.
            mediaPlayer.seekTo((int) (position - this.state.shift));
        }
    }

    @Override // app.playback.BasePlayer
    public void onDetach() {
        this.videoView.stopPlayback();
    }

    @Override // app.playback.BasePlayer
    public void onIdle() {
        // When muted, both channels are set to 0; when unmuted, to a full 1.0, not the level
        // play() applies. If not prepared, only the flag changes.
        boolean mute = !this.muted;
        this.muted = mute;
        if (!mute) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(1.0f, 1.0f);
            }
        } else if (mute) {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.setVolume(0.0f, 0.0f);
            }
        }
    }

    @Override // app.playback.BasePlayer
    public void onScaleChanged(double speed) {
        // Sets the value as MediaPlayer playback speed on API 23+ once prepared; otherwise it is
        // ignored.
        if (Build.VERSION.SDK_INT >= 23) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            PlaybackParams playbackParams = mediaPlayer != null ? mediaPlayer.getPlaybackParams() : null;
            if (playbackParams != null) {
                playbackParams.setSpeed((float) speed);
                mediaPlayer.setPlaybackParams(playbackParams);
            }
        }
    }

    @Override // app.playback.BasePlayer
    public void selectTrack(int type, int index) {
        MediaPlayer mediaPlayer = this.mediaPlayer;

        if (mediaPlayer != null) {
            // type is not used; index goes straight to MediaPlayer.selectTrack as a position in
            // the full track array, as built by getTracks.
            mediaPlayer.selectTrack(index);
        }
    }

    @Override // app.playback.BasePlayer
    public TrackDescriptor getTrackInfo() {
        // The width and height are the ones PreparedListener recorded.
        Pair<Integer, Integer> pair = new Pair<>(viewX, viewY);
        Integer channelCount = null;
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            MediaPlayer.TrackInfo[] trackInfo = mediaPlayer != null ? mediaPlayer.getTrackInfo() : null;
            if (trackInfo != null) {
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                // 2 is MEDIA_TRACK_TYPE_AUDIO, so this reads the selected audio track; a negative
                // or out-of-range result leaves channelCount null.
                Integer selected = mediaPlayer2 != null ? Integer.valueOf(mediaPlayer2.getSelectedTrack(2)) : null;
                int intValue = selected != null ? selected.intValue() : -1;
                boolean z = false;
                if (intValue >= 0 && intValue < trackInfo.length) {
                    z = true;
                }
                if (z && trackInfo[intValue].getFormat() != null && trackInfo[intValue].getFormat().containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                    channelCount = Integer.valueOf(trackInfo[intValue].getFormat().getInteger(MediaFormat.KEY_CHANNEL_COUNT));
                }
            }
        } catch (Exception unused) {
            channelCount = null;
        }
        // The frame rate from getVolume fills the descriptor's rate slot; the track indices come
        // from the controller state.
        double volume = getVolume();
        PlaybackController state = this.state;
        return new TrackDescriptor(pair, null, Double.valueOf(volume), channelCount, Integer.valueOf(state.subtitleIndex),
                Integer.valueOf(state.videoIndex), Integer.valueOf(state.audioIndex), null, null, 386);
    }

    @Override // app.playback.BasePlayer
    public boolean canHandle(PlaybackController plButton) {
        // Once blocked, the player declines without resolving a referer or headers.
        if (this.blocked) {
            return false;
        }
        PlaylistSource playlistPlayer = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, plButton.channel, false, 2);
        String str = null;
        // Reset to null when no source is found, so a previous channel's referer is not reused.
        this.referer = playlistPlayer != null ? playlistPlayer.getReferer(plButton.channel) : null;
        if (playlistPlayer != null) {
            ProviderRepository.Account config = playlistPlayer.getSettings();
            if (config != null) {
                ConcurrentHashMap<String, String> properties = config.attributes;
                if (properties != null) {
                    str = properties.get("http");
                }
            }
        }
        // str stays null if the source, its settings or its attributes are missing; the parsed map
        // replaces any headers from an earlier channel.
        this.headers = JsonUtils.parseMap(str);
        return true;
    }
}
