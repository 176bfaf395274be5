package player2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;


import com.google.android.exoplayer2.ui.SubtitleView;


import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.background.tasks.ChannelRepository;
import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;
import app.brightness.Bread;
import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class PlaybackController {
    public static final Launcher LAUNCHER = new Launcher(null);
    public int mode;
    public Channel channel;
    public Episode show;
    /** The programme after the live one, loaded with it by LoadTask; the HUD shows it as next. */
    public Episode pendingShow;
    public Bread bread;
    public long shift;
    public long startTime;
    /** Set while a timeshift seek resolves its URL (BasePlayer.seek); the HUD keeps its position. */
    public boolean finished;
    public DisplayModeHelper.CachedMode listener;
    public PlayerLayerOverlayView.BufferState overlayListener;
    public double speed;
    public boolean paused;
    /** Auto-stop after this many minutes (the sleep timer); null takes the preference. */
    public Integer lastPosition;
    public int videoIndex;
    public int audioIndex;
    public int subtitleIndex;
    public List<? extends Episode> tracks;
    public int flags;
    public int playState;
    public final PlayerActivity activity;
    public Pair<Channel, Bread> cachedKey;
    public Lazy<PlayerViews> views;
    /** When the current watch began (server time), 0 until PlaybackWatcher's first tick. */
    public long watchStart;
    /** The stream last reported by StreamUpdateTask. */
    public StreamSnapshot snapshot;

    public PlaybackController(PlayerActivity playerActivity, Channel channel) {
        this.activity = playerActivity;
        this.channel = channel;
        // tracks starts non-null, so readers need no null check before a show is loaded.
        // Playback starts at normal speed.
        this.speed = 1.0d;
        this.tracks = EmptyList.INSTANCE;

        // Creates the view holder lazily on first access
        final class SurfaceHolderFactory extends Lambda implements Function0 {
            SurfaceHolderFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Reads activity when invoked, not when the factory is built, so activity must be
                // assigned before views is first used.
                return new PlayerViews(PlaybackController.this.activity);
            }
        }
        SurfaceHolderFactory factory = new SurfaceHolderFactory();
        this.views = LazyKt.lazy(factory);
    }

    /**
     * Bit 1 of i means "use the default": j is then replaced by this controller's shift. With i =
     * 1 the passed j is ignored and shift is formatted; with i = 0 j is formatted as given.
     */
    public static String formatTimeDefault(PlaybackController playbackController, long j, int i) {
        if ((i & 1) != 0) {
            j = playbackController.shift;
        }
        return playbackController.formatTime(j);
    }

    /**
     * The stream URL at shift ms: in mode 1 the archive URL of the show through the channel's
     * playlist source (offset in seconds), otherwise the live URL. Channels without a source play
     * their own URL.
     */
    public final String formatTime(long shift) {
        PlaylistSource source = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, this.channel, false, 2);
        if (source == null) {
            return this.channel.url;
        }
        Episode episode = this.show;
        if (this.mode == 1 && episode != null) {
            return source.getLabel(this.channel, episode, (int) (shift / 1000));
        }
        return source.getUrl(this.channel);
    }

    /**
     * Takes the state of a new start: mode, channel, show, crumbs, flags and shift. Returns
     * whether the mode, channel or show changed. On a change of channel the previous channel and
     * crumbs go to cachedKey.
     */
    public final boolean applyState(int mode, Channel channel, Episode show, Bread bread, int flags, long shift) {
        boolean changed = this.mode != mode || !Intrinsics.areEqual(this.channel, channel)
                || !Intrinsics.areEqual(this.show, show);
        // The channel left behind is kept for the last-channel key, PiP and the error fallback.
        if (!Intrinsics.areEqual(this.channel, channel)) {
            this.cachedKey = new Pair<>(this.channel, this.bread);
        }
        this.mode = mode;
        this.channel = channel;
        this.show = show;
        this.bread = bread;
        this.flags = flags;
        this.shift = shift;
        this.finished = false;
        this.startTime = RequestScheduler.INSTANCE.currentTimeMs();
        return changed;
    }

    /**
     * Takes the start that StartPlayerRunnable put in the intent: "mode" (true for live),
     * "channel" (its number, looked up when channel is null), "show", "bread", "shift" in seconds
     * and "flags". Returns whether the mode, channel or show changed; false when the channel is
     * unknown.
     */
    public final boolean loadFromIntent(Intent intent, Channel channel) {
        if (channel == null) {
            channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, intent.getStringExtra("channel"), null, 2);
            if (channel == null) {
                return false;
            }
        }
        Serializable show = intent.getSerializableExtra("show");
        Serializable bread = intent.getSerializableExtra("bread");
        return applyState(intent.getBooleanExtra("mode", true) ? 0 : 1, channel, (Episode) show, (Bread) bread,
                intent.getIntExtra("flags", 0), intent.getIntExtra("shift", 0) * 1000L);
    }

    /**
     * Whether the live programme needs loading again from the guide (LoadTask): outside the
     * archive, when none is held or the one held has ended. tick is the HUD tick that asks.
     */
    public final boolean needsReload(long tick) {
        if (this.mode == 1) {
            return false;
        }
        Episode current = this.show;
        return current == null || current.getEndMillis() < RequestScheduler.INSTANCE.currentTimeMs();
    }

    /**
     * Bit 1 of mask means the flag was omitted and defaults to false.
     */
    public static Epg getCurrentEpg$default(PlaybackController playbackController, boolean upcoming, int mask) {
        if ((mask & 1) != 0) {
            upcoming = false;
        }
        return playbackController.getCurrentEpg(upcoming);
    }

    /**
     * The programme being played: the show in mode 1, otherwise the guide entry on air now (or the
     * next one when upcoming is set and nothing is on air).
     */
    public final Epg getCurrentEpg(boolean upcoming) {
        Episode episode = this.show;
        if (this.mode == 1 && episode != null) {
            return episode.toModel();
        }
        return TaskScheduler.programLoader.findProgramAt(this.channel, RequestScheduler.INSTANCE.currentTimeMs(), upcoming);
    }

    /**
     * Opens the player screen for a channel, or the channel's outside route (the "ext" extra).
     */
    public static final class Launcher {
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Mask bits replace arguments with defaults: 8 show, 0x20 shift, 0x40 extras, 0x80
         * useExternal, 0x100 finishAfter, 0x200 flags.
         */
        public static void launch$default(Launcher launcher, Activity activity, int mode, Channel channel, Episode show,
                Bread bread, long shiftMillis, Map<String, String> extras, boolean useExternal, boolean finishAfter,
                int flags, int mask) {
            launcher.launch(activity, mode, channel, (mask & 8) != 0 ? null : show, bread, (mask & 0x20) != 0 ? 0L : shiftMillis,
                    (mask & 0x40) != 0 ? null : extras, (mask & 0x80) != 0 ? false : useExternal,
                    (mask & 0x100) != 0 ? false : finishAfter, (mask & 0x200) != 0 ? 0 : flags);
        }

        /**
         * An adult channel while the parental lock is locked first asks for the code and launches
         * again once it is entered; otherwise the start is posted to the main thread.
         */
        public final void launch(Activity activity, int mode, Channel channel, Episode show, Bread bread, long shiftMillis,
                Map<String, String> extras, boolean useExternal, boolean finishAfter, int flags) {
            ParentalLock lock = ParentalLock.INSTANCE;
            if (channel != null && channel.hasAdultAccess() && lock.isLocked()) {
                Function0 relaunch = finishAfter
                        ? new LaunchFinishingPlayerAction(activity, mode, channel, show, bread, shiftMillis, extras, useExternal)
                        : new LaunchPlayerAction(activity, mode, channel, show, bread, shiftMillis, extras, useExternal, false);
                ParentalLock.showUnlockDialog(lock, activity, false, relaunch, 2);
                return;
            }
            Runnable task;
            if (channel != null && channel.extras.get("ext") != null) {
                task = new OpenExternalRunnable(null, null, null, channel, channel.url, activity, channel.name, useExternal);
            } else {
                task = new StartPlayerRunnable(null, null, null, activity, mode, channel, show, bread, shiftMillis, flags,
                        extras, finishAfter);
            }
            RequestScheduler.mainHandler.getValue().post(task);
        }
    }
}
