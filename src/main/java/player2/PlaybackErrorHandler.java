/*
 * Decides what the player does after a playback error: restart the stream, retry after a random
 * delay, jump to another channel, close the player, or show an error sheet with recovery actions.
 * handleError$default is the entry point. It reads the retry limit fixed at construction, the
 * error counter and last error time kept on the activity, and a per-channel failure counter in a
 * shared cache. From there it routes to scheduleReload, startPlayback or launchPlayer, which post
 * their tasks to the main handler. The bottom-sheet items call back into the same handler through
 * its inner action classes.
 */
package player2;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import app.player3.OttApplication;
import app.player3.AppState;
import app.settings.AppSettings;
import app.settings.ErrorOption;
import app.settings.CodecUtils;

import app.http.RequestScheduler;
import app.http.Timeout;

import app.content.Channel;
import app.content.Episode;

import app.ui2.BottomSheet;
import app.ui2.ActivityController;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;

import app.brightness.Bread;

import app.background.tasks.ProfileManager;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

import app.actions.ChannelManager;

import time.Durations;

public final class PlaybackErrorHandler {
    public final PlaybackController state;
    public final int retryCount;

    public PlaybackErrorHandler(PlaybackController state) {
        this.state = state;
        // The limit is read once, so a later change of the setting does not affect this handler;
        // -1 means no automatic retries and the error sheet appears at once.
        this.retryCount = AppSettings.getInt(AppSettings.maxRetries, false, 1, null);
    }

    // Bits 2 and 4 of the mask select the defaults of startFresh and countFailure
    public static void handleError$default(PlaybackErrorHandler handler, String reason, boolean startFresh,
            boolean countFailure, int defaults) {
        String format = reason;
        Integer zero = 0;
        // With mask 6 both defaults apply: restart is false and count is true, whatever flags were
        // passed.
        boolean restart = (defaults & 2) != 0 ? false : startFresh;
        boolean count = (defaults & 4) != 0 ? true : countFailure;
        Objects.requireNonNull(handler);
        PlayerLayerOverlayView.HudType errorHud = PlayerLayerOverlayView.HudType.Error;
        Object found = null;
        // A restart request skips the message and all error counters and only re-opens playback.
        if (restart) {
            PlaybackController playerState = handler.state;
            Episode show = playerState.show;
            int mode = playerState.mode;
            // Mode 0 restarts the current channel; mode 1 with a show decides by timing; any other
            // mode, or mode 1 without a show, does nothing.
            if (mode != 0) {
                if (mode == 1 && show != null) {
                    // Playback point within the show: the stored shift plus the player's current
                    // position.
                    long shift = playerState.shift + playerState.activity.getPlayer().getPosition();
                    long endMillis = show.getEndMillis();
                    RequestScheduler scheduler = RequestScheduler.INSTANCE;
                    // Now is the device clock plus RequestScheduler.clockOffsetMs. If the show has
                    // not ended and playback is more than 30000 ms behind now, the show is
                    // reloaded at the same offset. Example: show started 10 minutes ago with shift
                    // 2 minutes, so start plus shift is 8 minutes behind now and the reload path
                    // is taken; mask 12 keeps the shift and takes channel and bread from the
                    // state.
                    if (endMillis >= System.currentTimeMillis() + RequestScheduler.clockOffsetMs
                            && show.getStartMillis() + shift < System.currentTimeMillis() + RequestScheduler.clockOffsetMs - 30000L) {
                        scheduleReload(handler, show, shift, null, null, 12);
                    } else if (show.getEndMillis() >= System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                        startPlayback(handler, handler.state.channel, null, 2);
                    } else {
                        // The show has ended, so a refresh action for it is scheduled with zero
                        // delay instead of replaying it.
                        RequestScheduler.scheduleDelayed$default(scheduler, 0L, new CacheRefreshAction(handler, show, reason), 1);
                    }
                }
            } else {
                // Mask 3 restarts with the state's channel and bread.
                startPlayback(handler, null, null, 3);
            }
        } else {
            reformat: {
                if (reason == null) {
                    format = null;
                } else {
                    // Without an active profile and outside debug mode the raw reason is kept
                    // unchanged.
                    if (ProfileManager.activeProfile == null) {
                        if (!AppState.debugMode) {
                            break reformat;
                        }
                    }
                    // The quoted host is cut out: for reason 'Unable to resolve host "h": no
                    // address', the text before the first quote is trimmed to 'Unable to resolve
                    // host' and the text after the last quote, ': no address', is appended.
                    if (StringsKt.startsWith(reason, "Unable to resolve host", false)) {
                        format = StringsKt.trim(StringsKt.substringBefore(reason, '"', reason)).toString() + StringsKt.substringAfterLast(reason, '"', reason);
                    }
                }
            }
            // A null reason shows no message but still goes through the retry logic below.
            if (format != null) {
                ChannelManager.instance.showMessage(handler.state.activity, format, null);
            }
            // A limit of -1 disables retries: the error HUD and sheet appear on every error and no
            // counter is touched.
            if (handler.retryCount == -1) {
                handler.state.activity.getOverlayLayer().showHud(errorHud);
                handler.showErrorDialog(format);
            } else {
                if (count) {
                    // The activity counter restarts from 0 when the previous counted error was
                    // more than 60000 ms ago, so only errors close together reach the limit.
                    if (handler.state.activity.lastErrorTime + 60000 < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                        handler.state.activity.errorCount = 0;
                    }
                    handler.state.activity.lastErrorTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                    // Separately, a per-channel failure counter keyed by channel number is kept in
                    // the stats cache; putIfAbsent makes callers that race here end up with the
                    // same counter object.
                    StatsRegistry stats = TaskScheduler.channelRepository.eventBus;
                    Channel channel = handler.state.channel;
                    ConcurrentMap counters = stats.cache;
                    String id = channel.number;
                    Object counter = counters.get(id);
                    if (counter == null) {
                        counter = new StatsRegistry.Counter(0, 0L, 3);
                        Object existing = counters.putIfAbsent(id, counter);
                        if (existing != null) {
                            counter = existing;
                        }
                    }
                    StatsRegistry.Counter a3 = (StatsRegistry.Counter) counter;
                    // A counter not updated for over 3600000 ms starts again at 1 instead of
                    // adding to old failures.
                    if (a3.lastUpdated + 3600000L < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                        a3.count = 1;
                    } else {
                        ++a3.count;
                    }
                    a3.lastUpdated = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                }
                final PlaybackController playerState2 = handler.state;
                int errorCount = playerState2.activity.errorCount;
                final int retryCount = handler.retryCount;
                // With a limit of 3 and errors within 60 seconds of each other, the first three
                // errors find errorCount 0, 1 and 2, raise it and retry; the fourth finds 3 and
                // gives up.
                if (errorCount >= retryCount) {
                    // In mode 1, reaching the limit restarts the state's channel and bread instead
                    // of switching or showing the sheet.
                    if (playerState2.mode == 1) {
                        startPlayback(handler, null, null, 3);
                    } else if (retryCount == 0) {
                        Pair pending = playerState2.cachedKey;
                        Channel obj;
                        nextChannel: {
                            if (pending != null) {
                                if (Intrinsics.areEqual(pending.getFirst(), playerState2.channel)) {
                                    pending = null;
                                }
                                if (pending != null) {
                                    obj = (Channel) pending.getFirst();
                                    if (obj != null) {
                                        break nextChannel;
                                    }
                                }
                            }
                            Iterator iterator = ChannelRepository.getChannels(TaskScheduler.channelRepository,
                                    handler.state.channel.category, false, false, false, false, 30).iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (!Intrinsics.areEqual((Channel) next, handler.state.channel)) {
                                    found = next;
                                    break;
                                }
                            }
                            obj = (Channel) found;
                        }
                        // With a target the counter is reset and a bread derived for the new
                        // channel is used; with none the activity is closed.
                        if (obj != null) {
                            handler.updateRetryCount(zero);
                            handler.launchPlayer(obj, Bread.FACTORY.createFrom(handler.state.bread, obj));
                        } else {
                            handler.state.activity.finish();
                        }
                    } else {
                        // The limit is reached: the counter is reset so the next error starts a
                        // fresh series, then the HUD and the sheet are shown.
                        handler.updateRetryCount(zero);
                        handler.state.activity.getOverlayLayer().showHud(errorHud);
                        handler.showErrorDialog(format);
                    }
                } else {
                    // Below the limit: count this attempt and reconnect to the same channel after
                    // retryDelay times a random 1, 2 or 3; with retryDelay 5 the delay is 5, 10 or
                    // 15.
                    handler.updateRetryCount(null);
                    final Channel channel3 = handler.state.channel;
                    final RequestScheduler a7 = RequestScheduler.INSTANCE;
                    int retryDelay = AppSettings.getInt(AppSettings.retryDelay, false, 1, null);
                    a7.scheduleDelayed(Integer.valueOf(RangesKt.random(new IntRange(1, 3), Random.Default) * retryDelay).longValue(),
                            new ChannelSwitchTask(handler, channel3));
                }
            }
        }
    }

    // Bits 2, 4 and 8 of the mask select the defaults of shift, channel and bread
    public static void scheduleReload(PlaybackErrorHandler handler, Episode show, long shift, Channel channel,
            Bread bread, int n) {
        // Bit 2 set drops the shift to 0; bits 4 and 8 give the state's channel and bread when set
        // and null when clear, so mask 12 keeps the passed shift and takes both from the state.
        long offset = (n & 0x2) != 0x0 ? 0L : shift;
        Channel targetChannel = (n & 0x4) != 0x0 ? handler.state.channel : null;
        Bread targetBread = (n & 0x8) != 0x0 ? handler.state.bread : null;
        Objects.requireNonNull(handler);
        // The delay is fixed at -1, so the RecordingTask is posted to the main handler without
        // delay.
        long delay = Integer.valueOf(-1).longValue();
        final RecordingTask reloadRunnable = new RecordingTask(null, null, null, handler, targetChannel, show,
                targetBread, offset);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(reloadRunnable);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(reloadRunnable, delay);
        }
    }

    // Bits 1 and 2 of the mask select the defaults of channel and bread
    public static void startPlayback(PlaybackErrorHandler handler, Channel channel, Bread bread, int n) {
        // Bit 1 set takes the state's channel, otherwise the passed one; bit 2 set takes the
        // state's bread, otherwise null.
        handler.launchPlayer((n & 0x1) != 0x0 ? handler.state.channel : channel,
                (n & 0x2) != 0x0 ? handler.state.bread : null);
    }

    /**
     * Builds a bottom sheet titled with the error text, listing the channel name and the message,
     * which may be null. It then adds five actions, retry, switch player, switch codec, quality
     * and preferences, each run by one of the inner action classes.
     */
    public final void showErrorDialog(String message) {
        final String f = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.error_occurred);
        BottomSheet l2 = new BottomSheet(f, null, false, 6);
        BottomSheet.addStatus(l2, state.channel.getDisplayName(), null, 2);
        BottomSheet.addStatus(l2, message, null, 2);
        l2.separator = "\n";
        final String string = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.retry);
        String logo = state.channel.logo;
        // The retry item carries a 15-second Timeout and the channel logo.
        final long n = Durations.seconds(15);
        BottomSheet.addItem(l2, string, 0, logo, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.V2, null, null, null, false, null, null, null, null,
                new Timeout(n), new RetryAction(), 130810);
        BottomSheet.addItem(l2, (String) ErrorOption.SWITCH_PLAYER.title.invoke(), 0, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.a0, null, null, null, false, null, null, null, null, null,
                new SwitchPlayerAction(), 261886);
        BottomSheet.addItem(l2,
                CodecUtils.appendStrings(wl.beast.reloaded.R.string.play_switch_codec, new StringBuilder(), " (",
                        wl.beast.reloaded.R.string.play_switch_codec_details, ')'),
                0, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k1, null, null, null, false, null, null, null, null, null,
                new CodecAction(), 261886);
        BottomSheet.addItem(l2, (String) ErrorOption.QUALITY.title.invoke(), 0, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.r2, null, null, null, false, null, null, null, null, null,
                new QualityAction(), 261886);
        BottomSheet.addItem(l2, (String) ErrorOption.PREFERENCES.title.invoke(), 0, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.q2, null, null, null, false, null, null, null, null, null,
                new PreferencesAction(), 261886);
        l2.present(state.activity);
    }

    /**
     * Posts a PlayerLaunchTask to the main handler; with the delay fixed at -1 the post is
     * immediate, and playback starts on that handler's thread whichever thread calls this.
     */
    public final void launchPlayer(Channel f1, Bread f) {
        long delay = Integer.valueOf(-1).longValue();
        final PlayerLaunchTask f2 = new PlayerLaunchTask(null, null, null, this, f1, f);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(f2);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(f2, delay);
        }
    }

    // A null value increments the counter instead of setting it
    public final void updateRetryCount(Integer value) {
        // errorCount lives on the activity, so it persists across handleError$default calls and is
        // what the 60-second rule there resets.
        if (value != null) {
            state.activity.errorCount = value;
        } else {
            state.activity.errorCount++;
        }
    }

    /**
     * Retry item action: restarts with the state's channel and bread, as a mode 0 restart in
     * handleError$default does.
     */
    private final class RetryAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            startPlayback(PlaybackErrorHandler.this, null, null, 3);
            return Unit.INSTANCE;
        }

        RetryAction() {
            super(0);
        }
    }

    /**
     * The switch-player, quality and preferences actions each hand their ErrorOption to the
     * activity's key handler.
     */
    private final class SwitchPlayerAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            PlaybackErrorHandler.this.state.activity.getKeyHandler().executeAction(ErrorOption.SWITCH_PLAYER, null);
            return Unit.INSTANCE;
        }

        SwitchPlayerAction() {
            super(0);
        }
    }

    /**
     * Opens the codec menu through a new ActivityController bound to the same playback state.
     */
    private final class CodecAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            new ActivityController(PlaybackErrorHandler.this.state).showCodecMenu(null);
            return Unit.INSTANCE;
        }

        CodecAction() {
            super(0);
        }
    }

    private final class QualityAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            PlaybackErrorHandler.this.state.activity.getKeyHandler().executeAction(ErrorOption.QUALITY, null);
            return Unit.INSTANCE;
        }

        QualityAction() {
            super(0);
        }
    }

    private final class PreferencesAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            PlaybackErrorHandler.this.state.activity.getKeyHandler().executeAction(ErrorOption.PREFERENCES, null);
            return Unit.INSTANCE;
        }

        PreferencesAction() {
            super(0);
        }
    }
}
