/*
 * Drives the player screen's HUD from a self-repeating tick. run increments ticks, calls
 * updateOverlay and posts itself again 333 ms later on the activity handler. updateOverlay reads
 * PlayerActivity and PlaybackController to apply an expired expiry and to keep the pause marker,
 * quick-switch view, HUD visibility, clock and info overlay current. It also sets HUD margins for
 * the edge menu. refreshShowInfo updates the current show and position, or hands off to
 * SeekPreviewTask once playback runs past the show's end. All wall-clock reads add
 * RequestScheduler.clockOffsetMs.
 */
package player2;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.widget.FrameLayout;

import app.actions.LoadTask;
import app.actions.TimeFormatter;
import app.background.tasks.TaskScheduler;
import app.brightness.WallpaperSource;
import app.content.Episode;
import app.content.Expiry;
import app.http.RequestScheduler;
import app.playback.BasePlayer;
import app.player3.NameUtils;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import app.http.JsonUtils;

import java.util.Iterator;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import studio.daldefen.ottnavigator.ui.views.CurrentShowView;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

import wl.beast.reloaded.R;

public final class HudUpdater implements Runnable {
    /**
     * Counts run calls. updateOverlay uses it to thin out work: the display mode is resolved on
     * every fourth tick and the background image on ticks where ticks % 3 == 2.
     */
    public long ticks;
    /**
     * Corrected clock time of the last hand-off to SeekPreviewTask. It starts at 0, so the first
     * overrun passes the 20-second gate.
     */
    public long lastHintTime;
    public final PlayerActivity activity;
    public final PlaybackController playback;
    /**
     * Milliseconds without interaction after which the HUD may hide, read once at construction. A
     * setting of 5 seconds gives 5000.
     */
    public final long idleTimeout;
    /**
     * These three pixel heights are read from resources only on the first getValue(), then reused
     * by the edge-menu margin code.
     */
    public final Lazy<Integer> cellHeight;
    public final Lazy<Integer> edgeHeight2;
    public final Lazy<Integer> edgeHeight3;

    public HudUpdater(PlayerActivity playerActivity, PlaybackController playbackState) {
        this.activity = playerActivity;
        this.playback = playbackState;
        this.idleTimeout = AppSettings.getInt$default(AppSettings.hudIdleSecondsKey, false, 1, null) * 1000L;
        final class CellHeight extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (int) HudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_height);
            }

            public CellHeight() {
                super(0);
            }
        }
        this.cellHeight = LazyKt.lazy(new CellHeight());
        final class EdgeHeight2 extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (int) HudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_edge_height2);
            }

            public EdgeHeight2() {
                super(0);
            }
        }
        this.edgeHeight2 = LazyKt.lazy(new EdgeHeight2());
        final class EdgeHeight3 extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (int) HudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_edge_height3);
            }

            public EdgeHeight3() {
                super(0);
            }
        }
        this.edgeHeight3 = LazyKt.lazy(new EdgeHeight3());
    }

    /**
     * When bl is true and playback in mode 1 has run past the show's duration, this only schedules
     * the lookup and returns, leaving the HUD untouched for that tick. Example: duration 3,600,000
     * ms, player position 3,590,000 and shift 15,000 give 3,605,000, which exceeds the duration.
     */
    public final void refreshShowInfo(boolean bl) {
        PlaybackController playbackState = this.playback;
        Episode epg = playbackState.show;
        if (bl && !playbackState.finished && epg != null && playbackState.mode == 1 && this.activity.getPlayer().isRunning()) {
            long shift = this.playback.shift;
            if (this.activity.getPlayer().getPosition() + shift > epg.getDurationMillis()) {
                // Allows at most one hand-off per 20 seconds. A repeat within that window falls
                // through to the normal HUD update below.
                if (this.lastHintTime + 20000L < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                    this.lastHintTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                    TaskScheduler.INSTANCE.schedule(10, new SeekPreviewTask(epg, this));
                    return;
                }
            }
        }
        PlayerHud playerHud = this.activity.getPlayerHud();
        CurrentShowView currentShow = playerHud.currentShowView;
        if (currentShow != null) {
            currentShow.updateShow(playerHud.playback.mode == 0, epg);
        }
        BasePlayer basePlayer = playerHud.activity.getPlayer();
        if (basePlayer.isRunning()) {
            PlaybackController hudPlayback = playerHud.playback;
            // The player drives the position bar only in mode 1, with no pending expiry and while
            // no seek is being tracked. The shown position is the player position plus the
            // playback shift.
            if (hudPlayback.mode == 1 && hudPlayback.activity.expiry == null && !playerHud.seekTracking) {
                PlaybackController current = playerHud.playback;
                if (!current.finished) {
                    long shift = current.shift;
                    playerHud.setPositionMs(basePlayer.getPosition() + shift);
                }
            }
        }
    }

    /**
     * Performs all per-tick work. An exception thrown here skips the rest of this tick only.
     */
    public final void updateOverlay() {
        Expiry expiry = this.activity.expiry;
        // An expired expiry is acted on only in mode 1. It seeks by the expiry offset plus the
        // current shifted position, then clears the field so the seek happens once. In other modes
        // the expiry stays in place.
        if (expiry != null && expiry.isExpired()) {
            PlaybackController playbackState = this.playback;
            if (playbackState.mode == 1) {
                PlayerActivity playerActivity = this.activity;
                long shift = playbackState.shift;
                long position = playerActivity.getPlayer().getPosition() + shift;
                playerActivity.seekBy(JsonUtils.expiryOffset(expiry) + position);
                this.activity.expiry = null;
            }
        }
        BasePlayer basePlayer = this.activity.getPlayer();
        long tick = this.ticks;
        // Every fourth tick (about 1.3 s) while in state 3 and not paused, the display mode is
        // resolved again.
        if (basePlayer.getPlaybackState() == 3 && !basePlayer.isPaused() && tick % 4 == 0L) {
            PlaybackController state = basePlayer.state;
            state.listener = DisplayModeHelper.instance.resolveModeCache(state.activity, state.listener, basePlayer.viewWidth,
                    basePlayer.viewHeight, basePlayer.getVolume(), basePlayer.state.channel.number);
        }
        // needsReload is asked with the current tick. When it returns true, a LoadTask carrying
        // that tick is scheduled.
        if (this.playback.needsReload(this.ticks)) {
            PlaybackController state = this.playback;
            long reloadTick = this.ticks;
            StringDecoder.decode(-5947228098574317112L);
            TaskScheduler.INSTANCE.schedule(10, new LoadTask(state, reloadTick));
        }
        // Visible only in state 3 while paused, otherwise gone.
        this.activity.getOverlayLayer().getMarkerInPause$tv_release().setVisibility(
                this.playback.activity.getPlayer().getPlaybackState() == 3 && this.playback.activity.getPlayer().isPaused() ? View.VISIBLE : View.GONE);
        ChannelInfoQuickSwitchView quickSwitchView = this.activity.getQuickSwitchView();
        // Without a pending switch the view is hidden outright. With one, it is asked to hide and
        // its selection is reset to -1 once the idle setting, passed through
        // JsonUtils.hoursToMillis, has elapsed since its timestamp.
        if (!quickSwitchView.hasPendingSwitch()) {
            quickSwitchView.setVisibility(View.GONE);
        } else {
            long lastSwitchTime = quickSwitchView.timestamp;
            if (JsonUtils.hoursToMillis(Integer.valueOf(AppSettings.getInt$default(AppSettings.hudIdleSecondsKey, false, 1, null)))
                    + lastSwitchTime < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                quickSwitchView.hideAfterDelay(true);
                quickSwitchView.selectedIndex = -1;
            }
        }
        boolean edgeMenu = AppSettings.getBoolean$default(AppSettings.edgeMenuEnabledKey, false, 1, null);
        // The edge menu counts as open only when the setting is on and request code 1 is in the
        // activity's requestCodes.
        boolean edgeMenuOpen = edgeMenu && this.activity.requestCodes.contains(1);
        if (this.activity.getPlayer().isPrepared()) {
            this.refreshShowInfo(true);
            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            PlayerActivity playerActivity = this.activity;
            // Idle means more than idleTimeout ms since hudShownMs, on the corrected clock.
            boolean idle = now - playerActivity.hudShownMs > this.idleTimeout;
            boolean ready = playerActivity.getPlayer().getPlaybackState() == 3;
            boolean paused = this.activity.getPlayer().isPaused();
            // The HUD hides only when idle, playing, in state 3 and with the edge menu closed.
            if (idle && this.activity.hudVisible && !paused && ready && !edgeMenuOpen) {
                this.activity.getPlayerHud().setVisibility(View.GONE);
                this.activity.hudVisible = false;
            }
            // The hide and show tests are not complementary. Being idle while paused or outside
            // state 3 matches neither, so the HUD keeps its current visibility.
            if (!idle || edgeMenuOpen) {
                if (!this.activity.hudVisible) {
                    this.activity.getPlayerHud().setVisibility(View.VISIBLE);
                    this.activity.hudVisible = true;
                }
            }
            PlayerLayerOverlayView overlay = this.activity.getOverlayLayer();
            // The clock text is refreshed only while the overlay is visible. A true clock-format
            // setting selects the format with seconds.
            if (overlay.currentTimeOverlay.getVisibility() == View.VISIBLE) {
                overlay.currentTimeOverlay.setText(AppSettings.getBoolean$default(AppSettings.clockFormatKey, false, 1, null)
                        ? TimeFormatter.formatTimeWithSeconds(System.currentTimeMillis() + RequestScheduler.clockOffsetMs)
                        : TimeFormatter.formatHourMinuteCurrent(System.currentTimeMillis() + RequestScheduler.clockOffsetMs));
            }
            // An error HUD keeps refreshing. A non-ready player forces the State HUD. Otherwise
            // the HUD refreshes until 2 s after hudHideTime; after that the info strip is hidden
            // and its position setting read again.
            if (overlay.hudType == PlayerLayerOverlayView.HudType.Error) {
                overlay.updateHud();
            } else if (overlay.player.activity.getPlayer().getPlaybackState() != 3) {
                overlay.showHud(PlayerLayerOverlayView.HudType.State);
                overlay.updateHud();
            } else if (overlay.hudHideTime + 2000L > System.currentTimeMillis() + RequestScheduler.clockOffsetMs
                    && overlay.hudType != null) {
                overlay.updateHud();
            } else {
                overlay.hudInfo.applyPosition();
            }
            View markerInArchive = overlay.markerInArchive;
            // The archive marker needs both the overlay flag and mode 1.
            boolean showMarker = overlay.showArchiveMarker && overlay.player.mode == 1;
            markerInArchive.setVisibility(showMarker ? View.VISIBLE : View.GONE);
            // Runs on one tick in three (ticks 2, 5, 8, ...) and only while NameUtils.toggled is
            // set.
            if (NameUtils.toggled && this.ticks % 3 == 2L) {
                // Point the background image holder at a fresh full-fetch request
                g2.i_2 holder = this.activity.imageCache.getValue();
                c3.h_2 pipeline = j2.b_2.a();
                com.facebook.imagepipeline.request.ImageRequest request = com.facebook.imagepipeline.request.ImageRequest.fromUri(WallpaperSource.INSTANCE.getCurrentUri());
                com.facebook.imagepipeline.request.ImageRequest.RequestLevel level = com.facebook.imagepipeline.request.ImageRequest.RequestLevel.FULL_FETCH;
                c3.g_2 supplier = (holder.b = new c3.g_2(pipeline, request, null, level));
                // Entries of holder.a whose j() returns true keep their current supplier; every
                // other entry receives the new one.
                for (Iterator iterator = holder.a.iterator(); iterator.hasNext();) {
                    g2.i_2.b_2 dataSource = (g2.i_2.b_2) iterator.next();
                    if (!dataSource.j()) {
                        dataSource.q(supplier);
                    }
                }
            }
        } else {
            // Until the player is prepared, the HUD is kept visible regardless of idle time.
            this.activity.getPlayerHud().setVisibility(View.VISIBLE);
            this.activity.hudVisible = true;
        }
        if (edgeMenu) {
            // Leave room for the on-screen menu at the configured screen edge
            boolean numpadShown = this.activity.requestCodes.contains(1);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.activity.getPlayerHud().getLayoutParams();
            // Both margins start at 0 on every tick, so an offset from an earlier layout or a
            // closed menu does not linger.
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            String edgeLayout = AppSettings.getString$default(AppSettings.edgeLayoutKey, false, 1, null);
            // A null layout name, or one not listed below, leaves both margins at 0.
            if (edgeLayout != null) {
                switch (edgeLayout) {
                    case "edget":
                    case "edget2": {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.activity.getPlayerHud().getLayoutParams();
                        // A hidden HUD gets no top offset. Otherwise the offset applies only while
                        // request code 1 is present: edgeHeight2 for edget2 and cellHeight for
                        // edget.
                        if (this.activity.getPlayerHud().getVisibility() == View.GONE) {
                            params.topMargin = 0;
                        } else if (!numpadShown || params.topMargin <= 0) {
                            if (!numpadShown) {
                                params.topMargin = 0;
                            } else {
                                params.topMargin = ((Number) (StringsKt.endsWith(edgeLayout, "2", false) ? this.edgeHeight2 : this.cellHeight)
                                        .getValue()).intValue();
                            }
                        }
                        break;
                    }
                    case "edgeb":
                    case "edgeb2":
                    case "edgeb3": {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.activity.getPlayerHud().getLayoutParams();
                        if (this.activity.getPlayerHud().getVisibility() == View.GONE) {
                            params.bottomMargin = 0;
                        } else if (!edgeMenuOpen || params.bottomMargin <= 0) {
                            if (!numpadShown) {
                                params.bottomMargin = 0;
                            } else {
                                char lastChar = StringsKt.last(edgeLayout);
                                params.bottomMargin = lastChar == '2' ? ((Number) this.edgeHeight2.getValue()).intValue()
                                        : lastChar == '3' ? ((Number) this.edgeHeight3.getValue()).intValue()
                                        : ((Number) this.cellHeight.getValue()).intValue();
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // Only a visible HUD is redrawn, with the tick count passed along.
        if (this.activity.getPlayerHud().getVisibility() == View.VISIBLE) {
            this.activity.getPlayerHud().updateDisplay(this.ticks);
        }
    }

    @Override
    public void run() {
        ++this.ticks;
        // Exceptions from one tick are reported instead of propagating, so the repost below still
        // happens.
        try {
            this.updateOverlay();
        } catch (Exception exception) {
            RequestScheduler.INSTANCE.reportError(exception, null);
        }
        // The loop stops only once the activity is finishing; until then it ticks about three
        // times a second.
        if (!this.activity.isFinishing()) {
            this.activity.handler.getValue().postDelayed(this, 333L);
        }
    }
}
