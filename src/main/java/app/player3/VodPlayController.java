/*
 * Runs a video-on-demand playback screen: it reads the stream's details from the launching intent,
 * binds the HUD views, builds the options menu, feeds the player its media source and reports
 * watch progress. StreamInfo is built from intent extras and tries to match a library item.
 * HudViews looks up the views and wires the brightness, volume and seek controls. ProgressTicker
 * reposts itself every second to move the slider, hide an idle HUD, refresh display mode, quality
 * text and clock. streamInfo must be assigned before HudViews is constructed, because its
 * constructor calls bindTitle, which reads streamInfo.
 */
package app.player3;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.playback.AnalyticsLog;
import app.playback.PlayVodAction;
import app.dlna.VodItem;
import app.content.Expiry;
import app.http.RequestScheduler;
import dispatch.BrightnessListener;
import app.dispatch.UnhandledKeyListener;
import player2.DisplayModeHelper;
import app.ui.GridController;
import app.brightness.PausableHandler;
import app.history.WatchHistory;
import app.ui.details.ViewScaler;
import listeners.VolumeListener;
import app.player.MediaSourceFactory;
import app.player.PlayerFactory;
import app.ui2.ActivityController;
import app.settings.Preferences;
import app.media.TrackDescriptor;
import app.strings.StringDecoder;
import app.background.tasks.Broadcaster;
import app.background.tasks.MediaLibrary;
import app.background.tasks.QueueUpdateAction;
import app.background.tasks.SetupAction;
import app.background.tasks.TaskScheduler;
import app.http.JsonUtils;
import app.actions.Hash;
import app.actions.TimeFormatter;
import app.actions.ChannelManager;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Paint;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.ramotion.fluidslider.FluidSlider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import studio.daldefen.ottnavigator.VodPlayActivity;
import studio.daldefen.ottnavigator.ui.CastProxy;
import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;

import wl.beast.reloaded.R;

public final class VodPlayController {
    /**
     * Source of the intent, the views and system services used throughout, and the context handed
     * to dialogs and helpers.
     */
    public final VodPlayActivity activity;
    /**
     * Used by MenuPresenter.onCreateViewHolder, so it must be set before any menu row is created.
     */
    public LayoutInflater inflater;
    public StreamInfo streamInfo;
    public HudViews hudViews;
    /**
     * True while the user drags the seek slider; ProgressTicker then leaves the slider alone so
     * the drag is not overwritten by playback position.
     */
    public boolean isSeeking;
    /**
     * ProgressTicker reposts itself on this handler every 1000 ms, so it must be set before the
     * ticker first runs.
     */
    public PausableHandler handler;

    public Expiry expiry;

    /**
     * Read by selectTrack and by ProgressTicker when counting tracks of each type; may be null, in
     * which case selectTrack does nothing.
     */
    public z6.f_2 trackSelector;
    /**
     * Null-checked at every use; with no player, getAdjustedPosition reports 0 and prepareAndPlay
     * skips source setup and start.
     */
    public a5.w1_2 player;
    /**
     * Cache returned by resolveModeCache and passed back in on the next tick.
     */
    public DisplayModeHelper.CachedMode lastSegment;
    /**
     * Stamped with the offset-adjusted wall clock when a resume seek is posted from
     * prepareAndPlay.
     */
    public long lastPlayRequestTime;
    /**
     * Offset-adjusted time the HUD was last shown; ProgressTicker hides the HUD once 5000 ms have
     * passed since this value.
     */
    public long lastShownMillis;
    /**
     * Passed with frameHeight to resolveModeCache on each playing tick.
     */
    public int frameWidth;
    public int frameHeight;
    /**
     * Shown with videoHeight as the resolution pair in the quality text.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Pixel aspect ratio of the video as a fraction, set by PlayerListener2; 1:1 until then.
     */
    public int aspectWidth = 1;
    public int aspectHeight = 1;
    /**
     * Parsed once from the skipSecondsPref string at construction, so later changes to that
     * preference do not reach this instance.
     */
    public int skipSeconds;
    /**
     * Computed on first access only, from the first value of the pair returned by ChannelManager's
     * getScreenSize, as a double.
     */
    public Lazy<Double> defaultBrightness;
    /**
     * Same as defaultBrightness but from the second value of that pair.
     */
    public Lazy<Double> maxBrightness;
    public int lastShownSecond;
    public int seekCount;
    /**
     * Factory for the menu items; showMenu$default creates a fresh item of each kind from it every
     * time the menu opens.
     */
    public final PlayerMenu menuBuilder;

    public VodPlayController(VodPlayActivity activity) {

        this.activity = activity;
        // The lazy wrapper delays the getScreenSize call until the value is first read.
        this.defaultBrightness = LazyKt.lazy(new Function0() {
            public final Object invoke() {

                return Double.valueOf((double) ((Number) ChannelManager.instance.getScreenSize(VodPlayController.this.activity).getFirst()).intValue());
            }


        });
        this.maxBrightness = LazyKt.lazy(new Function0() {
            public final Object invoke() {

                return Double.valueOf((double) ((Number) ChannelManager.instance.getScreenSize(VodPlayController.this.activity).getSecond()).intValue());
            }

        });


        this.skipSeconds = Preferences.Companion.toInt(Preferences.getString$default(Preferences.skipSecondsPref, false, 1, null));
        this.menuBuilder = new PlayerMenu(activity, this);
    }

    /**
     * Logs the action, then opens a track dialog for trackType only when a selector exists and the
     * helper reports tracks of that type; the dialog's result is ignored.
     */
    public static final void selectTrack(VodPlayController controller, int trackType) {

        Objects.requireNonNull(controller);
        AnalyticsLog.logCast(null, "player", "track");
        z6.f_2 selector = controller.trackSelector;
        if (selector != null) {
            PlayerFactory.TrackSelectionHelper helper = new PlayerFactory.TrackSelectionHelper(selector, trackType);
            if (helper.hasTracks()) {
                helper.showTrackDialog(controller.activity, IgnoreResultLambda.INSTANCE);
            }

        }

    }

    /**
     * Reports the adjusted position in whole seconds, and only from 30 s on: 29,999 ms gives 29
     * and is skipped, while 30,500 ms gives 30 and queues a QueueUpdateAction with no delay.
     * Nothing is sent when the stream has no matched item.
     */
    public static void reportWatchedPosition$default(VodPlayController controller, Integer position, int mask) {
        VodItem item = controller.getStreamInfo().item;
        if (item != null) {
            int adjusted = (int) (controller.getAdjustedPosition() / 1000L);
            if (adjusted >= 30) {
                Integer seconds = adjusted;
                RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new QueueUpdateAction(item, null, null, seconds), 1);
            }

        }

    }

    /**
     * Bit 0 of mask selects the default false in place of keepIfVisible; for example mask 1 always
     * calls showHud(false).
     */
    public static void showHud$default(VodPlayController controller, boolean keepIfVisible, int mask) {
        controller.showHud((mask & 1) != 0 ? false : keepIfVisible);
    }

    /**
     * Shows the HUD, then builds a new presenter and grid each time the menu opens.
     * presenter.items is assigned after the grid exists because the grid is built from the
     * presenter.
     */
    public static void showMenu$default(VodPlayController controller, PlayerMenu.MenuItem selected, int mask) {
        controller.showHud(false);
        MenuPresenter presenter = controller.new MenuPresenter();
        GridController<PlayerMenu.MenuItem> grid = new GridController<>(controller.getHudViews().menuList, presenter,
                null, null, null, null, 0, false, false, null, 0, 0, 3964);
        presenter.items = grid;
        Iterable<PlayerMenu.MenuItem> entries = Arrays.asList(new PlayerMenu.MenuItem[]{
                controller.menuBuilder.new PauseItem(), controller.menuBuilder.new TracksItem(),
                controller.menuBuilder.new CodecItem(), controller.menuBuilder.new NextItem(),
                controller.menuBuilder.new ResizeItem(), controller.menuBuilder.new SearchItem(),
                controller.menuBuilder.new PlaybackItem()});
        // Items are filtered by enabled once, when the menu is built, and keep the fixed order
        // of the array above.
        ArrayList<PlayerMenu.MenuItem> visibleEntries = new ArrayList<>();
        // Hidden items are skipped here, so enabled is checked once per menu opening; an item that
        // becomes enabled later appears only when the menu is opened again.
        for (PlayerMenu.MenuItem entry : entries) {
            if (entry.enabled.invoke().booleanValue()) {
                visibleEntries.add(entry);
            }
        }
        grid.setItems(visibleEntries);
        // While menuList is visible, ProgressTicker does not auto-hide the HUD.
        controller.getHudViews().menuList.setVisibility(View.VISIBLE);
        grid.selectItem(null, null);
        // Focus moves into the list so key navigation starts in the menu.
        controller.getHudViews().menuList.requestFocus();
    }

    // Player position relative to the start of the current window
    public final long getAdjustedPosition() {
        a5.w1_2 positionPlayer = player;
        long position;
        if (positionPlayer != null) {
            position = positionPlayer.getCurrentPosition();
        } else {
            position = 0L;
        }
        // A fresh period holder is created per call and filled by the timeline lookup below.
        a5.a2_2.b_2 period = new a5.a2_2.b_2();
        a5.a2_2 timeline = player != null ? player.S() : null;
        Integer windowIndex = null;
        if (player != null) {
            windowIndex = player.L();
        }
        // An empty timeline (q() true) or a missing player skips the subtraction; with no player
        // the result is 0.
        if (timeline != null && !timeline.q() && windowIndex != null) {
            long adjusted = position - timeline.f(windowIndex, period).e();
            if (adjusted != position) {
                return adjusted;
            }
        }
        return position;
    }

    public final StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public final HudViews getHudViews() {
        return hudViews;
    }

    /**
     * The timestamp is refreshed even on the early return, so calling with keepIfVisible true
     * restarts the five-second auto-hide timer without touching visibility.
     */
    public final void showHud(boolean keepIfVisible) {
        lastShownMillis = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        if (keepIfVisible && getHudViews().hudLayer.getVisibility() == View.VISIBLE) {
            return;
        }
        getHudViews().hudLayer.setVisibility(View.VISIBLE);
    }

    /**
     * Unless skipReport is set, the old item's position is reported before switching. The title
     * lookup runs through TaskScheduler, and its result is posted back to the main handler:
     * FinishRunnable when no title is found, SaveSelectionRunnable otherwise.
     */
    public final void playItem(VodItem item, boolean skipReport, boolean autoSelect) {

        if (!skipReport) {
            reportWatchedPosition$default(this, null, 1);
        }

        // The auto-next event is logged only when the requested item differs from the current one.
        if (!Intrinsics.areEqual(getStreamInfo().item, item)) {
            AnalyticsLog.logEvent("vod_auto_next");
        }

        TaskScheduler.INSTANCE.schedule(10, () -> {
            String title = TaskScheduler.mediaLibrary.titleOf(item, false);
            if (title == null) {
                RequestScheduler.mainHandler.getValue().post(new FinishRunnable(null, null, null, this));
            } else {
                RequestScheduler.mainHandler.getValue().post(new SaveSelectionRunnable(null, null, null, this, item, title, autoSelect));
            }

            return Unit.INSTANCE;
        });
    }

    /**
     * Records the item in watch history, schedules listener setup and optional cast forwarding,
     * sets the media source, starts the player and, if seekToLast is set, schedules a resume seek
     * from history.
     */
    public final void prepareAndPlay(boolean seekToLast) {

        VodItem item = getStreamInfo().item;
        Integer delay = 10;
        if (item != null) {
            WatchHistory.launch(WatchHistory.INSTANCE, null, null, item, 3);
            // One SetupAction is scheduled per registered Broadcaster listener, each with the
            // current item.
            Iterator iter = Broadcaster.listeners.iterator();
            while (iter.hasNext()) {
                TaskScheduler.INSTANCE.schedule(delay, new SetupAction((Broadcaster.Listener) iter.next(), item));
            }

            String url = getStreamInfo().url;
            boolean storageReady = Hash.initialized;
            // Playback is handed to PlayVodAction only when Hash.initialized is set,
            // castEnabledPref is on, a cached location with a remote client exists and the
            // application reports busy.
            if (storageReady && Preferences.getBoolean$default(Preferences.castEnabledPref, false, 1, null)) {
                g5.g_2 location = Hash.cachedLocation;
                if (location != null) {
                    if (location.remoteClient != null) {
                        if (OttApplication.getInstance().isBusy()) {
                            TaskScheduler.INSTANCE.schedule(delay, new PlayVodAction(url, item, location));
                        }
                    }
                }
            }
        }

        a5.w1_2 playerForSource = player;
        if (playerForSource != null) {
            VodItem uaItem = getStreamInfo().item;
            Map<String, String> uaExtras;
            String userAgent;
            // The item's "ua" extra takes precedence over the intent's vod_ua; with no item, no
            // extras or no "ua" key the intent value is used, which may be null.
            if (uaItem == null || (uaExtras = uaItem.extras) == null || (userAgent = uaExtras.get("ua")) == null) {
                userAgent = getStreamInfo().userAgent;
            }
            VodItem refItem = getStreamInfo().item;
            Map<String, String> refExtras;
            String referer;
            // The same precedence applies to the referer: the item's "ref" extra first, otherwise
            // the intent's vod_ref.
            if (refItem == null || (refExtras = refItem.extras) == null || (referer = refExtras.get("ref")) == null) {
                referer = getStreamInfo().referer;
            }
            // The source is built from the intent URL even when no library item was matched, in
            // which case the item argument is null.
            playerForSource.a0(MediaSourceFactory.createMediaSource(
                    MediaSourceFactory.INSTANCE,
                    activity,
                    getStreamInfo().url,
                    PlayerFactory.StreamType.AUTO,
                    null,
                    userAgent,
                    referer,
                    getStreamInfo().item,
                    8
            ));
        }

        // The source is set before c() and then x(true) are invoked, in that order.
        a5.w1_2 playerToPrepare = player;
        if (playerToPrepare != null) {
            playerToPrepare.c();
        }

        a5.w1_2 playerToStart = player;
        if (playerToStart != null) {
            playerToStart.x(true);
        }

        // The resume position is looked up in a scheduled task; only saved positions above 30 s
        // trigger a seek, so 25 s starts from the beginning while 90 s posts a SeekRunnable with
        // 90.
        if (seekToLast) {
            VodItem resumeItem = getStreamInfo().item;
            if (resumeItem != null) {
                TaskScheduler.INSTANCE.schedule(delay, () -> {
                    Integer resumeSeconds = WatchHistory.findDefault(WatchHistory.INSTANCE, resumeItem, null, 2);
                    if (resumeSeconds != null) {
                        int seconds = resumeSeconds.intValue();
                        if (seconds > 30) {
                            lastPlayRequestTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                            RequestScheduler.mainHandler.getValue().post(new SeekRunnable(null, null, null, this, seconds));
                        }
                    }

                    return Unit.INSTANCE;
                });
            }

        }

    }

    /**
     * Binds PlayerMenu items into menu rows; items holds the grid this presenter feeds and is
     * handed to each row's click listener.
     */
    public final class MenuPresenter extends Presenter {
        public GridController<PlayerMenu.MenuItem> items;

        @Override
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            PlayerMenu.MenuItem menuItem = (PlayerMenu.MenuItem) item;
            ActivityController.ItemViewHolder itemViewHolder = (ActivityController.ItemViewHolder) viewHolder;

            // The strike-through flag is cleared as well as set, because a reused row may still
            // carry it from an earlier bind; it is shown only for checked items while the
            // application is not busy.
            if (OttApplication.getInstance().isBusy() || !menuItem.checked) {
                itemViewHolder.title.setPaintFlags(itemViewHolder.title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                itemViewHolder.title.setPaintFlags(itemViewHolder.title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Access icon view and title via ItemViewHolder
            itemViewHolder.icon.showMaterialIcon(menuItem.icon.invoke());
            itemViewHolder.title.setText(menuItem.title.invoke());
            itemViewHolder.view.setOnClickListener(new PremiumClickListener(menuItem, VodPlayController.this, MenuPresenter.this));
        }

        @Override
        public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            // Inflated with the controller's inflater field, which must already be set.
            View view = inflater.inflate(R.layout.player_menu_item_row, viewGroup, false);
            if (Preferences.getBoolean$default(Preferences.glassBackgroundPref, false, 1, null)) {
                view.findViewById(R.id.menu_item_holder).setBackgroundResource(R.drawable.item_bg_selector_glass);
            }
            // Rows are made focusable and clickable so both key navigation and touch can activate
            // them.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setClickable(true);
            return new ActivityController.ItemViewHolder(view);
        }

        @Override
        public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        }
    }

    /**
     * Refreshes playback UI once a second; tickCount counts only ticks on which the player was
     * playing.
     */
    public final class ProgressTicker implements Runnable {
        public int tickCount;

        @Override
        public void run() {
            try {
                // Update seek bar position if not seeking
                if (!isSeeking) {
                    long adjustedPosition = getAdjustedPosition();
                    long totalDuration = getStreamInfo().lastPosition;
                    // Position is divided by lastPosition, treated as total duration, with a floor
                    // of 1 to avoid division by zero; 45,000 ms of 90,000 ms gives 0.5.
                    float progress = (float) adjustedPosition / Math.max(1L, totalDuration);
                    getHudViews().seekSlider.setPosition(progress);
                }

                // Hide HUD if no interaction for 5 seconds
                if (getHudViews().hudLayer.getVisibility() == View.VISIBLE &&
                        (lastShownMillis + 5000L < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) &&
                        getHudViews().menuList.getVisibility() != View.VISIBLE) {
                    getHudViews().hudLayer.setVisibility(View.GONE);
                }

                // Update display mode and stream info if player is playing
                if (player != null && player.h() == 3 && player.G()) {
                    tickCount++;
                    DisplayModeHelper displayMode = DisplayModeHelper.instance;
                    // The format's w value is used as frame rate when above 1.0; otherwise
                    // MediaSourceFactory.seekOffsetSeconds is used.
                    double frameRate = player.s != null && player.s.w > 1.0f ?
                            player.s.w : MediaSourceFactory.seekOffsetSeconds;
                    lastSegment = displayMode.resolveModeCache(activity, lastSegment, frameWidth, frameHeight, frameRate, getStreamInfo().item != null ? getStreamInfo().item.getPath() : "");

                    // Quality text is refreshed on the first counted tick and every 60th after it,
                    // e.g. ticks 1, 60, 120.
                    if (tickCount % 60 == 0 || tickCount == 1) {
                        a5.s0_2 format = player.s;
                        TrackDescriptor descriptor = new TrackDescriptor(
                                new Pair<>(videoWidth, videoHeight),
                                format != null ? Integer.valueOf(format.l) : null,
                                format != null ? Double.valueOf(format.w) : null,
                                player.t != null ? Integer.valueOf(player.t.C) : null,
                                PlayerFactory.INSTANCE.getTrackInfos(player, trackSelector, 1).size(),
                                PlayerFactory.INSTANCE.getTrackInfos(player, trackSelector, 2).size(),
                                PlayerFactory.INSTANCE.getTrackInfos(player, trackSelector, 3).size(),
                                null, null, 384
                        );
                        getHudViews().qualityText.setText(descriptor.describe(activity));
                    }

                    // Unlike the quality refresh, this skips tick 1 and fires only on ticks 60,
                    // 120 and so on.
                    if (tickCount % 60 == 0) {
                        Broadcaster.INSTANCE.notifyActivity(activity);
                        AnalyticsLog.logEvent(StringDecoder.decode(-5947246292055782968L));
                    }
                }

                // Update clock overlay
                if (getHudViews().timeOverlay.getVisibility() == View.VISIBLE) {
                    // use12HourPref selects formatTimeWithSeconds; otherwise
                    // formatHourMinuteCurrent is used, both on the offset-adjusted clock.
                    String timeText = Preferences.getBoolean$default(Preferences.use12HourPref, false, 1, null) ?
                            TimeFormatter.formatTimeWithSeconds(System.currentTimeMillis() + RequestScheduler.clockOffsetMs) :
                            TimeFormatter.formatHourMinuteCurrent(System.currentTimeMillis() + RequestScheduler.clockOffsetMs);
                    getHudViews().timeOverlay.setText(timeText);
                }
            } catch (Exception e) {
                // Catching every exception here means the repost below still runs, so one failing
                // tick does not end the loop.
                RequestScheduler.INSTANCE.reportError(e, null);
            }

            // Each run schedules the next, which keeps the one-second loop going.
            handler.postDelayed(this, 1000L);
        }
    }

    /**
     * Stream details taken from the launching intent, plus the matched library item and playback
     * flags.
     */
    public final class StreamInfo {
        public String title;
        public String desc;
        public String url;
        public final String userAgent;
        public final String referer;
        public boolean isTvMode;
        /**
         * Used as total duration in milliseconds when mapping slider fractions to positions and
         * back.
         */
        public long lastPosition;
        public VodItem item;
        /** The menu's "start next episode" toggle (NextToggle); its icon follows it. */
        public boolean autoNext;

        /**
         * With no intent, every string field is null and no season or episode criteria exist, so
         * no active root can match.
         */
        public StreamInfo() {
            Intent intent = activity.getIntent();
            this.title = intent != null ? intent.getStringExtra("vod_title") : null;
            this.desc = intent != null ? intent.getStringExtra("vod_desc") : null;
            this.url = intent != null ? intent.getStringExtra("vod_url") : null;
            this.userAgent = intent != null ? intent.getStringExtra("vod_ua") : null;
            this.referer = intent != null ? intent.getStringExtra("vod_ref") : null;
            this.isTvMode = OttApplication.getInstance().isBusy();

            String vodName = intent != null ? intent.getStringExtra("vod_name") : null;
            String episodeName = vodName != null ? vodName : "";
            // getIntExtra defaults absent season and episode to 0, so these are non-null whenever
            // an intent exists.
            Integer season = intent != null ? intent.getIntExtra("vod_season", 0) : null;
            Integer episode = intent != null ? intent.getIntExtra("vod_ep", 0) : null;
            String episodeTitle = intent != null ? intent.getStringExtra("vod_ep_name") : null;

            WeakReference<VodItem> activeRootRef = TaskScheduler.mediaLibrary.activeRootRef;
            VodItem activeRoot = activeRootRef != null ? activeRootRef.get() : null;
            // The active root is reused only when season, episode, title (vod_name, or empty) and
            // subtitle (vod_ep_name) all match it.
            VodItem matchedItem = activeRoot != null &&
                    season != null && activeRoot.info.seasonNumber == season.intValue() &&
                    episode != null && activeRoot.info.episodeNumber == episode.intValue() &&
                    Intrinsics.areEqual(activeRoot.info.title, episodeName) &&
                    Intrinsics.areEqual(activeRoot.info.subtitle, episodeTitle) ?
                    activeRoot : null;

            this.item = matchedItem;

            // Without a match, item stays null here and a library scan is scheduled with a
            // MatchFilterAction carrying this StreamInfo and the same criteria.
            if (matchedItem == null) {
                TaskScheduler.INSTANCE.schedule(10, new Function0() {
                    public final Object invoke() {
                        MediaLibrary.forEachNode$default(TaskScheduler.mediaLibrary, null, true, new MatchFilterAction(StreamInfo.this, episodeName, season, episode, episodeTitle), 1);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    public final class HudViews {
        public final FrameLayout topLayer;
        public final FrameLayout playHolder;
        public final TextView titleText;
        public final TextView descText;
        public final FluidSlider seekSlider;
        public final androidx.leanback.widget.b_2 menuList;
        /**
         * Generation counter for fadeOutBar on the brightness bar; volumeTick does the same for
         * the volume bar.
         */
        public final AtomicInteger brightnessTick;
        public final AtomicInteger volumeTick;
        public final VerticalSeekBar volumeBar;
        public final VerticalSeekBar brightnessBar;
        public final SubtitleView subtitleView;
        public final TextView timeOverlay;
        public final TextView qualityText;
        public final SurfaceView surfaceView;
        public final CastProxy castButton;
        /**
         * Read once at construction; chooses between an app-stored volume level and the system
         * music stream.
         */
        public final boolean useCustomVolume;
        public final View hudLayer;

        public HudViews() {
            this.playHolder = (FrameLayout) activity.findViewById(R.id.vod_play_holder);
            this.surfaceView = activity.findViewById(R.id.vod_play_surface);
            this.subtitleView = (SubtitleView) activity.findViewById(R.id.vod_play_subtitles);
            this.hudLayer = activity.findViewById(R.id.vod_play_hud_layer);
            this.titleText = (TextView) activity.findViewById(R.id.vod_play_title);
            this.descText = (TextView) activity.findViewById(R.id.vod_play_desc);
            this.seekSlider = (FluidSlider) activity.findViewById(R.id.vod_play_seek_bar);
            this.menuList = (androidx.leanback.widget.b_2) activity.findViewById(R.id.vod_play_menu);
            this.castButton = (CastProxy) activity.findViewById(R.id.btn_send_chrome_cast);
            this.timeOverlay = (TextView) activity.findViewById(R.id.current_time_overlay);
            this.topLayer = activity.findViewById(R.id.screen_top_layer);
            this.qualityText = (TextView) activity.findViewById(R.id.stream_quality_text);
            this.brightnessBar = activity.findViewById(R.id.seek_bar_brightness);
            this.volumeBar = activity.findViewById(R.id.seek_bar_volume);
            this.useCustomVolume = Preferences.getBoolean$default(Preferences.customVolumePref, false, 1, null);
            this.brightnessTick = new AtomicInteger(1);
            this.volumeTick = new AtomicInteger(1);

            // bindTitle reads streamInfo, so streamInfo must already be assigned.
            bindTitle();

            // Hidden until a change fades it in and out through fadeOutBar.
            this.brightnessBar.setAlpha(0.0f);
            // 255 matches the range of the system screen_brightness setting read below.
            this.brightnessBar.setMax(255);
            VerticalSeekBar brightnessBar = this.brightnessBar;
            ContentResolver contentResolver = OttApplication.getInstance().getContentResolver();
            int brightness = 0;
            try {
                brightness = Settings.System.getInt(contentResolver, "screen_brightness");
            } catch (Exception e) {
                // system brightness unavailable, the bar starts at 0
            }
            brightnessBar.setProgress(brightness);
            this.brightnessBar.setOnSeekBarChangeListener(new BrightnessListener(this, VodPlayController.this, 3));
            this.brightnessBar.setAlpha(0.0f);

            SeekBar volumeBar = this.volumeBar;
            int maxVolume = 100;
            // Custom volume takes its level from startup setting "121", defaulting to 100 with a
            // range of 100; otherwise the range becomes the music stream's maximum and
            // VolumeSyncAction is scheduled.
            if (useCustomVolume) {
                volumeBar.setProgress(TaskScheduler.startupTask.getIntSetting("121", 100));
            } else {
                AudioManager audioManager = (AudioManager) activity.getSystemService("audio");
                TaskScheduler.INSTANCE.schedule(10, new VolumeSyncAction(audioManager, this));
                // The stream's maximum replaces 100 as the bar's range.
                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            }
            volumeBar.setMax(maxVolume);

            this.volumeBar.setOnSeekBarChangeListener(new VolumeListener(this, VodPlayController.this));
            this.seekSlider.setFocusable(false);
            // A leading "0:" is cut from the bubble text
            this.seekSlider.setPositionListener(position -> {
                // The slider fraction times lastPosition gives milliseconds for the bubble, e.g.
                // 0.25 of 3,600,000 ms is 900,000 ms; text like "0:15:00" becomes "15:00".
                String timeStr = TimeFormatter.formatDurationHms((long) (((Number) position).floatValue() * streamInfo.lastPosition));
                seekSlider.setBubbleText(StringsKt.startsWith(timeStr, "0:", false) ?
                        StringsKt.substringAfter(timeStr, ':', timeStr) : timeStr);
                return Unit.INSTANCE;
            });
            this.seekSlider.setBeginTrackingListener(() -> {
                isSeeking = true;
                return Unit.INSTANCE;
            });
            // On release the player seeks to the fraction times lastPosition, e.g. 0.5 of
            // 7,200,000 ms seeks to 3,600,000 ms.
            this.seekSlider.setEndTrackingListener(() -> {
                isSeeking = false;
                long newPos = (long) (seekSlider.getPosition() * streamInfo.lastPosition);
                a5.f_2 seekPlayer = player;
                if (seekPlayer != null) {
                    seekPlayer.v(newPos);
                }
                return Unit.INSTANCE;
            });

            activity.findViewById(R.id.click_catcher).setOnClickListener(new ControlClickListener(VodPlayController.this, 0));

            ViewScaler.applyGravity$default(ViewScaler.shared, timeOverlay, 0, 2);

            ChannelManager uiHelper = ChannelManager.instance;
            // The cast button is shown only outside TV mode, when latchTouchMode succeeds, the
            // button exists, Hash.initialized is set and casting is enabled; it is hidden when the
            // cast context's b() returns 1.
            if (!uiHelper.isTvMode() && uiHelper.latchTouchMode(null)) {
                if (castButton != null && castButton.getButton() != null && Hash.initialized
                        && Preferences.getBoolean$default(Preferences.castEnabledPref, false, 1, null)) {
                    try {
                        i7.b_2 castContext = i7.b_2.d(activity);
                        castContext.a(new UnhandledKeyListener(castButton, 3));
                        castButton.setVisibility(castContext.b() == 1 ? View.GONE : View.VISIBLE);
                        i7.a_2.a(activity, castButton.getButton());
                    } catch (Exception e) {
                        // A failed cast setup is reported and the button keeps whatever visibility
                        // it had.
                        RequestScheduler.INSTANCE.reportError(e, null);
                    }
                } else if (castButton != null) {
                    castButton.setVisibility(View.GONE);
                }
            } else if (castButton != null) {
                castButton.setVisibility(View.GONE);
            }
        }

        /**
         * Quality text is cleared until ProgressTicker's next refresh on tick 1 or a multiple of
         * 60.
         */
        public final void bindTitle() {
            titleText.setText(getStreamInfo().title);
            qualityText.setText("");
            descText.setText(JsonUtils.formatText(getStreamInfo().desc));
        }

        /**
         * Each call bumps the counter and restarts the fade; at the end the bar is set transparent
         * only if no newer call happened. Call A gets 2, call B gets 3 before A ends, so A's end
         * sees 3 and leaves the bar to B.
         */
        public final void fadeOutBar(final VerticalSeekBar barView, final AtomicInteger tickCounter) {
            int currentTick = tickCounter.incrementAndGet();
            barView.clearAnimation();
            barView.setAlpha(1.0f);

            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(1000L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    if (tickCounter.get() == currentTick) {
                        // The AlphaAnimation does not keep its end state, so alpha is set to 0
                        // here to keep the bar hidden after the fade.
                        barView.setAlpha(0.0f);
                    }
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });

            barView.startAnimation(animation);
        }
    }
}
