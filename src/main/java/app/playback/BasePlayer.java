/*
 * Abstract base for a playback engine bound to one PlaybackController, SurfaceView and
 * FrameLayout. Subclasses supply engine start and release, URL loading, raw seeking, state queries
 * and track access. The shared code here scales the surface, seeks either inside the engine or by
 * reloading a resolved URL through SeekTask, picks default audio, subtitle and video tracks, and
 * replays content after idle periods. The started flag pairs initEngine with releaseEngine, so a
 * second start without a stop does not run initEngine again. Companion.createPlayer picks the
 * engine class from the codec settings and either reuses the current player or stops it and starts
 * a new one.
 */
package app.playback;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import app.actions.ChannelManager;
import app.background.tasks.ChannelMeta;
import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.brightness.Bread;
import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.media.TrackDescriptor;
import app.media.TrackInfo;
import app.player.ExoPlayerEngine;
import app.player.VideoPlayer;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.ui.details.ViewScaler;
import player2.DisplayModeHelper;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;
import vlcplayer.VlcPlayer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BasePlayer {
    /**
     * Stateless holder for createPlayer and its two helpers.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set by startPlayback and Companion.installPlayer just before initEngine, and cleared by
     * stopPlayback just before releaseEngine; volatile, so a write on one thread is seen by reads
     * on others.
     */
    public volatile boolean started;
    /**
     * Latches on the first selectDefaultTracks call, so onTracksReady runs only while this is
     * still false.
     */
    public boolean initialized;
    /**
     * Set to 3 in the constructor and passed unchanged to ViewScaler.scaleLayout as its mode
     * argument.
     */
    public int scaleMode;
    /**
     * Seeded with the screen size in the constructor; applyScale passes sourceWidth and
     * sourceHeight to scaleLayout as the source size.
     */
    public double sourceWidth;
    public double sourceHeight;
    /**
     * Position and size of the target area that applyScale hands to scaleLayout; width and height
     * also feed the aspect ratio.
     */
    public int viewWidth;
    public int viewHeight;
    public int viewX;
    public int viewY;
    /**
     * applyScale computes aspect as aspectNumerator * viewWidth / (aspectDenominator *
     * viewHeight), with both products taken in int; for example, 4 and 3 with a 1600 by 1200 view
     * give 6400 / 3600, about 1.78.
     */
    public int aspectDenominator;
    public int aspectNumerator;
    public final FrameLayout container;
    public final SurfaceHolder surfaceHolder;
    public final SurfaceView surfaceView;
    /**
     * Wall-clock milliseconds plus RequestScheduler.clockOffsetMs at the last forced
     * touchActivity. While this is null, checkInactivity reads it as the current time, so no idle
     * timeout can fire.
     */
    public Long lastActivityMs;
    /**
     * Shared controller holding the channel, show, mode, shift, flags and activity that the
     * helpers here read and write.
     */
    public final PlaybackController state;

    /**
     * Default-argument bridge: when bit 0 of mask is set the caller omitted z and false is used,
     * so only the first-call onTracksReady step can run.
     */
    public static void selectDefaultTracks$default(BasePlayer basePlayer, boolean z, int mask, Object marker) {
        if ((mask & 1) != 0) {
            z = false;
        }
        basePlayer.selectDefaultTracks(z);
    }

    /**
     * Same bridge for touchActivity with a default of true, so an omitted argument stamps the
     * activity time.
     */
    public static void touchActivity$default(BasePlayer basePlayer, boolean z, int mask, Object marker) {
        if ((mask & 1) != 0) {
            z = true;
        }
        basePlayer.touchActivity(z);
    }

    public abstract void play();

    public abstract void pause();

    /**
     * The base reports square pixels; engines with a different pixel shape override this.
     */
    public double getPixelAspect() {
        return 1.0d;
    }

    /**
     * The surface is made visible and keeps the screen on while it is shown. The screen size pair
     * is read as two numbers, truncated to int and stored as the initial source size until an
     * engine sets another.
     */
    public BasePlayer(PlaybackController playbackController, FrameLayout frameLayout, SurfaceView surfaceView) {
        this.state = playbackController;
        this.container = frameLayout;
        this.surfaceView = surfaceView;
        this.scaleMode = 3;
        surfaceView.setVisibility(View.VISIBLE);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.setKeepScreenOn(true);
        this.surfaceHolder = holder;
        Pair screenSize = ChannelManager.instance.getScreenSize(playbackController.activity);
        this.sourceWidth = ((Number) screenSize.getFirst()).intValue();
        this.sourceHeight = ((Number) screenSize.getSecond()).intValue();
    }

    public void onInitialized() {
    }

    public abstract void initEngine();

    public abstract void releaseEngine();

    public abstract void loadUrl(String url);

    public abstract void seekEngine(long positionMs);

    public abstract int getBufferedPercentage();

    public abstract long getPosition();

    public long getStartOffset() {
        return 0L;
    }

    public abstract double getVolume();

    public abstract boolean isPaused();

    public abstract boolean isPrepared();

    public abstract int getPlaybackState();

    public abstract boolean isSupportedUrl(String url);

    public abstract boolean canHandle(PlaybackController playbackController);

    /**
     * Base engines report an empty descriptor: all nine values are passed as null with a mask of
     * 511, which sets one bit for each of them.
     */
    public TrackDescriptor getTrackInfo() {
        return new TrackDescriptor(null, null, null, null, null, null, null, null, null, 511);
    }

    public abstract void onDetach();

    /**
     * Track type codes as selectDefaultTracks uses them are 1 for audio, 2 for video and 3 for
     * subtitles. The base lists no tracks, so default selection then only stores zero counts.
     */
    public List<TrackInfo> getTracks(int type) {
        return EmptyList.INSTANCE;
    }

    /**
     * Running means prepared and either paused or in playback state 3.
     */
    public final boolean isRunning() {
        return isPrepared() && (isPaused() || getPlaybackState() == 3);
    }

    /**
     * Called once, from the first selectDefaultTracks call.
     */
    public void onTracksReady() {
        // Base implementation empty
    }

    public void onScaleChanged(double aspectRatio) {
        // Base implementation empty
    }

    public void onIdle() {
        // Base implementation empty
    }

    /**
     * Receives one of the getTracks type codes and an id taken from the listed tracks or from
     * saved channel metadata; the base ignores both.
     */
    public void selectTrack(int trackType, int trackId) {
        // Base implementation empty
    }

    /**
     * selectDefaultTracks passes the channel's saved delay here only for VlcPlayer instances.
     */
    public void setAudioDelay(long delayMs) {
        // Base implementation empty
    }

    /**
     * Recomputes the surface layout from the view rectangle, the aspect fields, the source size
     * and scaleMode, and lets ViewScaler call back into the zoom lambda below. A change to any of
     * these fields takes effect only at the next call.
     */
    public final void applyScale() {
        ViewScaler instance = ViewScaler.shared;
        int x = this.viewX;
        int y = this.viewY;
        int width = this.viewWidth;
        int height = this.viewHeight;
        double aspect = (double) (this.aspectNumerator * width) / (this.aspectDenominator * height);
        double srcWidth = this.sourceWidth;
        double srcHeight = this.sourceHeight;

        // Applies the zoom settings of the app and of the channel to the computed size
        Function2 scaleLambda = (first, second) -> {
            double firstValue = ((Number) first).doubleValue();
            double secondValue = ((Number) second).doubleValue();

            // Global zoom percentage; 100 leaves a value unchanged.
            int zoom = AppSettings.getInt$default(AppSettings.scaleSetting, false, 1, null);
            int zoomX;

            // Per-channel overrides apply only while OttApplication reports busy: the stored zoom
            // replaces the global one, and the extras entry "sx" gives a separate factor for the
            // first value, which falls back to the zoom when absent.
            if (OttApplication.getInstance().isBusy()) {
                MetaStore store = TaskScheduler.metaStore;
                Number number = store.getItem(this.state.channel).zoom;
                if (number != null) {
                    zoom = number.intValue();
                }
                Number num = (Integer) store.getItem(this.state.channel).extras.get("sx");
                if (num != null) {
                    zoomX = num.intValue();
                } else {
                    zoomX = zoom;
                }
            } else {
                zoomX = zoom;
            }

            // Zoom scales the second value and zoomX the first; for example, 1000 and 500 with
            // zoomX 120 and zoom 150 give 1200 and 750.
            double scaledSecond = zoom != 100 ? secondValue * zoom / 100 : secondValue;
            Double scaledFirst = zoomX != 100 ? firstValue * zoomX / 100 : firstValue;

            return new Pair<>(scaledFirst, (Double) scaledSecond);
        };

        instance.scaleLayout(x, y, width, height, aspect, srcWidth, srcHeight, this.scaleMode, scaleLambda, this.surfaceView, this.container);
    }

    /**
     * Timeshift seeking reloads the stream instead of seeking in the engine. finished is set to
     * true, the URL for the target position is resolved by a task handed to TaskScheduler, and
     * SeekTask then sets shift, clears finished and loads that URL.
     */
    public final void seek(long positionMs) {
        if (!useTimeshiftSeek()) {
            seekEngine(positionMs);
            return;
        }
        this.state.finished = true;
        // Resolves the stream URL for the position in the background and loads it on the main thread
        Function0 fetchUrl = () -> {
            String url = this.state.formatTime(positionMs);
            // With no URL for the position, finished is cleared again and nothing is loaded.
            if (url == null) {
                this.state.finished = false;
            } else {
                // The delay is -1, so the task is always posted without a delay.
                long delay = Integer.valueOf(-1).longValue();
                SeekTask task = new SeekTask(null, null, null, positionMs, url, this);
                Handler handler = (Handler) ((Lazy) RequestScheduler.mainHandler).getValue();
                if (delay <= 0L) {
                    handler.post(task);
                } else {
                    handler.postDelayed(task, delay);
                }
            }
            return Unit.INSTANCE;
        };
        TaskScheduler.INSTANCE.schedule(10, fetchUrl);
    }

    /**
     * Returns false when a playlist player is found for the channel and reports itself not
     * available; otherwise the softwareDecodeSetting value decides.
     */
    public final boolean useTimeshiftSeek() {
        PlaylistSource player = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, this.state.channel, false, 2);
        return (player != null && !player.isAvailable()) ? false : AppSettings.getBoolean$default(AppSettings.softwareDecodeSetting, false, 1, null);
    }

    /**
     * Fires onTracksReady on the first call. With z true, it also restores or chooses audio,
     * subtitle and video defaults from the channel's saved metadata, and records the three track
     * counts on the controller.
     */
    public final void selectDefaultTracks(boolean z) {
        if (!this.initialized) {
            this.initialized = true;
            onTracksReady();
        }

        if (z) {
            ChannelMeta meta = TaskScheduler.metaStore.getItem(this.state.channel);
            // The stored audio delay is applied only for VlcPlayer instances.
            if (this instanceof VlcPlayer) {
                Integer num = meta.audioDelay;
                if (num != null) {
                    setAudioDelay(num.intValue());
                }
            }

            List<TrackInfo> audioTracks = getTracks(1);
            // Audio is chosen only when more than one track is listed. A saved id is restored only
            // if a track with that id is still present. A saved id that is gone leaves the
            // engine's own choice. With no saved id, pickBestTrack decides by language.
            if (audioTracks.size() > 1) {
                if (meta.audioTrack != null) {
                    boolean anyMatch = false;
                    if (!audioTracks.isEmpty()) {
                        Iterator<TrackInfo> iterator = audioTracks.iterator();
                        while (iterator.hasNext()) {
                            int id = iterator.next().id;
                            Integer savedTrack = meta.audioTrack;
                            if (savedTrack != null && id == savedTrack.intValue()) {
                                anyMatch = true;
                                break;
                            }
                        }
                    }
                    if (anyMatch) {
                        Integer savedTrack = meta.audioTrack;
                        selectTrack(1, savedTrack != null ? savedTrack.intValue() : 0);
                    }
                } else {
                    TrackInfo bestTrack = pickBestTrack(audioTracks);
                    if (bestTrack != null) {
                        selectTrack(1, bestTrack.id);
                    }
                }
            }
            // The count is the full list size and is stored even when nothing was selected,
            // including for 0 or 1 tracks.
            this.state.audioIndex = audioTracks.size();

            List<TrackInfo> subtitleTracks = getTracks(3);
            if (!subtitleTracks.isEmpty()) {
                AppSettings subtitleSetting = AppSettings.subtitleSetting;
                // A subtitle setting below 0 skips subtitle selection entirely; saved ids are
                // restored under the same rule as audio.
                if (AppSettings.getInt$default(subtitleSetting, false, 1, null) >= 0) {
                    if (meta.subTrack != null) {
                        List<TrackInfo> currentTracks = getTracks(3);
                        boolean anyMatch2 = false;
                        if (!currentTracks.isEmpty()) {
                            Iterator<TrackInfo> it = currentTracks.iterator();
                            while (it.hasNext()) {
                                int id = it.next().id;
                                Integer savedTrack = meta.subTrack;
                                if (savedTrack != null && id == savedTrack.intValue()) {
                                    anyMatch2 = true;
                                    break;
                                }
                            }
                        }
                        if (anyMatch2) {
                            Integer savedTrack = meta.subTrack;
                            selectTrack(3, savedTrack != null ? savedTrack.intValue() : 0);
                        }
                    } else {
                        // Without a language match, a setting of 1 or more enables the first track
                        // whose id is not -1; a setting of 0 leaves subtitles unselected.
                        TrackInfo bestTrack = pickBestTrack(subtitleTracks);
                        if (bestTrack == null && subtitleSetting.getInt(true) >= 1) {
                            for (TrackInfo track : subtitleTracks) {
                                if (track.id != -1) {
                                    bestTrack = track;
                                    break;
                                }
                            }
                        }
                        if (bestTrack != null) {
                            selectTrack(3, bestTrack.id);
                        }
                    }
                }
            }
            this.state.subtitleIndex = subtitleTracks.size();

            List<TrackInfo> videoTracks = getTracks(2);
            // Only a stream with exactly one video track passes its range triple to
            // DisplayModeHelper, along with the channel number. Each missing part becomes 0, the
            // first two values are read as ints and the third as a float.
            if (videoTracks.size() == 1) {
                TrackInfo singleTrack = CollectionsKt.first(videoTracks);
                DisplayModeHelper displayModeHelper = DisplayModeHelper.instance;
                PlayerActivity playerActivity = this.state.activity;
                DisplayModeHelper.CachedMode cachedMode = this.state.listener;
                Triple triple = singleTrack.range;
                int intValue = triple != null ? ((Number) triple.getFirst()).intValue() : 0;
                Triple triple2 = singleTrack.range;
                int intValue2 = triple2 != null ? ((Number) triple2.getSecond()).intValue() : 0;
                Triple triple3 = singleTrack.range;
                displayModeHelper.resolveModeCache(playerActivity, cachedMode, intValue, intValue2, triple3 != null ? ((Number) triple3.getThird()).floatValue() : 0.0f, this.state.channel.number);
            }
            this.state.videoIndex = videoTracks.size();
        }
    }

    /**
     * Only force stamps the activity time. In this base class a false argument does nothing, and
     * false is what checkInactivity passes.
     */
    public void touchActivity(boolean force) {
        if (force) {
            this.lastActivityMs = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        }
    }

    /**
     * Idle check. For a channel with archive in mode 0 with the inactivity setting on, more than
     * 120000 ms (2 minutes) without activity restarts the current programme as an episode at the
     * offset where activity stopped. For example, a programme start of 1000000 and last activity
     * at 1600000 give 600000 ms. The method returns once a current EPG entry exists, even if that
     * offset lies beyond the entry's duration.
     */
    public final void checkInactivity() {
        if (this.state.mode == 0 && this.state.channel.hasArchive
                && AppSettings.getBoolean$default(AppSettings.inactivitySetting, false, 1, null)) {
            Long lastActivity = this.lastActivityMs;
            long lastValue = lastActivity != null ? lastActivity.longValue() : System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            // With lastActivityMs null, lastValue is the current time, so this check fails and the
            // method falls through to the code below.
            if (lastValue + 120000 < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                Epg currentEpg = PlaybackController.getCurrentEpg$default(this.state, false, 1);
                if (currentEpg != null) {
                    Long lastActivity2 = this.lastActivityMs;
                    long lastValue2 = lastActivity2 != null ? lastActivity2.longValue() : System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                    long elapsed = lastValue2 - currentEpg.startTime;
                    // When elapsed reaches the duration or more, nothing is replayed, but the
                    // return below still skips the refresh further down.
                    if (elapsed < currentEpg.getDuration()) {
                        AnalyticsLog.logError(this.state.channel.name);
                        this.state.activity.playItem(this.state.channel, new Episode(currentEpg), this.state.bread, elapsed, true);
                    }
                    return;
                }
            }
        }
        // Fallback path: mode 0 only refreshes. Other modes replay once 20000 ms pass without
        // activity. For example, last activity at 100000 and now at 125000 give 25000, so the
        // content is replayed at getPosition() plus shift, such as 30000 + 600000 = 630000.
        if (this.state.mode == 0) {
            touchActivity(false);
        } else {
            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            Long lastActivity = this.lastActivityMs;
            if (now - (lastActivity != null ? lastActivity.longValue() : System.currentTimeMillis() + RequestScheduler.clockOffsetMs) < 20000L) {
                touchActivity(false);
            } else {
                PlaybackController controller = this.state;
                PlayerActivity activity = controller.activity;
                Channel channel = controller.channel;
                Episode show = controller.show;
                // A show set on the controller is used first; otherwise an Episode is built from
                // whatever getCurrentEpg returns, which the mode 0 path above shows may be null.
                Episode episode = show == null ? new Episode(PlaybackController.getCurrentEpg$default(controller, false, 1)) : show;
                Bread bread = this.state.bread;
                long shift = this.state.shift;
                PlayerActivity.playItemDefault(activity, channel, episode, bread, getPosition() + shift, false, 16);
            }
        }
    }

    /**
     * initEngine runs only on the first start after creation or after a stopPlayback. Mode 1
     * resumes the archived show at the HUD seek bar position, using the controller flags. Every
     * other mode starts the channel in mode 0, passing null for the episode and zeros with a mask
     * of 48.
     */
    public void startPlayback(boolean isFullscreen) {
        if (!this.started) {
            this.started = true;
            initEngine();
        }
        if (this.state.mode == 1) {
            PlayerActivity activity = this.state.activity;
            Episode episode = this.state.show;
            Channel channel = this.state.channel;
            Bread bread = this.state.bread;
            long seekBarMs = activity.getPlayerHud().getSeekBarMs();
            activity.startPlayback(1, episode, channel, bread, this.state.flags, seekBarMs, isFullscreen);
        } else {
            PlayerActivity.startPlaybackDefault(this.state.activity, 0, null, this.state.channel, this.state.bread, 0, 0L, isFullscreen, 48);
        }
    }

    /**
     * Keeps the archive position for the next start: in mode 1, while the engine runs, the HUD seek
     * bar takes the offset into the show, which startPlayback resumes from. Other modes restart
     * the channel and keep nothing.
     */
    public final void saveState() {
        if (this.state.mode == 1 && isRunning()) {
            this.state.activity.getPlayerHud().setPositionMs(getPosition() + this.state.shift);
        }
    }

    /**
     * Releases the engine only if it was started, and clears the flag, so a repeated call does
     * nothing and a later startPlayback initialises the engine again.
     */
    public final void stopPlayback() {
        if (this.started) {
            this.started = false;
            releaseEngine();
        }
    }

    /**
     * Takes the first track whose language or languageCode equals the preferred or the system ISO3
     * language. Failing that, it takes the first track whose name starts with the system code,
     * then the first whose name starts with the preferred code, and otherwise returns null. All
     * comparisons are case-sensitive.
     */
    public final TrackInfo pickBestTrack(List<TrackInfo> tracks) {
        String preferredLocal = app.locale.LocaleHelper.preferredLanguage;
        if (preferredLocal == null) {
            // The stored preference is used unless it is absent or blank; in that case the
            // registered default is used, or the device language when no default is registered.
            SharedPreferences preferences = prefs.ContextUtils.getDefaultSharedPreferences(OttApplication.getInstance());
            HashMap<String, String> defaults = AppSettings.defaultValues;
            AppSettings languageSetting = AppSettings.preferredLanguage;
            String fallback = defaults.get(languageSetting.key);
            if (fallback == null) {
                fallback = Locale.getDefault().getLanguage();
            }
            preferredLocal = app.http.JsonUtils.nullIfBlank(preferences.getString(languageSetting.key, fallback));
            if (preferredLocal == null) {
                preferredLocal = fallback;
            }
            // Cached in LocaleHelper, so later calls skip the preference read while the cache
            // stays non-null.
            app.locale.LocaleHelper.preferredLanguage = preferredLocal;
        }
        String systemLocal = app.locale.LocaleHelper.systemIso3Language;
        if (systemLocal == null) {
            try {
                // getISO3Language throws when the locale has no three-letter code; English is used
                // in that case.
                systemLocal = Locale.getDefault().getISO3Language();
            } catch (Exception e) {
                systemLocal = Locale.ENGLISH.getISO3Language();
            }
            app.locale.LocaleHelper.systemIso3Language = systemLocal;
        }

        for (TrackInfo trackInfo : tracks) {
            if (Intrinsics.areEqual(trackInfo.language, preferredLocal) || Intrinsics.areEqual(trackInfo.languageCode, preferredLocal)
                    || Intrinsics.areEqual(trackInfo.language, systemLocal) || Intrinsics.areEqual(trackInfo.languageCode, systemLocal)) {
                return trackInfo;
            }
        }
        // Name prefixes are checked only after no track matched exactly. For example, with
        // preferred "de" and system "deu", a track named "deu stereo" with no language fields is
        // picked here.
        for (TrackInfo trackInfo : tracks) {
            if (StringsKt.startsWith(trackInfo.name, systemLocal, false)) {
                return trackInfo;
            }
        }
        Iterator<TrackInfo> iterator = tracks.iterator();
        while (iterator.hasNext()) {
            TrackInfo trackInfo = iterator.next();
            if (StringsKt.startsWith(trackInfo.name, preferredLocal, false)) {
                return trackInfo;
            }
        }
        return null;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The previous player is detached and stopped first; the new one then gets initEngine
         * unless it was already started.
         */
        public final BasePlayer installPlayer(BasePlayer newPlayer, BasePlayer existingPlayer, PlaybackController playbackController) {
            if (existingPlayer != null) {
                existingPlayer.onDetach();
                existingPlayer.stopPlayback();
            }
            if (!newPlayer.started) {
                newPlayer.started = true;
                newPlayer.initEngine();
            }
            newPlayer.canHandle(playbackController);
            return newPlayer;
        }

        /**
         * Returns the player only when it is non-null and canHandle accepts the controller;
         * otherwise returns null, and createPlayer then builds a new engine.
         */
        public final BasePlayer reuseIfCompatible(BasePlayer existingPlayer, PlaybackController playbackController) {
            if (existingPlayer != null) {
                if (!existingPlayer.canHandle(playbackController)) {
                    existingPlayer = null;
                }
                if (existingPlayer != null) {
                    return existingPlayer;
                }
                return null;
            }
            return null;
        }

        /**
         * Codec resolution order: the override setting forces 0, otherwise the channel's stored
         * codec is used, and 4 counts as 0. A 0 then tries the account's "cdc" attribute through
         * codecMap (4 again counts as 0), then the global preference, then 3 for URLs passing the
         * rtsp check. 1 and any unmatched value pick ExoPlayerEngine, 3 picks VlcPlayer, 5
         * VideoPlayer and 6 the ExoPlayer 1 engine, player.ExoPlayerEngine.
         */
        public final BasePlayer createPlayer(PlaybackController playbackController, BasePlayer basePlayer) {
            int codec;
            // With the override on, the channel's stored codec is ignored and resolution starts
            // from 0.
            if (AppSettings.getBoolean$default(AppSettings.codecOverrideSetting, false, 1, null)) {
                codec = 0;
            } else {
                Integer storedCodec = TaskScheduler.metaStore.getItem(playbackController.channel).codec;
                codec = storedCodec != null ? storedCodec.intValue() : 0;
            }
            // Codec 4 falls back to automatic selection
            if (codec == 4) {
                codec = 0;
            }
            if (codec == 0) {
                Map<String, Pair<Integer, Integer>> map = AppSettings.codecMap;
                ProviderRepository.Account account = ProviderRepository.findAccountForPlaylist(ProviderRepository.INSTANCE, playbackController.channel, false, 2);
                ConcurrentHashMap<String, String> attributes;
                String codecKey;
                // With no account or no attributes, the codecMap lookup uses a null key.
                if (account != null && (attributes = account.attributes) != null) {
                    codecKey = attributes.get("cdc");
                } else {
                    codecKey = null;
                }
                Pair pair = map.get(codecKey);
                if (pair != null) {
                    int intValue = ((Number) pair.getFirst()).intValue();
                    codec = intValue == 4 ? 0 : intValue;
                }
            }
            if (codec == 0) {
                codec = AppSettings.codecPreference.currentInt();
            }
            if (codec == 0) {
                String url = playbackController.channel.url;
                if (url != null && StringsKt.startsWith(url, "rtsp", false)) {
                    codec = 3;
                }
            }

            BasePlayer created;
            // Each branch first keeps the current player if it is an instance of the chosen engine
            // class and canHandle accepts the controller; otherwise a new engine replaces it
            // through installPlayer. For example, codec 3 with a current VlcPlayer that can handle
            // the stream returns that same instance without restarting it.
            if (codec == 1) {
                AnalyticsLog.logEvent("use_codec", "codec", "exo");
                BasePlayer engine = basePlayer instanceof ExoPlayerEngine ? (ExoPlayerEngine) basePlayer : null;
                BasePlayer found = reuseIfCompatible(engine, playbackController);
                if (found != null) {
                    return found;
                }
                created = installPlayer(new ExoPlayerEngine(playbackController), basePlayer, playbackController);
            } else if (codec == 3) {
                AnalyticsLog.logEvent("use_codec", "codec", "vlc");
                BasePlayer vlcEngine = basePlayer instanceof VlcPlayer ? (VlcPlayer) basePlayer : null;
                BasePlayer found = reuseIfCompatible(vlcEngine, playbackController);
                if (found != null) {
                    return found;
                }
                created = installPlayer(new VlcPlayer(playbackController), basePlayer, playbackController);
            } else if (codec == 5) {
                AnalyticsLog.logEvent("use_codec", "codec", "system");
                BasePlayer systemEngine = basePlayer instanceof VideoPlayer ? (VideoPlayer) basePlayer : null;
                BasePlayer found = reuseIfCompatible(systemEngine, playbackController);
                if (found != null) {
                    return found;
                }
                created = installPlayer(new VideoPlayer(playbackController), basePlayer, playbackController);
            } else if (codec == 6) {
                AnalyticsLog.logEvent("use_codec", "codec", "exo1");
                // This branch checks for and creates the ExoPlayerEngine from package player, not
                // the imported app.player one used for codec 1.
                BasePlayer exoEngine = basePlayer instanceof player.ExoPlayerEngine ? (player.ExoPlayerEngine) basePlayer : null;
                BasePlayer found = reuseIfCompatible(exoEngine, playbackController);
                if (found != null) {
                    return found;
                }
                created = installPlayer(new player.ExoPlayerEngine(playbackController), basePlayer, playbackController);
            } else {
                AnalyticsLog.logEvent("use_codec", "codec", "default");
                BasePlayer defaultExo = basePlayer instanceof ExoPlayerEngine ? (ExoPlayerEngine) basePlayer : null;
                BasePlayer found = reuseIfCompatible(defaultExo, playbackController);
                if (found != null) {
                    return found;
                }
                created = installPlayer(new ExoPlayerEngine(playbackController), basePlayer, playbackController);
            }

            return created;
        }
    }
}
