/*
 * Full-screen playback screen, built around a PlaybackController session and the current
 * BasePlayer. onCreate creates the session, the player, and the HUD, overlay and quick-switch
 * views that the rest of the class dereferences. Each playback change goes through startPlayback,
 * which runs a PlaybackStarter on the main thread; the static *Default helpers replace arguments
 * with defaults according to mask bits. Lifecycle callbacks pause, resume or stop the player, the
 * pausable handler and the PiP overlay's player, and report progress or track end to the
 * Broadcaster. Key and scroll events go to KeyHandler. Timestamps are wall clock plus
 * RequestScheduler.clockOffsetMs.
 */
package studio.daldefen.ottnavigator;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.PictureInPictureParams;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Rational;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;


import app.player3.NameUtils;
import app.player3.ShowViewRunnable;
import app.player3.OttApplication;


import builders.ControllerBuilder;

import com.facebook.drawee.view.SimpleDraweeView;


import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.content.Expiry;

import player2.DisplayModeHelper;
import player2.HudUpdater;
import player2.KeyHandler;
import player2.PlaybackController;
import player2.PlaybackErrorHandler;
import player2.PlaybackWatcher;
import player2.TaskQueue;

import controllers.ControllerProvider;


import app.player2.DetailsState;

import player.ExoPlayerEngine;

import app.epg3.Epg;


import app.ui.details.GestureTouchListener;
import app.ui.details.OverlayGestureListener;
import app.ui.details.VolumeSeekSync;


import java.lang.ref.WeakReference;
import java.util.List;


import listeners.BrightnessChangeListener;
import listeners.VolumeChangeListener;


import app.channelmenu.PlayerClickHandler;

import app.playback.AnalyticsLog;
import app.playback.BasePlayer;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;


import com.facebook.imagepipeline.request.ImageRequest;

import app.http.RequestScheduler;
import app.http.UrlBuilder;

import app.brightness.BaseActivity;
import app.brightness.Bread;
import app.brightness.BrightnessOverlay;
import app.brightness.PausableHandler;
import app.brightness.PipOverlay;

import app.settings.AppSettings;
import app.settings.CodecUtils;
import app.settings.MsgPackUtils;

import app.strings.StringDecoder;

import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;


import app.actions.Clock;
import app.actions.DisplayConstants;
import app.actions.RefreshFavoritesAction;
import app.actions.Hash;
import app.actions.ChannelManager;

import app.background.tasks.Broadcaster;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;

import app.http.JsonUtils;

import wl.beast.reloaded.R;

/**
 * The session, views and player are assigned in onCreate. notCreated stays true when onCreate
 * finishes early for an unknown channel, and onConfigurationChanged and onNewIntent check it
 * before touching them.
 */
public final class PlayerActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    public PlayerLayerOverlayView overlayLayer;
    public ChannelInfoQuickSwitchView quickSwitchView;
    public PlayerHud playerHud;
    public View blackEffectView;
    public FrameLayout topLayer;
    /**
     * These three flags are cleared together by resetHideTimers.
     */
    public boolean warned10;
    public boolean warned5;
    public boolean warned1;
    /**
     * beforePlaybackSwitch sets this to null on every switch that passes the gate.
     */
    public volatile Expiry expiry;
    public KeyHandler keyHandler;
    public HudUpdater effectController;
    public int errorCount;
    public long lastErrorTime;
    public TaskQueue taskQueue;
    /**
     * lastExitHintMs and lastBackHintMs each open a 2000 ms window in onBackPressed: a second
     * press inside the window gets past that hint.
     */
    public long lastExitHintMs;
    public long lastBackHintMs;
    /**
     * activityStampMs is restamped on every resetHideTimers call. hudShownMs is restamped only on
     * some calls, and onBackPressed sets it to 0 when it hides a fresh HUD.
     */
    public long activityStampMs;
    public long hudShownMs;
    public boolean hudVisible;
    public long lastStreamUpdate;
    public PlaybackController session;
    /**
     * PlaybackStarter replaces this player on each switch, and the field is volatile.
     */
    public volatile BasePlayer player;
    /**
     * Set to false in onCreate only after the requested channel has been found.
     */
    public boolean notCreated = true;
    /**
     * The PausableHandler is created on first getValue. onPause and onStop pause it; onResume
     * unpauses it. It runs the HUD updater, the playback watcher and quick-switch callbacks.
     */
    public final Lazy<PausableHandler> handler;
    public final Lazy<SimpleDraweeView> effectView;
    /**
     * The data-source supplier comes from PlayerStateInitializer and is built on first use, in
     * onCreate, when NameUtils.toggled is set.
     */
    public Lazy<? extends g2.i_2<a2.a_2<h3.b_2>>> imageCache;
    public Lazy<PipOverlay> pipOverlay;

    /**
     * Each lazy value is computed on its first getValue, not here. The effect-view lookup
     * therefore works only after setContentView has run, and the PiP overlay needs the session to
     * exist.
     */
    public PlayerActivity() {
        final class HandlerFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new PausableHandler(PlayerActivity.this);
            }

            public HandlerFactory() {
                super(0);
            }
        }
        handler = LazyKt.lazy(new HandlerFactory());
        final class EffectViewLookup extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (SimpleDraweeView) PlayerActivity.this.findViewById(R.id.effect_grain);
            }

            public EffectViewLookup() {
                super(0);
            }
        }
        effectView = LazyKt.lazy(new EffectViewLookup());
        imageCache = LazyKt.lazy(PlayerStateInitializer.INSTANCE);
        final class PipOverlayFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PlayerActivity activity = PlayerActivity.this;
                return new PipOverlay(activity, activity.getSession());
            }

            public PipOverlayFactory() {
                super(0);
            }
        }
        pipOverlay = LazyKt.lazy(new PipOverlayFactory());
    }

    /**
     * Bit 0 of the mask forces addToHideTimer to true. For example, mask 1 calls
     * resetHideTimers(true) whatever was passed.
     */
    public static void resetHideTimersDefault(PlayerActivity playerActivity, boolean addToHideTimer, int mask) {
        playerActivity.resetHideTimers((mask & 1) != 0 ? true : addToHideTimer);
    }

    /**
     * Bit 1 of the mask forces localError to false.
     */
    public static void showMessageDefault(PlayerActivity playerActivity, String errorText, boolean localError, int mask) {
        playerActivity.showMessage(errorText, (mask & 2) != 0 ? false : localError);
    }

    /**
     * Bits 0x10, 0x20 and 0x40 reset index to 0, position to 0 and isSameAsCurrent to false. For
     * example, mask 96 (0x20 | 0x40) clears position and isSameAsCurrent but keeps index; mask 64
     * clears only isSameAsCurrent.
     */
    public static void startPlaybackDefault(PlayerActivity playerActivity, int mode, Episode episode, Channel channel,
            Bread bread, int index, long position, boolean isSameAsCurrent, int mask) {
        playerActivity.startPlayback(mode, episode, channel, bread, (mask & 0x10) != 0 ? 0 : index,
                (mask & 0x20) != 0 ? 0L : position, (mask & 0x40) != 0 ? false : isSameAsCurrent);
    }

    /**
     * Bits 4, 8 and 0x10 reset bread to null, offset to 0 and isSameAsCurrent to false.
     */
    public static void playItemDefault(PlayerActivity playerActivity, Channel channel, Episode episode, Bread bread,
            long offset, boolean isSameAsCurrent, int mask) {
        playerActivity.playItem(channel, episode, (mask & 4) != 0 ? null : bread, (mask & 8) != 0 ? 0L : offset,
                (mask & 0x10) != 0 ? false : isSameAsCurrent);
    }

    /**
     * PlaybackStarter calls this once the gate lets a switch through and before the session is
     * updated. So the session fields read here still describe the outgoing stream.
     */
    public static final void beforePlaybackSwitch(PlayerActivity activity, int mode, Channel channel, Episode episode) {
        // A null HUD type is passed to the overlay before anything else happens.
        activity.getOverlayLayer().showHud(null);
        if (AppSettings.getBoolean$default(AppSettings.onSwitchKey, false, 1, null)) {
            // The delay is -1. Off the main thread, the runnable is therefore posted without
            // delay.
            long delay = Integer.valueOf(-1).longValue();
            ShowViewRunnable switchRunnable = new ShowViewRunnable(null, null, null, activity);
            // Runs at once on the main thread, otherwise goes through the main handler
            if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                switchRunnable.run();
            } else if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(switchRunnable);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(switchRunnable, delay);
            }
        }
        if (activity.getSession().startTime != 0L) {
            long startedAtMs = activity.getSession().startTime;
            // Reports only once the stream has run past the threshold from JsonUtils.minutesToMillis(1).
            // Mode 1 reports position plus shift; other modes report the track as ended.
            if (JsonUtils.minutesToMillis(Integer.valueOf(1)) + startedAtMs < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                if (activity.getSession().mode == 1) {
                    Broadcaster broadcaster = Broadcaster.INSTANCE;
                    Channel playedChannel = activity.getSession().channel;
                    Episode playedEpisode = activity.getSession().show;
                    long shift = activity.getSession().shift;
                    broadcaster.notifyProgress(playedChannel, playedEpisode, activity.getPlayer().getPosition() + shift);
                } else {
                    Broadcaster.INSTANCE.notifyTrackEnded(activity.getSession().channel);
                }
            }
        }
        // A pending quick switch is hidden through the default helper (mask 1 forces hide true),
        // and its selection is reset to -1.
        if (activity.getQuickSwitchView().hasPendingSwitch()) {
            hideQuickSwitchDefault(activity, false, 1);
            activity.getQuickSwitchView().selectedIndex = -1;
        }
        activity.expiry = null;
        // The log line has the form "mode: number/startSeconds/type". For example, mode 1 on
        // channel 5 with an episode starting at 1200 gives "1: 5/1200/" and then the type. With no
        // episode it gives "1: 5//".
        StringBuilder builder = new StringBuilder().append(mode).append(": ").append(channel.number).append('/')
                .append(episode != null ? (Object) Long.valueOf(episode.startSeconds) : "").append('/');
        PlaylistSource provider = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, channel, false, 2);
        ProviderRepository.Account settings;
        String type;
        // The type falls back to "?" when there is no provider, the provider has no settings, or
        // the settings have no type.
        if (provider == null || (settings = provider.getSettings()) == null || (type = settings.type) == null) {
            type = "?";
        }
        AnalyticsLog.logPair("stream", builder.append(type).toString());
    }

    /**
     * The HUD updater and the PlayerHud are always refreshed. Only when needSetup is set does it
     * do the lock check and the catch-up track reset.
     */
    public static final void setupPlayer(PlayerActivity activity, boolean needSetup) {
        activity.getEffectController().refreshShowInfo(false);
        activity.getPlayerHud().reload();
        if (needSetup) {
            Boolean cached = app.kids.KidsModeCache.value;
            boolean locked;
            // The lock setting is read from AppSettings only while KidsModeCache.value is null.
            // The result is stored there, so later calls reuse it.
            if (cached != null) {
                locked = cached;
            } else {
                locked = AppSettings.getBoolean$default(AppSettings.lockedKey, false, 1, null);
                app.kids.KidsModeCache.value = locked;
            }
            if (!locked) {
                OttApplication.getSettings();
            }
        }
        if (needSetup) {
            PlaybackController playbackController = activity.getSession();
            StringDecoder.decode(-5947228394927060536L);
            // Clears the track list. If a stream resolves, a favorites refresh is scheduled after
            // JsonUtils.minutesToMillis(20); a null stream schedules nothing.
            if (ProviderRepository.INSTANCE.anyHasCatchup()) {
                playbackController.tracks = EmptyList.INSTANCE;
                Epg stream = playbackController.getCurrentEpg(false);
                if (stream != null) {
                    RequestScheduler.INSTANCE.scheduleDelayed(JsonUtils.minutesToMillis(20),
                            new RefreshFavoritesAction(playbackController, stream));
                }
            }
        }
    }

    /**
     * Bit 0 of the mask forces hide to true, so every caller here that passes mask 1 hides
     * regardless of z.
     */
    public static void hideQuickSwitchDefault(PlayerActivity playerActivity, boolean z, int i) {
        boolean hide = (i & 1) != 0 ? true : z;
        playerActivity.getQuickSwitchView().hideAfterDelay(hide);
    }

    /**
     * Dispatches on hashCode and then confirms with equals, so another string that shares a hash
     * does not match. For example, "tr" hashes to 3710 and returns 53. Any string not listed
     * returns 17.
     */
    public final int parseGravity(String gravity) {
        switch (gravity.hashCode()) {
            case 98:
                if (gravity.equals("b")) {
                    return 81;
                }
                break;
            case 108:
                if (gravity.equals("l")) {
                    return 19;
                }
                break;
            case 114:
                if (gravity.equals("r")) {
                    return 21;
                }
                break;
            case 116:
                if (gravity.equals("t")) {
                    return 49;
                }
                break;
            case 3146:
                if (gravity.equals("bl")) {
                    return 83;
                }
                break;
            case 3152:
                if (gravity.equals("br")) {
                    return 85;
                }
                break;
            case 3704:
                if (gravity.equals("tl")) {
                    return 51;
                }
                break;
            case 3710:
                if (gravity.equals("tr")) {
                    return 53;
                }
                break;
        }
        return 17;
    }

    /**
     * The getters return their backing field as is, which stays null until onCreate assigns it.
     * Callers in this class dereference the result directly.
     */
    public final KeyHandler getKeyHandler() {
        KeyHandler keyHandler2 = this.keyHandler;
        if (keyHandler2 != null) {
            return keyHandler2;
        }
        return null;
    }

    public final ChannelInfoQuickSwitchView getQuickSwitchView() {
        ChannelInfoQuickSwitchView channelInfoQuickSwitchView = this.quickSwitchView;
        if (channelInfoQuickSwitchView != null) {
            return channelInfoQuickSwitchView;
        }
        return null;
    }

    public final PlaybackController getSession() {
        PlaybackController playbackController = this.session;
        if (playbackController != null) {
            return playbackController;
        }
        return null;
    }

    public final HudUpdater getEffectController() {
        HudUpdater hudUpdater = this.effectController;
        if (hudUpdater != null) {
            return hudUpdater;
        }
        return null;
    }

    public final FrameLayout getTopLayer() {
        FrameLayout frameLayout = this.topLayer;
        if (frameLayout != null) {
            return frameLayout;
        }
        return null;
    }

    public final BasePlayer getPlayer() {
        BasePlayer basePlayer = this.player;
        if (basePlayer != null) {
            return basePlayer;
        }
        return null;
    }

    public final PlayerLayerOverlayView getOverlayLayer() {
        PlayerLayerOverlayView playerLayerOverlayView = this.overlayLayer;
        if (playerLayerOverlayView != null) {
            return playerLayerOverlayView;
        }
        return null;
    }

    public final PlayerHud getPlayerHud() {
        PlayerHud playerHud2 = this.playerHud;
        if (playerHud2 != null) {
            return playerHud2;
        }
        return null;
    }

    /**
     * activityStampMs is always restamped; hudShownMs only when addToHideTimer is true. The three
     * auto-stop warning flags are cleared.
     */
    public final void resetHideTimers(boolean addToHideTimer) {
        long now = this.activityStampMs = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        if (addToHideTimer) {
            this.hudShownMs = now;
        }
        this.warned10 = false;
        this.warned5 = false;
        this.warned1 = false;
    }

    /**
     * Key handling runs only while requestCodes is empty. Otherwise key events go straight to the
     * superclass.
     */
    public final boolean isQueueEmpty() {
        return requestCodes.isEmpty();
    }

    public final void showMessage(String errorText, boolean localError) {
        // A new PlaybackErrorHandler is built for each message. Mask 4 leaves its third argument
        // at its default.
        PlaybackErrorHandler.handleError$default(new PlaybackErrorHandler(getSession()), errorText, localError, false, 4);
    }

    /**
     * Called once a player is ready. It selects the default tracks, and for players that are not
     * ExoPlayerEngine it applies the session speed in mode 1 and 1.0 otherwise.
     */
    public final void prepareForPlayback() {
        getPlayer().selectDefaultTracks(true);
        BasePlayer basePlayer = getPlayer();
        if (!(basePlayer instanceof ExoPlayerEngine)) {
            getPlayer().onScaleChanged(getSession().mode == 1 ? getSession().speed : 1.0);
        }
        // Unless pause-on-start is set, the HUD's shown time is restamped.
        if (!AppSettings.getBoolean$default(AppSettings.pauseOnStartKey, false, 1, null)) {
            this.hudShownMs = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        }
        View view = this.blackEffectView;
        if (view != null) {
            // The black cover is removed once playback is prepared.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * On the main thread the PlaybackStarter runs synchronously, before this method returns. From
     * any other thread it is posted, because the delay is -1.
     */
    public final void startPlayback(int mode, Episode episode, Channel playedChannel, Bread breadcrumbs, int index, long position, boolean isSameAsCurrent) {
        long delay = Integer.valueOf(-1).longValue();
        Runnable runnable = new PlaybackStarter(null, null, null, playedChannel, this, mode, episode, breadcrumbs, index,
                isSameAsCurrent, position);
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            runnable.run();
        } else if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(runnable);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(runnable, delay);
        }
    }

    /**
     * Always starts mode 1, and does nothing for a null episode. A same-as-current request becomes
     * index 3, while mask 64 forces the starter's isSameAsCurrent to false. For example,
     * playItem(ch, ep, null, 5000, true) starts with index 3, offset 5000 and a freshly built
     * breadcrumb.
     */
    public final void playItem(Channel channel, Episode episode, Bread bread, long offset, boolean isSameAsCurrent) {
        if (episode == null) {
            return;
        }
        int i = isSameAsCurrent ? 3 : 0;
        Bread bread2;
        // With no breadcrumb given, one is built with levels 1, 2 and 3 for the category, the
        // channel and the episode.
        if (bread == null) {
            Category category = channel.category;
            bread2 = new Bread();
            if (category != null) {
                CodecUtils.addEntry(1, category, bread2.crumbs);
            } else {
                // When the channel has no category, a level-1 crumb holding null is added directly
                // instead of going through addEntry.
                bread2.crumbs.add(new Bread.Crumb(1, channel.category));
            }
            app.settings.CodecUtils.addEntry(2, channel, bread2.crumbs);
            app.settings.CodecUtils.addEntry(3, episode, bread2.crumbs);
        } else {
            bread2 = bread;
        }
        startPlaybackDefault(this, 1, episode, channel, bread2, i, offset, false, 64);
    }

    /**
     * Steps the quick switcher one channel forward or back. It fills up to two neighbours on each
     * side of the selection and schedules a pending switch to the selected channel.
     */
    public final void showChannelSwitcher(boolean movePrevious) {
        // The switcher is kept visible and its timestamp restamped before the next channel is
        // searched for.
        getQuickSwitchView().hideAfterDelay(false);
        ChannelInfoQuickSwitchView quickSwitchView2 = getQuickSwitchView();
        quickSwitchView2.timestamp = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        Triple found = quickSwitchView2.findNextChannel(movePrevious);
        if (found != null) {
            Channel channel = (Channel) found.getFirst();
            int i = ((Number) found.getSecond()).intValue();
            List channels = (List) found.getThird();
            quickSwitchView2.selectedIndex = i;
            // The neighbours wrap around the list. With 5 channels and i = 4, the slots are 2, 3,
            // [4], 0, 1. With i = 0 they are channels[4] and channels[1] for the inner slots and
            // channels[2] for the outer next. With 3 channels or fewer, both outer slots are null.
            Channel secondPrevChannel = channels.size() <= 3 ? null : i > 1 ? (Channel) channels.get(i - 2) : i == 1 ? (Channel) MsgPackUtils.listFromEnd(channels, 1) : (Channel) MsgPackUtils.listFromEnd(channels, 2);
            Channel prevChannel = (Channel) channels.get(i > 0 ? i - 1 : channels.size() - 1);
            Channel channel2 = (Channel) channels.get(i >= channels.size() - 1 ? 0 : i + 1);
            Channel channel3 = channels.size() <= 3 ? null : (i + 2 < 0 || i + 2 >= channels.size()) ? i + 1 == channels.size() ? (Channel) channels.get(1) : (Channel) channels.get(0) : (Channel) channels.get(i + 2);
            if (secondPrevChannel == null) {
                quickSwitchView2.views.getValue().prevOuter.container.setVisibility(View.GONE);
            } else {
                quickSwitchView2.views.getValue().prevOuter.container.setVisibility(View.VISIBLE);
                quickSwitchView2.views.getValue().prevOuter.icon.bind(secondPrevChannel);
                quickSwitchView2.views.getValue().prevOuter.name.setText(secondPrevChannel.getDisplayName());
                TextView textView = quickSwitchView2.views.getValue().prevOuter.currentShow;
                textView.setText(ChannelRepository.currentProgramme(TaskScheduler.channelRepository, secondPrevChannel, false, 0L, 6).getLabel());
            }
            quickSwitchView2.views.getValue().prevInner.container.setVisibility(View.VISIBLE);
            quickSwitchView2.views.getValue().prevInner.icon.bind(prevChannel);
            quickSwitchView2.views.getValue().prevInner.name.setText(prevChannel.getDisplayName());
            TextView textView2 = quickSwitchView2.views.getValue().prevInner.currentShow;
            ChannelRepository channelRepository = TaskScheduler.channelRepository;
            textView2.setText(ChannelRepository.currentProgramme(channelRepository, prevChannel, false, 0L, 6).getLabel());
            quickSwitchView2.views.getValue().row.setVisibility(View.VISIBLE);
            quickSwitchView2.views.getValue().icon.bind(channel);
            quickSwitchView2.views.getValue().name.setText(channel.getDisplayName());
            quickSwitchView2.views.getValue().currentShow.setText(ChannelRepository.currentProgramme(channelRepository, channel, false, 0L, 6).getLabel());
            quickSwitchView2.views.getValue().nextInner.container.setVisibility(View.VISIBLE);
            quickSwitchView2.views.getValue().nextInner.icon.bind(channel2);
            quickSwitchView2.views.getValue().nextInner.name.setText(channel2.getDisplayName());
            quickSwitchView2.views.getValue().nextInner.currentShow.setText(ChannelRepository.currentProgramme(channelRepository, channel2, false, 0L, 6).getLabel());
            if (channel3 == null) {
                quickSwitchView2.views.getValue().nextOuter.container.setVisibility(View.GONE);
            } else {
                quickSwitchView2.views.getValue().nextOuter.container.setVisibility(View.VISIBLE);
                quickSwitchView2.views.getValue().nextOuter.icon.bind(channel3);
                quickSwitchView2.views.getValue().nextOuter.name.setText(channel3.getDisplayName());
                quickSwitchView2.views.getValue().nextOuter.currentShow.setText(ChannelRepository.currentProgramme(channelRepository, channel3, false, 0L, 6).getLabel());
            }
            // The switch to the selected channel fires after the quick-switch delay setting, in
            // ms, on the activity's pausable handler. It is kept in pendingSwitch.
            ChannelInfoQuickSwitchView.PendingSwitch pendingSwitch = quickSwitchView2.new PendingSwitch(channel, false, 2);
            PlaybackController playbackController = quickSwitchView2.controller;
            playbackController.activity.handler.getValue().postDelayed(pendingSwitch, AppSettings.getLong$default(AppSettings.quickSwitchDelayKey, false, 1, null));
            quickSwitchView2.pendingSwitch = pendingSwitch;
            quickSwitchView2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Interprets pos relative to the start of the current programme. A negative pos moves into the
     * previous programme. A target past now in mode 1 goes live. A pos beyond the programme's
     * length moves into the next programme. Anything else is a plain seek on the player.
     */
    public final void seekBy(long pos) {
        Episode epg = getSession().show;
        if (epg != null && pos < 0L) {
            TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
            // Jumps back into the program that precedes the current one
            final class SeekBackTask extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // The previous programme is the one found 2000 ms before the current start.
                    // Playback starts |pos| before its end: for example, pos -30000 on a 3600000
                    // ms programme starts at 3570000.
                    Epg program = TaskScheduler.programLoader.findProgramAt(PlayerActivity.this.getSession().channel, epg.getStartMillis() - 2000, false);
                    if (program != null) {
                        Episode previous = new Episode(program);
                        PlayerActivity activity = PlayerActivity.this;
                        PlayerActivity.startPlaybackDefault(activity, 1, previous, activity.getSession().channel, PlayerActivity.this.getSession().bread, 1,
                                previous.getDurationMillis() - Math.abs(pos), false, 64);
                    }
                    return Unit.INSTANCE;
                }

                public SeekBackTask() {
                    super(0);
                }
            }
            SeekBackTask seekBackTask = new SeekBackTask();
            taskScheduler.schedule(10, seekBackTask);
        } else {
            if (epg != null && getSession().mode == 1) {
                // Mode 1 only: a target later than the adjusted now switches to mode 0 for the
                // same episode. Mask 96 zeroes the position and the same-as-current flag.
                long target = epg.getStartMillis() + pos;
                if (target > System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                    startPlaybackDefault(this, 0, epg, getSession().channel, getSession().bread, 1, 0L, false, 96);
                    resetHideTimers(true);
                    // The live switch returns early and calls resetHideTimers itself, since the
                    // shared call below is skipped.
                    return;
                }
            }
            if (epg != null && pos > epg.getDurationMillis()) {
                TaskScheduler taskScheduler2 = TaskScheduler.INSTANCE;
                // Jumps forward into the program that follows the current one
                final class SeekForwardTask extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        Epg program = TaskScheduler.programLoader.findProgramAt(PlayerActivity.this.getSession().channel, epg.getStartMillis(), true);
                        if (program != null) {
                            // The overshoot carries into the next programme. For example, pos
                            // 1900000 on an 1800000 ms programme starts the next one at 100000.
                            PlayerActivity.startPlaybackDefault(PlayerActivity.this, 1, new Episode(program), PlayerActivity.this.getSession().channel,
                                    PlayerActivity.this.getSession().bread, 1, pos - epg.getDurationMillis(), false, 64);
                        }
                        return Unit.INSTANCE;
                    }

                    public SeekForwardTask() {
                        super(0);
                    }
                }
                SeekForwardTask seekForwardTask = new SeekForwardTask();
                taskScheduler2.schedule(10, seekForwardTask);
            } else {
                getPlayer().seek(pos);
            }
        }
        resetHideTimers(true);
    }

    /**
     * Needs API 26 or later and not already being in PiP. It requests a 16:9 window and returns
     * false on any exception or when the conditions are not met.
     */
    public final boolean enterPictureInPicture() {
        if (Build.VERSION.SDK_INT >= 26 && !isInPictureInPictureMode()) {
            PictureInPictureParams.Builder aspectRatio = new PictureInPictureParams.Builder()
                    .setAspectRatio(new Rational(16, 9));
            try {
                return enterPictureInPictureMode(aspectRatio.build());
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (getSession().paused) {
            ChannelManager uiHelper = ChannelManager.instance;
            uiHelper.showMessage(this, OttApplication.getInstance().getString(R.string.screen_is_locked), null);
            return;
        }
        int visibility = getPlayerHud().getVisibility();
        if (visibility == 0) {
            long shownMs = this.hudShownMs;
            // While the HUD is still fresh, back only hides it
            if (!(JsonUtils.minutesToMillis(Integer.valueOf(AppSettings.getInt$default(AppSettings.hideDelayKey, false, 1, null))) + shownMs < System.currentTimeMillis() + RequestScheduler.clockOffsetMs)) {
                this.hudShownMs = 0L;
                return;
            }
        }
        OttApplication ottApplication2 = OttApplication.NONE;
        if (OttApplication.getInstance().isBusy() && AppSettings.getBoolean$default(AppSettings.doubleBackKey, false, 1, null)) {
            RequestScheduler requestScheduler2 = RequestScheduler.INSTANCE;
            // This applies only in mode 1 with the app busy and the setting on. The first press
            // shows the hint and stamps lastBackHintMs; a second press within 2000 ms passes on to
            // the exit-hint check.
            if (this.lastBackHintMs + 2000 < System.currentTimeMillis() + RequestScheduler.clockOffsetMs && getSession().mode == 1) {
                ChannelManager.instance.showMessage(this, OttApplication.getInstance().getString(R.string.press_back_once_more_to_exit), null);
                this.lastBackHintMs = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                return;
            }
        }
        if (AppSettings.getBoolean$default(AppSettings.exitHintKey, false, 1, null)) {
            // Uses its own timestamp, separate from lastBackHintMs, with the same 2000 ms window.
            if (this.lastExitHintMs + 2000 < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                ChannelManager.instance.showMessage(this, OttApplication.getInstance().getString(R.string.press_back_once_more_to_exit), null);
                this.lastExitHintMs = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Before onCreate has completed, there is no player to resize.
        if (this.notCreated) {
            return;
        }
        try {
            // A width or height of 0 means the size is undefined, so that dimension is left
            // unchanged. Any failure while resizing is ignored.
            if (newConfig.screenWidthDp != 0) {
                getPlayer().sourceWidth = ChannelManager.instance.dpToPx(newConfig.screenWidthDp);
            }
            if (newConfig.screenHeightDp != 0) {
                getPlayer().sourceHeight = ChannelManager.instance.dpToPx(newConfig.screenHeightDp);
            }
            getPlayer().applyScale();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity ends right away unless the "channel" extra resolves to a known channel.
        Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, getIntent().getStringExtra("channel"), null, 2);
        if (channel == null) {
            finish();
            return;
        }
        this.notCreated = false;
        this.session = new PlaybackController(this, channel);
        getSession().loadFromIntent(getIntent(), channel);
        PlaybackController session2 = getSession();
        // The session is published to Hash through a WeakReference, so Hash does not keep the
        // session alive by itself.
        Hash.contextRef = new WeakReference<>(session2);
        this.keyHandler = new KeyHandler(this, getSession());
        this.hudShownMs = this.activityStampMs = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        // The layout must be set before any findViewById below, and before the lazy effect-view
        // lookup runs.
        setContentView(R.layout.player_screen);
        // The first player is created with no previous player to hand over.
        this.player = BasePlayer.Companion.createPlayer(getSession(), null);
        this.playerHud = (PlayerHud) findViewById(R.id.video_player_hud);
        getPlayerHud().bind(this, getSession());
        this.overlayLayer = (PlayerLayerOverlayView) findViewById(R.id.video_overlay_layer);
        PlayerLayerOverlayView overlay = getOverlayLayer();
        PlaybackController overlaySession = getSession();
        overlay.player = overlaySession;
        overlay.audioManager = (AudioManager) overlaySession.activity.getSystemService("audio");
        // The brightness bar spans 0 to 255 and starts from the system brightness setting, or 0 if
        // that cannot be read.
        overlay.seekBarBrightness.setMax(255);
        SeekBar brightnessBar = overlay.seekBarBrightness;
        ContentResolver contentResolver = OttApplication.getInstance().getContentResolver();
        int brightness = 0;
        try {
            brightness = Settings.System.getInt(contentResolver, "screen_brightness");
        } catch (Exception e) {
        }
        brightnessBar.setProgress(brightness);
        overlay.seekBarBrightness.setOnSeekBarChangeListener(new BrightnessChangeListener(overlay));
        SeekBar volumeBar = overlay.seekBarVolume;
        int maxVolume;
        // App volume uses a 0 to 100 scale stored under "121" (default 100). Otherwise the bar
        // follows STREAM_MUSIC, and VolumeSeekSync sets its progress later.
        if (overlay.remoteVolume) {
            volumeBar.setProgress(TaskScheduler.startupTask.getIntSetting("121", 100));
            maxVolume = 100;
        } else {
            TaskScheduler taskScheduler2 = TaskScheduler.INSTANCE;
            VolumeSeekSync volumeSeekSync = new VolumeSeekSync(overlay);
            taskScheduler2.schedule(10, volumeSeekSync);
            maxVolume = overlay.audioManager.getStreamMaxVolume(3);
        }
        volumeBar.setMax(maxVolume);
        overlay.seekBarVolume.setOnSeekBarChangeListener(new VolumeChangeListener(overlay, 2));
        GestureDetector detector = new GestureDetector(overlay.player.activity, new OverlayGestureListener(overlay));
        overlay.clickCatcher.setOnTouchListener(new GestureTouchListener(detector));
        overlay.clickCatcher.setOnClickListener(new PlayerClickHandler(overlay, 2));
        this.quickSwitchView = (ChannelInfoQuickSwitchView) findViewById(R.id.quick_switch_channel);
        ChannelInfoQuickSwitchView switchView = getQuickSwitchView();
        switchView.controller = getSession();
        switchView.views.getValue().icon.setBackground(null);
        // A quick-switch delay of 100 ms or less makes the switcher fully transparent.
        if (AppSettings.getInt$default(AppSettings.quickSwitchDelayKey, false, 1, null) <= 100) {
            switchView.setAlpha(0.0F);
        }
        String stringExtra = getIntent().getStringExtra("channel2");
        // A second channel passed as "channel2" is started in the PiP overlay, which creates that
        // overlay here.
        if (stringExtra != null) {
            Channel channel2 = ChannelRepository.findChannel(TaskScheduler.channelRepository, stringExtra, null, 2);
            if (channel2 != null) {
                this.pipOverlay.getValue().startPlayback(channel2);
            }
        }
        this.topLayer = (FrameLayout) findViewById(R.id.screen_top_layer);
        // When NameUtils.toggled is set, the effect view is driven by a controller fed from
        // imageCache. Otherwise the background effect setting chooses the image.
        if (NameUtils.toggled) {
            SimpleDraweeView value = this.effectView.getValue();
            ControllerBuilder controllerBuilder = ControllerProvider.SUPPLIER.get();
            controllerBuilder.dataSourceSupplier = this.imageCache.getValue();
            value.setController(controllerBuilder.build());
            value.setVisibility(View.VISIBLE);
        } else {
            setBackgroundEffect(AppSettings.getString$default(AppSettings.backgroundEffectKey, false, 1, null));
        }
        this.blackEffectView = findViewById(R.id.effect_black);
        this.effectController = new HudUpdater(this, getSession());
        // The HUD updater starts after 333 ms and the playback watcher after JsonUtils.secondsToMillis(1);
        // both run on the pausable handler.
        this.handler.getValue().postDelayed(getEffectController(), 333L);
        this.handler.getValue().postDelayed(new PlaybackWatcher(this), JsonUtils.secondsToMillis(Integer.valueOf(1)));
        // The TaskQueue is created last, after the handlers and views it may use.
        this.taskQueue = new TaskQueue(this);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        KeyHandler keyHandler2 = getKeyHandler();
        PlayerLayerOverlayView.HudType hudType = PlayerLayerOverlayView.HudType.Volume;
        // Mouse wheel scrolling changes the volume
        int pointerSource = event.getSource() & InputDevice.SOURCE_MOUSE;
        // Only mouse scroll events are handled here, and a scroll with a zero axis value is still
        // treated as handled. For any other event, the superclass decides.
        boolean handled;
        if (pointerSource != 0 && event.getAction() == MotionEvent.ACTION_SCROLL) {
            float axisValue = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            if (axisValue < 0.0F) {
                keyHandler2.activity.getOverlayLayer().showHud(hudType);
                handled = Clock.adjustVolume(-1, keyHandler2.state.activity.getPlayer());
            } else if (axisValue > 0.0F) {
                keyHandler2.activity.getOverlayLayer().showHud(hudType);
                handled = Clock.adjustVolume(1, keyHandler2.state.activity.getPlayer());
            } else {
                handled = true;
            }
        } else {
            handled = false;
        }
        return handled || super.onGenericMotionEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Any exception thrown by the key handler is reported, and the event then goes to the
            // superclass as unhandled.
            if (isQueueEmpty() && getKeyHandler().onKeyDown(keyCode, event)) {
                return true;
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        try {
            // Long presses go through findActionForKey, under the same queue check and error
            // handling as onKeyDown.
            if (isQueueEmpty() && getKeyHandler().findActionForKey(keyCode, event)) {
                return true;
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            if (isQueueEmpty() && getKeyHandler().onKeyUp(keyCode, event)) {
                return true;
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // When the new intent changes the session, playback restarts from the session's own
        // values. Its flags are used as the index, and mask 96 zeroes the position and the
        // same-as-current flag.
        if (!this.notCreated && getSession().loadFromIntent(newIntent, null)) {
            startPlaybackDefault(this, getSession().mode, getSession().show, getSession().channel, getSession().bread,
                    getSession().flags, 0L, false, 96);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideQuickSwitchDefault(this, false, 1);
        int sdk = Build.VERSION.SDK_INT;
        // In multi-window or PiP mode, playback continues and nothing below runs.
        boolean z = sdk >= 24 ? isInMultiWindowMode() : false;
        boolean z2 = sdk >= 26 && isInPictureInPictureMode();
        if (!z && !z2) {
            if (getSession().mode == 1) {
                Broadcaster broadcaster = Broadcaster.INSTANCE;
                Channel playedChannel = getSession().channel;
                Episode playedEpisode = getSession().show;
                long shift = getSession().shift;
                // Progress in mode 1 is the player position plus the session shift. Other modes
                // report the track as ended.
                broadcaster.notifyProgress(playedChannel, playedEpisode, getPlayer().getPosition() + shift);
            } else {
                Broadcaster.INSTANCE.notifyTrackEnded(getSession().channel);
            }
            this.handler.getValue().setPaused(true);
            // A finishing activity stops the player. Otherwise the player is only paused, so
            // onResume can start it again.
            if (isFinishing()) {
                getPlayer().stopPlayback();
            } else {
                getPlayer().pause();
            }
            PipOverlay value = this.pipOverlay.getValue();
            if (value.isShowing()) {
                DetailsState detailsState = value.player;
                if (detailsState != null) {
                    detailsState.pause();
                }
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Entering PiP takes the window size from newConfig in dp. Leaving PiP takes the full
        // screen size. In either case the scale is then reapplied.
        if (newConfig != null) {
            if (isInPictureInPictureMode) {
                BasePlayer basePlayer = getPlayer();
                ChannelManager uiHelper = ChannelManager.instance;
                basePlayer.sourceWidth = uiHelper.dpToPx(newConfig.screenWidthDp);
                getPlayer().sourceHeight = uiHelper.dpToPx(newConfig.screenHeightDp);
            } else {
                Pair screenSize = ChannelManager.instance.getScreenSize(getSession().activity);
                getPlayer().sourceWidth = ((Number) screenSize.getFirst()).intValue();
                getPlayer().sourceHeight = ((Number) screenSize.getSecond()).intValue();
            }
            getPlayer().applyScale();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FrameLayout frameLayout = getTopLayer();
        // The last saved window brightness is reapplied, then the brightness overlay, but only
        // when its alpha is below 1.
        Number number = BrightnessOverlay.lastBrightness;
        if (number != null) {
            float floatValue = number.floatValue();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.screenBrightness = floatValue;
            getWindow().setAttributes(attributes);
        }
        Number alpha = BrightnessOverlay.brightnessValue;
        if (alpha != null) {
            float floatValue2 = alpha.floatValue();
            if (!(floatValue2 >= 1.0F)) {
                BrightnessOverlay.INSTANCE.setOverlayAlpha(this, frameLayout, floatValue2);
            }
        }
        int sdk = Build.VERSION.SDK_INT;
        boolean z = sdk >= 24 ? isInMultiWindowMode() : false;
        boolean z2 = sdk >= 26 && isInPictureInPictureMode();
        // Playback restarts only outside multi-window and PiP, matching the condition in onPause.
        if (!z && !z2) {
            getPlayer().startPlayback(false);
            PipOverlay value = this.pipOverlay.getValue();
            if (value.isShowing()) {
                DetailsState detailsState = value.player;
                if (detailsState != null) {
                    detailsState.play();
                }
            }
        }
        // Hide timers are restamped and the pausable handler is resumed whatever the window mode.
        resetHideTimers(true);
        this.handler.getValue().setPaused(false);
        try {
            OttApplication.getSettings();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    @Override
    public void onStop() {
        // The handler is paused and the player stopped before the display mode is restored and
        // super.onStop runs.
        this.handler.getValue().setPaused(true);
        getPlayer().stopPlayback();
        PipOverlay value = this.pipOverlay.getValue();
        if (value.isShowing()) {
            DetailsState detailsState = value.player;
            if (detailsState != null) {
                detailsState.stop();
            }
        }
        DisplayModeHelper.instance.restorePreferredMode(this);
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (Build.VERSION.SDK_INT >= 26) {
            OttApplication ottApplication = OttApplication.NONE;
            // Enters PiP when the user leaves, only on API 26 or later, with the app busy and the
            // PiP-on-leave setting enabled.
            if (OttApplication.getInstance().isBusy() && AppSettings.getBoolean$default(AppSettings.pipOnLeaveKey, false, 1, null)) {
                enterPictureInPicture();
            }
        }
    }

    @Override
    public String getScreenName() {
        return DisplayConstants.nineteenthKey.getValue();
    }

    /**
     * Each of "snow", "grain" and "scratch" loads an image from a URL: the base from
     * reportSourceKey, then the path segments "ottnav" and "img", then a key specific to the
     * effect. A null or unknown name hides the effect view.
     */
    public final void setBackgroundEffect(String effectName) {
        SimpleDraweeView value;
        if (effectName != null) {
            switch (effectName.hashCode()) {
                case 3535235:
                    if (effectName.equals("snow")) {
                        value = this.effectView.getValue();
                        UrlBuilder.Companion companion = UrlBuilder.Companion;
                        UrlBuilder urlBuilder = UrlBuilder.Companion.create$default(companion, DisplayConstants.reportSourceKey.getValue(), false, null, 6);
                        UrlBuilder.addPathSegment$default(urlBuilder, "ottnav", false, 2);
                        UrlBuilder.addPathSegment$default(urlBuilder, "img", false, 2);
                        UrlBuilder.addPathSegment$default(urlBuilder, DisplayConstants.thirtyFirstKey.getValue(), false, 2);
                        value.setImageRequest(ImageRequest.fromUri(urlBuilder.build()));
                        value.setVisibility(View.VISIBLE);
                        return;
                    }
                    break;
                case 98615419:
                    if (effectName.equals("grain")) {
                        value = this.effectView.getValue();
                        UrlBuilder.Companion companion2 = UrlBuilder.Companion;
                        UrlBuilder urlBuilder2 = UrlBuilder.Companion.create$default(companion2, DisplayConstants.reportSourceKey.getValue(), false, null, 6);
                        UrlBuilder.addPathSegment$default(urlBuilder2, "ottnav", false, 2);
                        UrlBuilder.addPathSegment$default(urlBuilder2, "img", false, 2);
                        UrlBuilder.addPathSegment$default(urlBuilder2, DisplayConstants.twentyFourthKey.getValue(), false, 2);
                        value.setImageRequest(ImageRequest.fromUri(urlBuilder2.build()));
                        value.setVisibility(View.VISIBLE);
                        return;
                    }
                    break;
                case 1926279930:
                    if (effectName.equals("scratch")) {
                        value = this.effectView.getValue();
                        UrlBuilder.Companion companion3 = UrlBuilder.Companion;
                        UrlBuilder urlBuilder3 = UrlBuilder.Companion.create$default(companion3, DisplayConstants.reportSourceKey.getValue(), false, null, 6);
                        UrlBuilder.addPathSegment$default(urlBuilder3, "ottnav", false, 2);
                        UrlBuilder.addPathSegment$default(urlBuilder3, "img", false, 2);
                        UrlBuilder.addPathSegment$default(urlBuilder3, DisplayConstants.twentySixthKey.getValue(), false, 2);
                        value.setImageRequest(ImageRequest.fromUri(urlBuilder3.build()));
                        value.setVisibility(View.VISIBLE);
                        return;
                    }
                    break;
            }
        }
        this.effectView.getValue().setVisibility(View.GONE);
    }
}
