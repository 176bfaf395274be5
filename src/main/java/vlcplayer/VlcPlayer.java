/*
 * Drives playback through libVLC for the BasePlayer contract. The constructor hides the other
 * engines' views, requests a LibVLC instance from VlcLoader through a callback, and obtains a
 * video surface and a subtitle surface that PlayerViews caches by weak reference. A URL plays
 * either on the current MediaPlayer via loadUrl, or on a newly built player that isSupportedUrl
 * prepares and SwitchPlayerAction swaps in on the scheduler. Engine events update state2,
 * buffering, paused and pausable, which the getters report. releaseEngine detaches and clears the
 * player before it schedules the release.
 */
package vlcplayer;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import app.actions.ChannelManager;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.http.RequestScheduler;
import app.media.TrackDescriptor;
import app.media.TrackInfo;
import app.playback.AnalyticsLog;
import app.playback.BasePlayer;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;
import app.settings.AppSettings;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.http.JsonUtils;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import compare.Equality;


import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

import player2.PlaybackController;
import player2.PlayerViews;

import studio.daldefen.ottnavigator.PlayerActivity;

import vlc.VlcLoader;

import kotlin.Pair;
import kotlin.Unit;


/**
 * Registers itself as event listener and video-output callback only on players built in
 * isSupportedUrl; players made by initEngine or the constructor callback get neither.
 */
public final class VlcPlayer extends BasePlayer implements MediaPlayer.EventListener, IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener {

    /**
     * Set only by the VlcLoader callback; while it is null, loadUrl, isSupportedUrl and seekEngine
     * return early and initEngine creates no player.
     */
    public LibVLC libVlc;
    /**
     * Volatile because scheduled actions replace it (SwitchPlayerAction) while other methods run;
     * most methods copy it to a local once and null-check that copy.
     */
    public volatile MediaPlayer mediaPlayer;

    /**
     * Subtitle surface; isSupportedUrl attaches it as the subtitles view only when
     * VLC_SUBTITLE_MODE is 0 or more.
     */
    public final SurfaceView surfaceView2;

    /**
     * Set by PausableChanged events and reset to true by each isSupportedUrl; touchActivity(true)
     * pauses only while it is true.
     */
    public boolean pausable;
    /**
     * Set by Paused and Playing events and by touchActivity.
     */
    public boolean paused;
    /**
     * Value returned by getPlaybackState: 1 after construction, 2 while buffering is below 100
     * percent, 3 when playing, buffered or on first video output, 4 at end of media.
     */
    public int state2;
    /**
     * Last buffering percent from a Buffering event, returned by getBufferedPercentage.
     */
    public int buffering;

    /**
     * The super call receives the container and the video surface, so primarySurface runs before
     * any field of this class is set.
     */
    public VlcPlayer(final PlaybackController state) {
        super(state, state.views.getValue().surfaceContainer, primarySurface(state));

        final PlayerViews views = state.views.getValue();
        // Hides the player, overlay, video and subtitle views of the other engines so that only
        // the VLC surfaces are visible.
        views.reset();
        views.playerView.setVisibility(View.GONE);
        views.overlayView.setVisibility(View.GONE);
        VideoView videoView = views.videoView;
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        View placeholderView = views.subtitleView;
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }

        // Receives the LibVLC instance and, if no player exists yet, creates one, making the same
        // check as initEngine.
        class LibVlcInit extends Lambda<Unit> implements Function1<LibVLC, Unit> {

            LibVlcInit() {
                super(1);
            }

            @Override
            public Unit invoke(LibVLC libVLC) {
                VlcPlayer.this.libVlc = libVLC;
                if (mediaPlayer == null && libVlc != null) {
                    mediaPlayer = new MediaPlayer(libVlc);
                }
                return Unit.INSTANCE;
            }
        }

        // Nothing here waits for the callback, which is why the methods that need libVlc check it
        // for null.
        VlcLoader.INSTANCE.obtain(
                state.activity,
                AppSettings.getInt(AppSettings.VLC_INIT_OPTION, false, 1, null),
                AppSettings.getInt(AppSettings.VLC_INIT_EXTRA_OPTION, false, 1, null),
                new LibVlcInit()
        );

        final PlayerViews sv = state.views.getValue();
        SurfaceView s2 = null;
        // Reuse the cached subtitle surface while the weak reference still holds it. Otherwise add
        // a centered surface with both sizes MATCH_PARENT and cache that instead.
        if (sv.tertiarySurface == null || (s2 = sv.tertiarySurface.get()) == null) {
            s2 = new SurfaceView(sv.activity);
            sv.surfaceContainer.addView(s2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            sv.tertiarySurface = new WeakReference<>(s2);
        }
        surfaceView2 = s2;
        // Playback state starts at 1, before any engine event arrives.
        state2 = 1;
    }

    /**
     * Same reuse-or-create logic as the subtitle surface, but for the video surface cached in
     * secondarySurface; it is static because it runs inside the super call.
     */
    private static SurfaceView primarySurface(PlaybackController state) {

        final PlayerViews sv = state.views.getValue();
        SurfaceView s = null;
        if (sv.secondarySurface == null || (s = sv.secondarySurface.get()) == null) {
            s = new SurfaceView(sv.activity);
            sv.surfaceContainer.addView(s, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            sv.secondarySurface = new WeakReference<>(s);
        }
        return s;
    }

    /**
     * Plays the URL on the existing player: stop, set media, play. Unlike isSupportedUrl, it
     * builds no new player and attaches no views.
     */
    @Override
    public void loadUrl(String url) {
        if (libVlc == null) {
            return;
        }
        // Each step rereads mediaPlayer, so a swap made between steps affects the later steps.
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.stop();
        }
        mp = mediaPlayer;
        if (mp != null) {
            Media media = new Media(libVlc, Uri.parse(url));
            mp.setMedia(media);
            media.release();
        }
        mp = mediaPlayer;
        if (mp != null) {
            mp.play();
        }
    }

    /**
     * Type 1 selects the audio track, 2 the video track and 3 the subtitle track, the same
     * numbering getTracks uses; any other type does nothing.
     */
    @Override
    public void selectTrack(int type, int id) {
        final MediaPlayer mp = mediaPlayer;
        switch (type) {
            case 1:
                if (mp != null) mp.setAudioTrack(id);
                break;
            case 2:
                if (mp != null) mp.setVideoTrack(id);
                break;
            case 3:
                if (mp != null) mp.setSpuTrack(id);
                break;
        }
    }

    /**
     * The value is multiplied by 1000 on the way in and getStartOffset divides by 1000, so 250 is
     * stored as 250000 and read back as 250.
     */
    @Override
    public void setAudioDelay(long sp) {
        final MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.setAudioDelay(sp * 1000);
        }
    }

    /**
     * The argument is passed to setRate as the playback rate; getPixelAspect reads that rate back.
     */
    @Override
    public void onScaleChanged(double aspectRatio) {
        final MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.setRate((float) aspectRatio);
        }
    }

    @Override
    public void onDetach() {
        final MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.stop();
        }
    }

    /**
     * Combines the last layout size from onNewVideoLayout, the current video track's bitrate (null
     * without a track), the frame rate from getVolume and the selected indices held in state.
     */
    @Override
    public TrackDescriptor getTrackInfo() {
        final MediaPlayer mp = mediaPlayer;
        IMedia.Track track = mp != null ? mp.getCurrentVideoTrack() : null;
        return new TrackDescriptor(
                new Pair<>(viewWidth, viewHeight),
                track != null ? track.bitrate : null,
                getVolume(),
                null,
                state.audioIndex,
                state.videoIndex,
                state.subtitleIndex,
                null,
                null,
                392
        );
    }

    /**
     * Toggles mute: a volume of 0 becomes 100, and any other volume becomes 0.
     */
    @Override
    public void onIdle() {
        final MediaPlayer mp = mediaPlayer;
        if (mp == null) {
            return;
        }
        if (mp.getVolume() == 0) {
            mp.setVolume(100);
        } else {
            mp.setVolume(0);
        }
    }

    /**
     * Always returns true; its work is setting the user agent on libVlc and warning when the
     * playlist provider supplies a referer.
     */
    @Override
    public boolean canHandle(PlaybackController state) {

        PlaylistSource provider = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, state.channel, false, 2);
        final Channel channel = state.channel;
        String vlcVersion = VlcLoader.version;
        if (vlcVersion == null) {
            try {
                // The version is queried once and cached in VlcLoader.version; if the call throws,
                // the cache stays null and the next call tries again.
                vlcVersion = LibVLC.version();
                VlcLoader.version = vlcVersion;
            } catch (Exception e) {
                vlcVersion = null;
            }
        }
        String userAgent = Equality.buildUserAgent(provider, null, null, channel, "VLC/" + vlcVersion);
        LibVLC libvlc = libVlc;
        if (libvlc != null) {
            // The first argument is the text before the first space, or the whole string if it has
            // no space; for "Foo/1 Bar" it is "Foo/1".
            libvlc.setUserAgent(StringsKt.substringBefore(userAgent, ' ', userAgent), userAgent);
        }
        PlaylistSource refererProvider = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, state.channel, false, 2);
        // A referer only produces a message for the user; the method still returns true and
        // playback continues.
        if (JsonUtils.nullIfEmpty(refererProvider != null ? refererProvider.getReferer(state.channel) : null) != null) {
            ChannelManager.instance.showMessage(state.activity, "codec does not support http referrer", null);
        }
        return true;
    }

    /**
     * Wraps the action in CallbackRunner and gives it to TaskScheduler with the value 10, so
     * pause, releaseEngine and isSupportedUrl run their player work when the scheduler runs it
     * rather than inline.
     */
    public final void runOnVlcThread(final Function0<Unit> action) {
        TaskScheduler.INSTANCE.schedule(10, new CallbackRunner(action));
    }

    /**
     * Creates a player only if there is none and libVlc is ready; it attaches no listener and no
     * views.
     */
    @Override
    public void initEngine() {
        if (mediaPlayer == null && libVlc != null) {
            mediaPlayer = new MediaPlayer(libVlc);
        }
    }

    /**
     * Views and callback are removed and the field is cleared before stop, so later calls and
     * callbacks no longer reach this player; its release is scheduled, not run inline.
     */
    @Override
    public void releaseEngine() {
        final MediaPlayer p = this.mediaPlayer;
        if (p != null) {
            final IVLCVout out = p.getVLCVout();
            out.detachViews();
            out.removeCallback(this);
            mediaPlayer = null;
            p.stop();

            runOnVlcThread(new PlayerReleaser(p));
        }
    }

    @Override
    public long getStartOffset() {
        final MediaPlayer mp = this.mediaPlayer;
        return mp != null ? mp.getAudioDelay() / 1000L : 0;
    }

    /**
     * Holds the last Buffering event's percent and is not reset when the media changes.
     */
    @Override
    public int getBufferedPercentage() {
        return buffering;
    }

    @Override
    public long getPosition() {
        final MediaPlayer mp = this.mediaPlayer;
        return mp != null ? mp.getTime() : 0;
    }

    /**
     * Returns the current video frame rate as frameRateNum / frameRateDen, for example 25/1 gives
     * 25.0. It returns -1.0 when there is no player, no track, or either part is not positive.
     */
    @Override
    public double getVolume() {

        IMedia.VideoTrack track = null;
        final MediaPlayer mp = this.mediaPlayer;
        if (mp != null) {
            track = mp.getCurrentVideoTrack();
        }
        if (track != null && track.frameRateDen > 0 && track.frameRateNum > 0) {
            return (double) track.frameRateNum / track.frameRateDen;
        }
        return -1.0;
    }

    /**
     * Returns the rate set through onScaleChanged, or 1.0 when there is no player.
     */
    @Override
    public double getPixelAspect() {
        final MediaPlayer mp = this.mediaPlayer;
        return mp != null ? (double) mp.getRate() : 1.0;
    }

    /**
     * Maps the engine's audio (1), video (2) or subtitle (3) track descriptions to TrackInfo,
     * keeping id and name. An unknown type, no player or a null array all give an empty list.
     */
    @Override
    public List<TrackInfo> getTracks(int trackType) {
        List<TrackInfo> result = null;
        switch (trackType) {
            case 1: {
                final MediaPlayer mp = this.mediaPlayer;
                MediaPlayer.TrackDescription[] tracks;
                if (mp != null && (tracks = mp.getAudioTracks()) != null) {
                    final ArrayList<TrackInfo> list = new ArrayList<>(tracks.length);
                    for (MediaPlayer.TrackDescription t : tracks) {
                        list.add(new TrackInfo(t.id, t.name, null, null, 0xC));
                    }
                    result = CollectionsKt.toList(list);
                }
            }
            break;
            case 2: {
                final MediaPlayer mp = this.mediaPlayer;
                MediaPlayer.TrackDescription[] tracks;
                if (mp != null && (tracks = mp.getVideoTracks()) != null) {
                    final ArrayList<TrackInfo> list = new ArrayList<>(tracks.length);
                    for (MediaPlayer.TrackDescription t : tracks) {
                        list.add(new TrackInfo(t.id, t.name, null, null, 0xC));
                    }
                    result = CollectionsKt.toList(list);
                }
            }
            break;
            case 3: {
                final MediaPlayer mp = this.mediaPlayer;
                MediaPlayer.TrackDescription[] tracks;
                if (mp != null && (tracks = mp.getSpuTracks()) != null) {
                    final ArrayList<TrackInfo> list = new ArrayList<>(tracks.length);
                    for (MediaPlayer.TrackDescription t : tracks) {
                        list.add(new TrackInfo(t.id, t.name, null, null, 0xC));
                    }
                    result = CollectionsKt.toList(list);
                }
            }
            break;
            default:
        }
        return result != null ? result : (List) EmptyList.INSTANCE;
    }

    @Override
    public int getPlaybackState() {
        return state2;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    /**
     * True as soon as a MediaPlayer exists, even before any media loads. It is false between
     * isSupportedUrl clearing the field and SwitchPlayerAction setting the new player.
     */
    @Override
    public boolean isPrepared() {
        return mediaPlayer != null;
    }

    /**
     * Only sets the volume from setting "121" (default 100); it does not call play on the engine.
     */
    @Override
    public void play() {
        final MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.setVolume(TaskScheduler.startupTask.getIntSetting("121", 100));
        }
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        switch (event.type) {
            case MediaPlayer.Event.Buffering:
                // Buffering below 100 percent keeps state 2 and 100 sets state 3; for example 42.7
                // truncates to 42 and stays in state 2.
                state2 = 2;
                int percent = (int) event.getBuffering();
                buffering = percent;
                state2 = percent < 100 ? 2 : 3;
                break;
            case MediaPlayer.Event.ESAdded:
                event.getEsChangedType();
                break;
            case MediaPlayer.Event.ESDeleted:
                event.getEsChangedType();
                break;
            case MediaPlayer.Event.EncounteredError:
                // On error the current player is stopped and the activity shows its default
                // message.
                final MediaPlayer p = mediaPlayer;
                if (p != null) {
                    p.stop();
                }
                PlayerActivity.showMessageDefault(state.activity, null, false, 2);
                break;
            case MediaPlayer.Event.EndReached:
                // End of media sets state 4 and shows "ended" to the user.
                state2 = 4;
                state.activity.showMessage("ended", true);
                break;
            case MediaPlayer.Event.Vout:
                // The first video output ends loading (state 3) and runs PlaybackTask on the main
                // handler.
                state2 = 3;
                // a non-positive delay posts to the main handler right away
                long delay = -1L;
                PlaybackTask task = new PlaybackTask(null, null, null, this);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                }
                break;
            // Paused changes only the flag, while Playing also moves the state to 3.
            case MediaPlayer.Event.Paused:
                paused = true;
                break;
            case MediaPlayer.Event.Playing:
                state2 = 3;
                paused = false;
                break;
            case MediaPlayer.Event.SeekableChanged:
                boolean b = event.getSeekable();
                break;
            case MediaPlayer.Event.PausableChanged:
                pausable = event.getPausable();
                break;
            default:
        }
    }

    @Override
    public void onSurfacesCreated(IVLCVout ivlcVout) {

    }

    @Override
    public void onSurfacesDestroyed(IVLCVout ivlcVout) {

    }

    /**
     * A layout with x and y both 0 is ignored and the previous geometry is kept. Otherwise the
     * position, size and aspect fields inherited from BasePlayer are stored and applyScale
     * recomputes the scaling.
     */
    @Override
    public void onNewVideoLayout(IVLCVout ivlcVout, int x, int y, int width, int height, int aspectNum, int aspectDen) {

        if (x == y && x == 0) {
            return;
        }
        viewX = x;
        viewY = y;
        viewWidth = width;
        viewHeight = height;
        aspectNumerator = aspectNum;
        aspectDenominator = aspectDen;
        applyScale();
    }

    /**
     * Stops the player rather than pausing it, and only when the scheduler runs the action; paused
     * is not changed here.
     */
    @Override
    public void pause() {

        class StopAction extends Lambda<Unit> implements Function0<Unit> {

            StopAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // Reads mediaPlayer when the action runs, so it stops whichever player is current
                // at that time.
                final MediaPlayer mp = mediaPlayer;
                if (mp != null) {
                    mp.stop();
                }
                return Unit.INSTANCE;
            }
        }
        runOnVlcThread(new StopAction());
    }

    /**
     * With b false, a player that is already playing is left alone and the base class is not
     * called; with b true, the base logic and play both run.
     */
    @Override
    public void startPlayback(boolean b) {
        if (!b) {
            final MediaPlayer current = mediaPlayer;
            if (current != null && current.isPlaying()) {
                return;
            }
        }

        super.startPlayback(b);

        final MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.play();
        }
    }

    /**
     * Starts playing the URL on a new MediaPlayer and returns true whenever libVlc exists; it
     * returns false only before libVlc is set.
     */
    @Override
    public boolean isSupportedUrl(String url) {
        if (libVlc == null) {
            return false;
        }

        // The field is cleared at once so nothing uses the old player while the swap is pending;
        // SwitchPlayerAction later stops and releases it and installs newPlayer.
        final MediaPlayer prevPlayer = mediaPlayer;
        mediaPlayer = null;

        MediaPlayer newPlayer = new MediaPlayer(libVlc);
        try {
            newPlayer.setEventListener(this);
            final IVLCVout out = newPlayer.getVLCVout();
            // Views are attached only if the new player's output has none yet. The window size is
            // sourceWidth and sourceHeight rounded, so 1279.6 becomes 1280.
            if (!out.areViewsAttached()) {
                out.setVideoView(surfaceView);
                // The subtitle surface sits over the video as a media overlay with a transparent
                // pixel format, so the video shows through around the subtitles.
                surfaceView2.setZOrderMediaOverlay(true);
                surfaceView2.getHolder().setFormat(PixelFormat.TRANSPARENT);
                if (AppSettings.getInt(AppSettings.VLC_SUBTITLE_MODE, false, 1, null) >= 0) {
                    out.setSubtitlesView(surfaceView2);
                }
                out.setWindowSize(kotlin.math.MathKt.roundToInt(sourceWidth), kotlin.math.MathKt.roundToInt(sourceHeight));
                out.addCallback(this);
                out.attachViews(this);
            }
        } catch (Exception e) {

            // A failure during setup is only logged, and the swap is still scheduled below.
            AnalyticsLog.logThrowable(e);
        }
        // New media counts as pausable until a PausableChanged event says otherwise.
        pausable = true;
        runOnVlcThread(new SwitchPlayerAction(prevPlayer, this, newPlayer, url));
        return true;
    }

    /**
     * True pauses the player and sets paused, but only while pausable is set; false resumes
     * playback and clears paused whatever pausable is.
     */
    @Override
    public void touchActivity(boolean b) {
        super.touchActivity(b);
        if (b) {
            if (pausable) {
                final MediaPlayer mp = mediaPlayer;
                if (mp != null) {
                    mp.pause();
                }
                paused = true;
            }
        } else {
            final MediaPlayer mp = mediaPlayer;
            if (mp != null) {
                mp.play();
            }
            paused = false;
        }
    }

    /**
     * Seeks to what minus state.shift; for example, what 90000 with shift 30000 calls
     * setTime(60000).
     */
    @Override
    public void seekEngine(long what) {
        if (libVlc == null) {
            return;
        }
        final MediaPlayer mp = mediaPlayer;

        if (mp != null) {
            mp.setTime(what - state.shift);
        }
    }
}
