package app.player;

import a5.w1_2;

import android.view.View;

import app.background.tasks.ChannelMeta;
import app.background.tasks.TaskScheduler;
import app.http.RequestScheduler;
import app.media.TrackInfo;
import app.playback.AnalyticsLog;
import app.playback.BasePlayer;

import d7.k_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import player2.PlaybackController;
import player2.PlayerViews;

import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * The ExoPlayer 2 engine (codec 1, the default). PlayerFactory builds the player with the
 * channel's decoder choices, MediaSourceFactory the source for each URL; the player draws on the
 * screen's ExoPlayer surface and reports its states, errors and video size back here.
 */
public final class ExoPlayerEngine extends BasePlayer {
    public w1_2 player;
    public z6.f_2 trackSelector;
    /** Whether the channel plays with the software audio decoder (its "soundSoft" choice). */
    public boolean expectLive;
    /** The channel's tunnelling choice ("tun"): TRUE on, FALSE off, null the default. */
    public Boolean expectFlag;
    public PlayerFactory.PlayerEventListener eventListener;

    public ExoPlayerEngine(PlaybackController controller) {
        super(controller, controller.views.getValue().surfaceContainer, controller.views.getValue().getSurfaceView());
        PlayerViews views = controller.views.getValue();
        views.reset();
        if (views.videoView != null) {
            views.videoView.setVisibility(View.GONE);
        }
        views.overlayView.setVisibility(View.GONE);
        views.subtitleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEngine() {
        ChannelMeta meta = TaskScheduler.metaStore.getItem(this.state.channel);
        this.expectLive = Intrinsics.areEqual(meta.soundSoft, Boolean.TRUE);
        int tun = meta.getTun();
        this.expectFlag = tun > 0 ? Boolean.TRUE : tun < 0 ? Boolean.FALSE : null;
        PlayerFactory.PlayerBundle bundle = PlayerFactory.INSTANCE.createPlayer(this.state.activity, this.state.channel,
                this.expectLive, false);
        this.player = bundle.player;
        this.trackSelector = bundle.trackSelector;
        this.eventListener = new PlayerFactory.PlayerEventListener() {
            @Override
            public void handleError(Exception e, Throwable cause) {
                onError(e);
            }

            @Override
            public void onStateChanged(boolean playWhenReady, int playbackState) {
                // 4 is the end of the stream.
                if (playbackState == 4) {
                    ExoPlayerEngine.this.state.activity.showMessage("ended", true);
                }
            }
        };
        this.player.m(this.eventListener);
        this.player.n(new k_2() {
            @Override
            public void y() {
                // The first frame lets the activity pick the tracks and drop its cover.
                RequestScheduler.mainHandler.getValue().post(new ReadyTask(ExoPlayerEngine.this));
            }

            @Override
            public void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (width > 0 && height > 0) {
                    ExoPlayerEngine engine = ExoPlayerEngine.this;
                    engine.viewX = width;
                    engine.viewY = height;
                    engine.viewWidth = width;
                    engine.viewHeight = height;
                    // The pixel aspect as a small integer fraction, as the ExoPlayer 1 engine does.
                    for (int denominator = 1; denominator < 50; denominator++) {
                        int numerator = (int) (denominator * pixelWidthHeightRatio + 0.5d);
                        if (Math.abs(pixelWidthHeightRatio - ((double) numerator) / denominator) < 0.01d) {
                            engine.aspectNumerator = numerator;
                            engine.aspectDenominator = denominator;
                            break;
                        }
                    }
                    engine.applyScale();
                }
            }
        });
        this.player.e0(this.surfaceView);
    }

    /**
     * A playlist served where a stream was expected is retried as a plain file, and HLS served
     * under another name as HLS; anything else is shown.
     */
    public final void onError(Exception e) {
        String message = e.getMessage();
        if (message != null && StringsKt.contains(message, "#EXTM3U", false)) {
            TaskScheduler.INSTANCE.schedule(10, new DelayedFetchAction(this, PlayerFactory.StreamType.FILE, this.player));
            return;
        }
        if (message != null && StringsKt.contains(message, "application/x-mpegURL", false)) {
            TaskScheduler.INSTANCE.schedule(10, new DelayedFetchAction(this, PlayerFactory.StreamType.HLS, this.player));
            return;
        }
        AnalyticsLog.logThrowable(e);
        PlayerActivity.showMessageDefault(this.state.activity, message, false, 2);
    }

    @Override
    public void releaseEngine() {
        w1_2 current = this.player;
        this.player = null;
        this.trackSelector = null;
        this.eventListener = null;
        if (current != null) {
            current.J(true);
            current.r();
        }
    }

    /** Swaps the stream of the running player. */
    @Override
    public void loadUrl(String url) {
        w1_2 current = this.player;
        if (current != null) {
            current.x(false);
            current.a0(MediaSourceFactory.createMediaSource(MediaSourceFactory.INSTANCE, this.state.activity, url,
                    PlayerFactory.StreamType.AUTO, this.state.channel, null, null, null, 112));
            current.c();
            current.x(true);
        }
    }

    /** Opens a fresh stream; the saved volume applies when the setting asks for it. */
    @Override
    public boolean isSupportedUrl(String url) {
        w1_2 current = this.player;
        if (current == null) {
            return false;
        }
        current.J(true);
        loadUrl(url);
        if (app.settings.AppSettings.getBoolean$default(app.settings.AppSettings.RESET_VOLUME_ON_START, false, 1, null)) {
            play();
        }
        return true;
    }

    @Override
    public void seekEngine(long positionMs) {
        if (this.player != null) {
            this.player.v(positionMs);
        }
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public long getPosition() {
        return this.player != null ? this.player.getCurrentPosition() : 0L;
    }

    /** Frame rate of the video format, or 0 while unknown. */
    @Override
    public double getVolume() {
        w1_2 current = this.player;
        if (current == null || current.s == null) {
            return 0.0d;
        }
        return current.s.w;
    }

    /** True while paused, as the other engines report it. */
    @Override
    public boolean isPaused() {
        return this.player != null && !this.player.G();
    }

    @Override
    public boolean isPrepared() {
        return this.player != null;
    }

    @Override
    public int getPlaybackState() {
        return this.player != null ? this.player.h() : 1;
    }

    @Override
    public List<TrackInfo> getTracks(int type) {
        if (this.player == null || this.trackSelector == null) {
            return EmptyList.INSTANCE;
        }
        return PlayerFactory.INSTANCE.getTrackInfos(this.player, this.trackSelector, type);
    }

    /** A new engine is built for every channel, with that channel's decoder choices. */
    @Override
    public boolean canHandle(PlaybackController controller) {
        return false;
    }

    @Override
    public void onDetach() {
        if (this.player != null) {
            this.player.J(false);
        }
    }

    /** Applies the saved volume, preference "121" in percent. */
    @Override
    public void play() {
        if (this.player != null) {
            this.player.f0(TaskScheduler.startupTask.getIntSetting("121", 100) / 100.0f);
        }
    }

    @Override
    public void pause() {
        if (this.player != null) {
            this.player.J(false);
        }
    }

    @Override
    public void startPlayback(boolean isFullscreen) {
        super.startPlayback(isFullscreen);
        if (this.player != null) {
            this.player.x(true);
        }
    }

    @Override
    public void touchActivity(boolean pause) {
        super.touchActivity(pause);
        if (this.player != null) {
            this.player.x(!pause);
        }
    }

    /** Toggles mute. */
    @Override
    public void onIdle() {
        w1_2 current = this.player;
        if (current != null) {
            current.f0(current.F <= 0.0f ? 1.0f : 0.0f);
        }
    }

    /** Posted on the first frame to let the activity prepare for playback. */
    public static final class ReadyTask implements Runnable {
        public final ExoPlayerEngine engine;

        public ReadyTask(ExoPlayerEngine engine) {
            this.engine = engine;
        }

        @Override
        public void run() {
            try {
                this.engine.state.activity.prepareForPlayback();
            } catch (Exception e) {
                RequestScheduler.INSTANCE.reportError(e, null);
            }
        }
    }
}
