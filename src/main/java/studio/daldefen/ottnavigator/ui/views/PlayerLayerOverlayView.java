/*
 * Overlay over the player that maps touches to screen regions, runs the action configured for a
 * region, shows short HUD readouts (volume, brightness, playback state, seek position, error) and
 * hides the brightness and volume bars after a pause. showHud records the HUD type and time and,
 * for some types, calls updateHud, which clears the HUD and redraws the readout for the current
 * type from the player, audio manager or window. Buffering is tracked across calls through a
 * BufferState stored on the player, and that tracker can restart playback. Most of this reaches
 * the player through the public player field, so that field must be set before those calls.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;


import app.actions.TimeFormatter;
import app.actions.ChannelManager;
import app.background.tasks.TaskScheduler;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.settings.ErrorOption;
import app.settings.Preferences;
import app.ui.details.ViewHeightProvider;
import app.ui.details.ViewScaler;
import app.ui.details.ViewWidthProvider;



import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;



import player2.PlaybackController;

import playerstate.PlayerStates;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;

import time.Durations;


import wl.beast.reloaded.R;

public final class PlayerLayerOverlayView extends FrameLayout {

    public static final int defaultIndex = 0;
    /**
     * These three flags are read from preferences once, when the view is built, so later
     * preference changes reach only a new instance.
     */
    public final boolean ignoreEnded = Preferences.getBoolean(Preferences.IGNORE_ENDED_STATE, false, 1, null);
    public final boolean ignoreBuffering = Preferences.getBoolean(Preferences.HIDE_BUFFERING_STATE, false, 1, null);
    public final boolean remoteVolume = Preferences.getBoolean(Preferences.REMOTE_VOLUME, false, 1, null);
    public final HudInfoView hudInfo;
    public final VerticalSeekBar seekBarBrightness;
    public final VerticalSeekBar seekBarVolume;
    public final View clickCatcher;
    public final TextView currentTimeOverlay;
    public final View markerInArchive;
    public final View markerInPause;
    public final View markerLocked;
    public PlaybackController player;
    /**
     * The HUD currently chosen, or null; updateHud draws nothing while it is null.
     */
    public HudType hudType;
    /**
     * Set by showHud to the current time plus RequestScheduler.clockOffsetMs, the same offset
     * clock the buffer tracker uses.
     */
    public long hudHideTime;
    /**
     * Read by updateHud for the local volume readout when remoteVolume is false, so it must be
     * assigned before a Volume HUD is drawn in that mode.
     */
    public AudioManager audioManager;
    public boolean showArchiveMarker = Preferences.getBoolean(Preferences.SHOW_ARCHIVE_MARKER, false, 1, null);
    /**
     * Right and bottom edges for the touch bands; Kotlin lazy computes each once on first access
     * and keeps that value, so later size changes are not seen.
     */
    public final Lazy<Integer> rightZone = LazyKt.lazy(new ViewWidthProvider(this));
    public final Lazy<Integer> bottomZone = LazyKt.lazy(new ViewHeightProvider(this));
    /**
     * Thickness of every edge band, the value dpToPx returns for 100; edgeRegion uses it for all
     * four sides.
     */
    public final int edgeSize = ChannelManager.instance.dpToPx(100);
    /**
     * Hide counters for the two bars, handed to scheduleBarHide; each call bumps one, and a
     * pending HideBarTask acts only if the counter still holds the value it was given.
     */
    public final AtomicInteger brightnessToken = new AtomicInteger(1);
    public final AtomicInteger volumeToken = new AtomicInteger(1);

    public PlayerLayerOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflates the layout into this frame, so the findViewById lookups below find its
        // children.
        View.inflate(context, R.layout.player_layer_overlay_view, this);
        seekBarBrightness = (VerticalSeekBar) findViewById(R.id.seek_bar_brightness);
        // The bars stay hidden until a gesture shows them.
        seekBarBrightness.setVisibility(View.GONE);
        seekBarVolume = (VerticalSeekBar) findViewById(R.id.seek_bar_volume);
        seekBarVolume.setVisibility(View.GONE);
        clickCatcher = findViewById(R.id.click_catcher);
        currentTimeOverlay = (TextView) findViewById(R.id.current_time_overlay);
        ViewScaler.applyGravity$default(ViewScaler.shared, currentTimeOverlay, 0, 2);
        hudInfo = (HudInfoView) findViewById(R.id.hud_info);
        markerInArchive = findViewById(R.id.marker_in_archive);
        markerInPause = findViewById(R.id.marker_in_pause);
        markerLocked = findViewById(R.id.marker_in_lock);
        // Only the exact value "tl" moves the three markers; any other value keeps the gravity
        // from the layout.
        if (Intrinsics.areEqual(Preferences.getString(Preferences.MARKER_POSITION, false, 1, null), "tl")) {
            // start | top
            ((FrameLayout.LayoutParams) markerInArchive.getLayoutParams()).gravity = Gravity.TOP | Gravity.START;
            ((FrameLayout.LayoutParams) markerInPause.getLayoutParams()).gravity = Gravity.TOP | Gravity.START;
            ((FrameLayout.LayoutParams) markerLocked.getLayoutParams()).gravity = Gravity.TOP | Gravity.START;
        }
    }

    // Maps a touch point to a screen region: t/b/l/r/c and the corners tl/tr/bl/br.
    public static final String access$edgeRegion(PlayerLayerOverlayView playerLayerOverlayView, Number number, Number number2) {
        Objects.requireNonNull(playerLayerOverlayView);
        int x = number.intValue();
        String region;
        // Columns are tested left band, then right band, then middle; rows are tested top band,
        // then bottom band, then middle, so where bands overlap on a small view the left and top
        // win. Bands include both ends: with edgeSize 100, width 1920 and height 1080, x 50 and y
        // 1000 give "bl", x 1850 and y 500 give "r", and x 960 and y 540 give "c".
        if (x >= 0 && x <= playerLayerOverlayView.edgeSize) {
            int y = number2.intValue();
            region = (y >= 0 && y <= playerLayerOverlayView.edgeSize) ? "tl"
                    : CollectionsKt.contains(RangesKt.downTo(playerLayerOverlayView.bottomZone.getValue().intValue(),
                    playerLayerOverlayView.bottomZone.getValue().intValue() - playerLayerOverlayView.edgeSize), Integer.valueOf(y)) ? "bl" : "l";
        } else if (CollectionsKt.contains(RangesKt.downTo(playerLayerOverlayView.rightZone.getValue().intValue(),
                playerLayerOverlayView.rightZone.getValue().intValue() - playerLayerOverlayView.edgeSize), x)) {
            int y = number2.intValue();
            region = (y >= 0 && y <= playerLayerOverlayView.edgeSize) ? "tr"
                    : CollectionsKt.contains(RangesKt.downTo(playerLayerOverlayView.bottomZone.getValue().intValue(),
                    playerLayerOverlayView.bottomZone.getValue().intValue() - playerLayerOverlayView.edgeSize), Integer.valueOf(y)) ? "br" : "r";
        } else {
            int y = number2.intValue();
            region = (y >= 0 && y <= playerLayerOverlayView.edgeSize) ? "t"
                    : CollectionsKt.contains(RangesKt.downTo(playerLayerOverlayView.bottomZone.getValue().intValue(),
                    playerLayerOverlayView.bottomZone.getValue().intValue() - playerLayerOverlayView.edgeSize), Integer.valueOf(y)) ? "b" : "c";
        }
        return region;
    }

    /**
     * Runs the action configured for a region: "t" and "b" act only when variant is true, "l" and
     * "r" only when it is false, "c" chooses CENTER_VARIANT_ACTION or CENTER_ACTION by variant,
     * and the corners do nothing. In every case the activity's hide timers are then reset with
     * false, and false is returned, so callers cannot tell whether an action ran.
     */
    public static final boolean access$applyRegionGesture(PlayerLayerOverlayView playerLayerOverlayView, String str, boolean variant, boolean extra) {
        Objects.requireNonNull(playerLayerOverlayView);
        // Cases are keyed by String.hashCode and confirmed with equals: for one letter the hash is
        // the character code ('b' is 98), and for two letters it is 31 times the first plus the
        // second, so "bl" is 98 * 31 + 108 = 3146.
        switch (str.hashCode()) {
            case 98:
                if (str.equals("b") && variant) {
                    playerLayerOverlayView.sendCommand(Preferences.BOTTOM_ACTION.getAction());
                    break;
                }
                break;
            case 99:
                if (str.equals("c")) {
                    if (variant) {
                        playerLayerOverlayView.sendCommand(Preferences.CENTER_VARIANT_ACTION.getAction());
                        break;
                    } else {
                        playerLayerOverlayView.sendCommand(Preferences.CENTER_ACTION.getAction());
                        break;
                    }
                }
                break;
            case 108:
                if (str.equals("l") && !variant) {
                    playerLayerOverlayView.sendCommand(Preferences.LEFT_ACTION.getAction());
                    break;
                }
                break;
            case 114:
                if (str.equals("r") && !variant) {
                    playerLayerOverlayView.sendCommand(Preferences.RIGHT_ACTION.getAction());
                    break;
                }
                break;
            case 116:
                if (str.equals("t") && variant) {
                    playerLayerOverlayView.sendCommand(Preferences.TOP_ACTION.getAction());
                    break;
                }
                break;
            // corner regions have no action
            case 3146:
                str.equals("bl");
                break;
            case 3152:
                str.equals("br");
                break;
            case 3704:
                str.equals("tl");
                break;
            case 3710:
                str.equals("tr");
                break;
        }
        PlaybackController player = playerLayerOverlayView.player;
        // Reached for every region, including corners and strings that match no case.
        player.activity.resetHideTimers(false);
        return false;
    }

    /**
     * Records the HUD to show; null only clears hudType and leaves hudHideTime alone. Otherwise it
     * stamps hudHideTime and then acts by type: Volume and Error redraw at once through updateHud,
     * Seeking only moves the player HUD to the shifted position, and Brightness and State get only
     * the type and the time.
     */
    public final void showHud(PlayerLayerOverlayView.HudType hud) {
        this.hudType = hud;
        if (hud == null) {
            return;
        }
        RequestScheduler scheduler = RequestScheduler.INSTANCE;
        this.hudHideTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;

        switch (hud.ordinal()) {
            case 0:
            case 4:
                updateHud();
                break;
            case 3:
                PlaybackController player = this.player;
                // The shift is the expiry offset when the activity has an expiry set, and 0
                // otherwise; the position is player.shift plus the current position plus that
                // shift, for example 1000 + 60000 + (-5000) = 56000.
                long shift = player.activity.expiry != null ? app.http.JsonUtils.expiryOffset(player.activity.expiry) : 0L;
                PlaybackController player2 = this.player;
                long currentPosition = player2.activity.getPlayer().getPosition();
                PlaybackController player3 = this.player;
                PlayerHud playerHud = player3.activity.getPlayerHud();
                PlaybackController player4 = this.player;
                playerHud.setPositionMs(player4.shift + currentPosition + shift);
                break;
        }
    }

    /**
     * Hides bar after the delay unless another call for the same token comes first. The counter
     * starts at 1, so a first call captures 2; a second call before the delay captures 3, the
     * first task then sees 3 and does nothing, and only the second hides the bar. The task
     * receives the bar both directly and through a weak reference, which it checks for attachment.
     */
    public final void scheduleBarHide(VerticalSeekBar bar, AtomicInteger token) {
        int cur = token.incrementAndGet();
        long delay = Durations.secondsToMillis(2);

        WeakReference barRef = bar != null ? new WeakReference<>(bar) : null;

        HideBarTask r = new HideBarTask(null, barRef, null, token, cur, bar);

        // A delay of 0 or less posts the task without waiting.
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(r);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(r, delay);
        }
    }

    /**
     * Clears every readout, then shows the one for hudType, or nothing if it is null. Two branches
     * also change player state: State keeps, clears or acts on the buffering tracker and can
     * restart playback, and Seeking clears the tracker. The stall check therefore runs only when
     * this method is called.
     */
    @SuppressLint({"SetTextI18n"})
    public final void updateHud() {
        HudInfoView hudInfo = this.hudInfo;
        hudInfo.hideAll();

        HudType hud = this.hudType;
        if (hud != null) {
            switch (hud.ordinal()) {
                case 0:
                    Pair<Integer, Integer> volume;
                    // Remote volume reads integer setting "121", default 100, against a fixed
                    // maximum of 100; local volume reads the music stream's current and maximum
                    // levels.
                    if (remoteVolume) {
                        Integer current = TaskScheduler.startupTask.getIntSetting("121", 100);
                        Integer maximum = 100;
                        volume = new Pair<>(current, maximum);
                    } else {
                        AudioManager audioManager = this.audioManager;
                        Integer current2 = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        AudioManager audioManager2 = this.audioManager;
                        Integer maximum2 = audioManager2.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        volume = new Pair<>(current2, maximum2);
                    }
                    // Shown as a rounded percentage: a local level of 7 out of 15 gives 7 * 100.0
                    // / 15 = 46.67, shown as 47.
                    int currentVolume = volume.getFirst().intValue();
                    int maxVolume = volume.getSecond().intValue();
                    HudInfoView hudInfo2 = this.hudInfo;
                    PlaybackController player = this.player;
                    hudInfo2.showInfo(player.activity.getString(R.string.hud_short_volume),
                            MathKt.roundToInt(currentVolume * 100.0 / maxVolume));
                    return;
                case 1:
                    PlaybackController player2 = this.player;
                    // screenBrightness is a fraction, so 0.5 shows as 50.
                    WindowManager.LayoutParams attributes = player2.activity.getWindow().getAttributes();
                    HudInfoView hudInfo3 = this.hudInfo;
                    PlaybackController player3 = this.player;
                    hudInfo3.showInfo(player3.activity.getString(R.string.hud_short_bright),
                            MathKt.roundToInt(attributes.screenBrightness * 100));
                    return;
                case 2:
                    PlaybackController player4 = this.player;
                    // Only the buffering, ready and ended indexes are handled; any other index
                    // leaves the HUD empty.
                    int state = PlayerStates.indexOf(player4.activity.getPlayer().getPlaybackState());
                    if (state != 1) { // buffering
                        if (state != 2) { // ready
                            if (state == 3 && !this.ignoreEnded) { // ended
                                HudInfoView hudInfo5 = this.hudInfo;
                                hudInfo5.showInfo(OttApplication.getInstance().getString(R.string.player_state_no_media_ended), null);
                            }
                            return;
                        }
                        PlaybackController player5 = this.player;
                        // Reaching ready drops the buffering tracker, so the next buffering period
                        // starts counting afresh.
                        player5.overlayListener = null;
                        return;
                    }
                    PlaybackController player6 = this.player;
                    int percent = player6.activity.getPlayer().getBufferedPercentage();
                    // ignoreBuffering hides only the readout; tracking and restart below still
                    // run.
                    if (!this.ignoreBuffering) {
                        HudInfoView hudInfo4 = this.hudInfo;
                        hudInfo4.showInfo(OttApplication.getInstance().getString(R.string.player_state_buffering), percent);
                    }
                    PlaybackController player7 = this.player;
                    // The tracker lives on the player, not on the view, so it lasts between calls.
                    // Creating it, or seeing a new percentage, sets expiresAt to now, so expiresAt
                    // marks when the percentage last changed.
                    BufferState buffer = player7.overlayListener;
                    if (buffer == null) {
                        RequestScheduler scheduler = RequestScheduler.INSTANCE;
                        long expiresAt = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                        player7.overlayListener = new BufferState(expiresAt, percent);
                    } else if (buffer.value != percent) {
                        RequestScheduler scheduler = RequestScheduler.INSTANCE;
                        buffer.expiresAt = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                        buffer.value = percent;
                    } else {
                        // A timeout of 0 or less turns restarting off.
                        int timeout = Preferences.getInt(Preferences.BUFFERING_RESTART_SECONDS, false, 1, null);
                        if (timeout > 0) {
                            RequestScheduler scheduler = RequestScheduler.INSTANCE;
                            // restart once the buffered amount has not changed for the configured time
                            boolean shouldRestart = timeout * 1000L + buffer.expiresAt
                                    < System.currentTimeMillis() + RequestScheduler.clockOffsetMs;

                            // With timeout 15 and the percentage unchanged since an expiresAt of
                            // 1000 ms, the restart fires on the first call after the offset clock
                            // passes 16000 ms. The tracker is cleared before the message and
                            // startPlayback(true), so the next buffering period builds a new one.
                            if (shouldRestart) {
                                PlaybackController player8 = this.player;
                                player8.overlayListener = null;
                                PlayerActivity.showMessageDefault(player8.activity,
                                        app.settings.StringUtils.concatWithInt("buffering > ", timeout, " seconds"), false, 2);
                                player8.activity.getPlayer().startPlayback(true);
                            }
                        }
                    }
                    return;
                case 3:
                    PlaybackController seekPlayer = this.player;
                    // Seeking drops the buffering tracker, and a finished player gets no readout
                    // or position change.
                    seekPlayer.overlayListener = null;
                    if (!seekPlayer.finished) {
                        long shift = seekPlayer.activity.expiry != null ? app.http.JsonUtils.expiryOffset(seekPlayer.activity.expiry) : 0L;
                        // 43 is '+', 45 is '-'
                        int sign = shift > 0L ? 43 : 45;
                        PlaybackController seekPlayer2 = this.player;
                        long currentPosition = seekPlayer2.activity.getPlayer().getPosition();
                        PlaybackController seekPlayer3 = this.player;
                        // The readout is "<seeking label>: <position>; <sign><|shift|>". A
                        // negative position is formatted from its absolute value with a leading
                        // '-', and a shift of 0 also gets '-', because only a positive shift gives
                        // '+'.
                        long position = seekPlayer3.shift + currentPosition + shift;
                        HudInfoView hudInfo6 = this.hudInfo;
                        StringBuilder builder = new StringBuilder();
                        hudInfo6.showInfo(builder.append(OttApplication.getInstance().getString(R.string.hud_short_seeking)).append(": ")
                                .append(position >= 0L ? TimeFormatter.formatHourMinuteCurrent(position)
                                        : new StringBuilder().append('-').append(TimeFormatter.formatHourMinuteCurrent(Math.abs(position))).toString())
                                .append("; ").append((char) sign).append(TimeFormatter.formatDurationHms(Math.abs(shift))).toString(), null);
                        PlaybackController seekPlayer4 = this.player;
                        seekPlayer4.activity.getPlayerHud().setPositionMs(position);
                    }
                    return;
                case 4:
                    HudInfoView hudInfo7 = this.hudInfo;
                    // The text is fixed and carries no value.
                    hudInfo7.showInfo(OttApplication.getInstance().getString(R.string.error_occurred), null);
                    return;
                default:
            }
            return;
        }
    }

    /**
     * Runs the action through the player's KeyHandler and returns what it reports. The gesture
     * code above ignores the result.
     */
    public final boolean sendCommand(ErrorOption action) {
        PlaybackController playerInstance = this.player;
        return playerInstance.activity.getKeyHandler().executeAction(action, null);
    }

    public final HudType getHudType() {
        return hudType;
    }

    public final HudInfoView getHudInfo() {
        return hudInfo;
    }

    public final TextView getCurrent_time_overlay() {
        return currentTimeOverlay;
    }

    public final View getMarkerInPause$tv_release() {
        return markerInPause;
    }

    public final View getMarkerLocked$tv_release() {
        return markerLocked;
    }

    public final boolean getShowArchiveMarker() {
        return showArchiveMarker;
    }

    public final VerticalSeekBar getSeek_bar_brightness() {
        return seekBarBrightness;
    }

    public final VerticalSeekBar getSeek_bar_volume() {
        return seekBarVolume;
    }

    /**
     * showHud and updateHud switch on ordinals (Volume 0 to Error 4), so reordering these
     * constants changes which branch runs.
     */
    public enum HudType {
        Volume, Brightness, State, Seeking, Error;
    }

    /**
     * Buffering tracker stored on the player: value is the last buffered percentage seen, and
     * expiresAt is the offset-clock time that percentage was first seen; updateHud compares them
     * to decide on a restart.
     */
    public static final class BufferState {
        public long expiresAt;
        public int value;

        public BufferState(long expiresAt, int value) {
            this.expiresAt = expiresAt;
            this.value = value;
        }
    }

    public final void setShowArchiveMarker(boolean showArchiveMarker) {
        this.showArchiveMarker = showArchiveMarker;
    }
}
