/*
 * Adapts a Player to the BasePlayer playback contract. initEngine builds the subtitle overlay and
 * a new Player. It wires the Player's callbacks so that readiness and cancellation go to
 * playerListener, video size goes to the aspect and scale fields, cues go to the overlay and
 * errors become messages on the activity. loadUrl and isSupportedUrl get playerListener from
 * StreamLoader.create$default and then prepare and start the Player. The engine is also a
 * SurfaceHolder callback, so the Player's output surface follows the surface lifecycle.
 * releaseEngine tears everything down and nulls player, after which every other method does
 * nothing until initEngine runs again.
 */
package player;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import a4.b0_2;
import a4.k_2;
import a4.x_2;
import a4.z_2;

import app.actions.ChannelManager;
import app.background.tasks.TaskScheduler;
import app.http.RequestScheduler;
import app.media.TrackDescriptor;
import app.media.TrackInfo;
import app.player.PlayerFactory;
import app.playback.AnalyticsLog;
import app.playback.BasePlayer;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.CategoryNames;

import c4.m_2;



import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.CaptioningManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import player2.PlaybackController;
import player2.PlayerViews;

import studio.daldefen.ottnavigator.PlayerActivity;

import wl.beast.reloaded.R;


import y4.q_2;

import z4.n_2;

public final class ExoPlayerEngine extends BasePlayer implements SurfaceHolder.Callback {
    /**
     * Null before initEngine and after releaseEngine; every method null-checks it rather than
     * assuming an active engine.
     */
    public Player player;
    /**
     * Taken from the shared overlayView in the constructor, so initEngine creates a new overlay
     * only when none exists yet.
     */
    public s4.f_2 subtitleView;
    /**
     * The Player's callback reads this field each time an event fires. Replacing it redirects
     * onReady and cancel without rebuilding the Player, and while it is null those events are
     * dropped.
     */
    public Player.Callback playerListener;

    /**
     * Hands the surface container and surface view to BasePlayer, then resets the shared views
     * before hiding the ones this engine does not draw into.
     */
    public ExoPlayerEngine(PlaybackController base) {
        super(base, base.views.getValue().surfaceContainer, base.views.getValue().getSurfaceView());
        PlayerViews views = base.views.getValue();
        views.reset();
        VideoView videoView2 = views.videoView;
        if (videoView2 != null) {
            // The plain VideoView and the other two subtitle views take no layout space while
            // this engine renders.
            videoView2.setVisibility(View.GONE);
        }
        views.sysSubtitleView.setVisibility(View.GONE);
        views.subtitleView.setVisibility(View.GONE);
        // Reuses an overlay left by an earlier engine, which must be an s4.f_2 or null for this
        // cast to succeed.
        this.subtitleView = (s4.f_2) base.views.getValue().overlayView;
    }

    @Override
    public void loadUrl(String str) {
        StreamLoader streamLoader = StreamLoader.INSTANCE;
        PlaybackController state2 = super.state;

        // The mask 116 has bits 2, 4, 5 and 6 set, so the stream type and the last three
        // parameters take their defaults. PlayStreamTask uses 112 instead and passes an explicit
        // stream type.
        this.playerListener = StreamLoader.create$default(streamLoader, state2.activity, str, null, state2.channel, null, null, null, 116);
        Player player2 = this.player;
        // The Player is prepared before play-when-ready is set, the same order every load path in
        // this package follows.
        if (player2 != null) {
            player2.prepare();
        }
        Player player3 = this.player;
        if (player3 != null) {
            player3.setPlayWhenReady(true);
        }
    }

    /**
     * Maps the app's track kinds to Player renderer indices: kind 1 to 1, kind 2 to 0 and kind 3
     * to 2; any other kind is ignored. i2 is the position id produced by getTracks, including the
     * -1 entry that getTracks adds for kind 3.
     */
    @Override
    public void selectTrack(int i, int i2) {
        if (i == 1) {
            Player player2 = this.player;
            if (player2 != null) {
                player2.selectTrack(1, i2);
            }
        } else if (i == 2) {
            Player player3 = this.player;
            if (player3 != null) {
                player3.selectTrack(0, i2);
            }
        } else if (i == 3) {
            Player player4 = this.player;
            if (player4 != null) {
                player4.selectTrack(2, i2);
            }
        }
    }

    @Override
    public void onDetach() {
        Player player2 = this.player;
        if (player2 != null) {
            player2.stop();
        }
    }

    @Override
    public TrackDescriptor getTrackInfo() {
        m_2 videoStats;
        m_2 videoStats2;
        m_2 audioStats;
        // viewX and viewY hold the last positive size reported through onVideoSizeChanged.
        Pair pair2 = new Pair<>(this.viewX, this.viewY);
        Double valueOf = null;
        Player player2 = this.player;
        Integer valueOf2 = (player2 == null || (videoStats2 = player2.videoStats) == null) ? null : videoStats2.c;
        Player player3 = this.player;
        if (!(player3 == null || (videoStats = player3.videoStats) == null)) {
            valueOf = Double.valueOf((double) videoStats.f);
        }
        Player player4 = this.player;
        Integer valueOf3 = (player4 == null || (audioStats = player4.audioStats) == null) ? null : audioStats.g;
        Player player5 = this.player;
        Integer valueOf4 = player5 != null ? Integer.valueOf(player5.getTrackCount(0)) : null;
        Player player6 = this.player;
        Integer valueOf5 = player6 != null ? Integer.valueOf(player6.getTrackCount(1)) : null;
        Player player7 = this.player;
        Integer valueOf6 = player7 != null ? Integer.valueOf(player7.getTrackCount(2)) : null;
        // The renderer 1 count is passed before the renderer 0 count, matching kind 1 to renderer
        // 1 and kind 2 to renderer 0 in selectTrack.
        return new TrackDescriptor(pair2, valueOf2, valueOf, valueOf3, valueOf5, valueOf4, valueOf6, null, null, 384);
    }

    @Override
    public void onIdle() {
        Player player2;
        if (this.player != null && (player2 = this.player) != null) {
            if (player2.volume <= 0.0f) {
                player2.setVolume(1.0f);
            } else {
                player2.setVolume(0.0f);
            }
        }
    }

    @Override
    public void initEngine() {
        if (this.subtitleView == null) {
            s4.a_2 captionStyle;
            s4.f_2 subtitleView2 = new s4.f_2(super.state.activity);
            FrameLayout b = super.state.views.getValue().surfaceContainer;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            // The view covers the whole container.
            b.addView(subtitleView2, layoutParams);
            this.subtitleView = subtitleView2;
            super.state.views.getValue().overlayView = this.subtitleView;
            CaptioningManager captioningManager = (CaptioningManager) super.state.activity.getSystemService("captioning");
            CaptioningManager.CaptionStyle userStyle = captioningManager.getUserStyle();
            // On the n_2.a >= 21 branch, any field the user style lacks falls back to a fixed
            // value (-1, -16777216, 0, 0, -1). The other branch reads the fields directly and uses
            // 0 for the third one.
            if (n_2.a >= 21) {
                int i = userStyle.hasForegroundColor() ? userStyle.foregroundColor : -1;
                int i2 = userStyle.hasBackgroundColor() ? userStyle.backgroundColor : -16777216;
                int i3 = userStyle.hasWindowColor() ? userStyle.windowColor : 0;
                int i4 = userStyle.hasEdgeType() ? userStyle.edgeType : 0;
                captionStyle = new s4.a_2(i, i2, i3, i4, userStyle.hasEdgeColor() ? userStyle.edgeColor : -1, userStyle.getTypeface());
            } else {
                captionStyle = new s4.a_2(userStyle.foregroundColor, userStyle.backgroundColor, 0, userStyle.edgeType, userStyle.edgeColor, userStyle.getTypeface());
            }
            s4.f_2 subtitleView3 = this.subtitleView;
            if (subtitleView3 != null) {
                // Only fields c, d and e of the captioning style are kept. Foreground comes from
                // the fg_normal theme attribute, and the font is R.font.clear.
                int colorAttr = ChannelManager.instance.getThemeColor(super.state.activity, R.attr.fg_normal);
                // With SUBTITLE_BG_TRANSLUCENT on, the background is the constant 1610612736;
                // otherwise it is the theme's bg_dark color.
                int colorAttr2 = AppSettings.getBoolean$default(AppSettings.SUBTITLE_BG_TRANSLUCENT, false, 1, null) ? 1610612736 : ChannelManager.instance.getThemeColor(super.state.activity, R.attr.bg_dark);
                int i5 = captionStyle.c;
                int i6 = captionStyle.d;
                int i7 = captionStyle.e;
                subtitleView3.setStyle(new s4.a_2(colorAttr, colorAttr2, i5, i6, i7, super.state.activity.getResources().getFont(R.font.clear)));
            }
            s4.f_2 subtitleView4 = this.subtitleView;
            if (subtitleView4 != null) {
                // The fraction scales with the user's caption font scale, for example 1.5 × 0.0533
                // ≈ 0.08 of the view size.
                subtitleView4.setFractionalTextSize(captioningManager.getFontScale() * 0.0533f);
            }
        }
        s4.f_2 subtitleView5 = this.subtitleView;
        if (subtitleView5 != null) {
            // Resets the cues to EmptyList.INSTANCE on every init, including when an existing view is reused.
            subtitleView5.setCues(EmptyList.INSTANCE);
        }

        // Posts a reload of the playback to the main thread.
        final class ReloadLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ExoPlayerEngine engine = ExoPlayerEngine.this;
                // The delay is always -1 here, so the task is posted to the main handler with no
                // delay.
                long delay = Integer.valueOf(-1).longValue();
                ReloadTask reloadTask = new ReloadTask(null, null, null, engine);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(reloadTask);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(reloadTask, delay);
                }
                return Unit.INSTANCE;
            }

            public ReloadLambda() {
                super(0);
            }
        }

        ReloadLambda reloadLambda = new ReloadLambda();

        // The callback object is fixed for this Player's lifetime, but it looks up playerListener
        // on each event, so later loads swap the target without rebuilding the Player.
        this.player = new Player(new Player.Callback() {
            @Override
            public void onReady(Player player) {
                Player.Callback callback = ExoPlayerEngine.this.playerListener;
                if (callback != null) {
                    callback.onReady(player);
                }
            }

            @Override
            public void cancel() {
                Player.Callback callback = ExoPlayerEngine.this.playerListener;
                if (callback != null) {
                    callback.cancel();
                }
            }
        }, reloadLambda);
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onVideoSizeChanged(int i, int i2, int i3, float f) {
                // Zero or negative sizes are ignored, keeping the previous dimensions and aspect.
                if (i > 0 && i2 > 0) {
                    BasePlayer basePlayer = ExoPlayerEngine.this;
                    basePlayer.viewX = i;
                    basePlayer.viewY = i2;
                    // Approximate the pixel aspect ratio as a small integer fraction.
                    int i4 = 1;
                    // Tries denominators 1 to 49 and keeps the first whose rounded numerator is
                    // within 0.01. For f = 1.333, denominator 1 gives 1 (off by 0.333) and 2 gives
                    // 3/2 (off by 0.167), but 3 gives 4/3, so the aspect becomes 4:3. With no
                    // match, the earlier aspect fields stay.
                    while (true) {
                        if (i4 >= 50) {
                            break;
                        }
                        int numerator = (int) (i4 * f + 0.5d);
                        if (Math.abs(((double) f) - (((double) numerator) / ((double) i4))) < 0.01d) {
                            BasePlayer basePlayer2 = ExoPlayerEngine.this;
                            basePlayer2.aspectNumerator = numerator;
                            basePlayer2.aspectDenominator = i4;
                            break;
                        }
                        i4++;
                    }
                    BasePlayer basePlayer3 = ExoPlayerEngine.this;
                    basePlayer3.viewWidth = i;
                    basePlayer3.viewHeight = i2;
                    // Runs after the width and height fields are updated, so the new scale uses
                    // the new size.
                    basePlayer3.applyScale();
                }
            }

            @Override
            public void onStateChanged(boolean z, int i) {
                // State 4 picks the default tracks through BasePlayer, state 5 only shows a message, and every
                // other state is ignored.
                if (i == 4) {
                    BasePlayer.selectDefaultTracks$default(ExoPlayerEngine.this, false, 1, null);
                } else if (i != 5) {
                } else {
                    ExoPlayerEngine.this.state.activity.showMessage("ended", true);
                }
            }

            @Override
            public void onError(Exception exc) {
                if (exc instanceof a4.a_2) {
                    ExoPlayerEngine.this.state.activity.showMessage("behind live window", true);
                    return;
                }
                q_2 invalidResponseCodeException = exc instanceof q_2 ? (q_2) exc : null;
                int i = invalidResponseCodeException != null ? invalidResponseCodeException.e : 0;
                Throwable cause = exc.getCause();
                if (exc instanceof ConnectException) {
                    PlayerActivity playerActivity = ExoPlayerEngine.this.state.activity;
                    PlayerActivity.showMessageDefault(playerActivity, OttApplication.getInstance().getString(R.string.error_stream_not_reachable_no_connect), false, 2);
                    return;
                }
                boolean isResponseCodeError = exc instanceof q_2;
                // These six codes get the code plus the no-resource text, built through
                // CategoryNames.newBuilder with a space.
                if (isResponseCodeError && (i == 404 || i == 405 || i == 410 || i == 500 || i == 502 || i == 503)) {
                    PlayerActivity playerActivity2 = ExoPlayerEngine.this.state.activity;
                    StringBuilder b = CategoryNames.newBuilder(i, (char) 32);
                    b.append(OttApplication.getInstance().getString(R.string.error_stream_not_reachable_no_resource));
                    PlayerActivity.showMessageDefault(playerActivity2, b.toString(), false, 2);
                    return;
                }
                // Any other code of 400 or more gets the forbidden text. Response-code errors
                // below 400 fall through to the generic message.
                if (isResponseCodeError && i >= 400) {
                    PlayerActivity playerActivity4 = ExoPlayerEngine.this.state.activity;
                    StringBuilder b2 = CategoryNames.newBuilder(i, (char) 32);
                    b2.append(OttApplication.getInstance().getString(R.string.error_stream_not_reachable_forbidden));
                    PlayerActivity.showMessageDefault(playerActivity4, b2.toString(), false, 2);
                    return;
                }
                // Case-sensitive checks of the message decide a restart: "#EXTM3U" restarts as
                // FILE and "application/x-mpegURL" as HLS, through ManifestFormatHandler. A
                // message matching neither falls through to the generic report.
                if (exc instanceof b0_2 && exc.getMessage() != null) {
                    Function1 formatHandler = new ManifestFormatHandler(ExoPlayerEngine.this);
                    String message = exc.getMessage();
                    if (message != null && StringsKt.contains(message, "#EXTM3U", false)) {
                        formatHandler.invoke(PlayerFactory.StreamType.FILE);
                        return;
                    }
                    String message2 = exc.getMessage();
                    if (message2 != null && StringsKt.contains(message2, "application/x-mpegURL", false)) {
                        formatHandler.invoke(PlayerFactory.StreamType.HLS);
                        return;
                    }
                } else {
                    // Decoder messages, in order of choice: no decoder name with an x_2.c_2 cause
                    // means "no device decoders"; no name with flag f means no secure decoder for
                    // e; no name otherwise means no decoder for e; with a name, it shows the name
                    // and h.
                    if ((exc instanceof a4.i_2) && (cause instanceof a4.w.a_2)) {
                        a4.w.a_2 decoderInitializationException = (a4.w.a_2) cause;
                        String decoderName = decoderInitializationException.g;
                        String errorText = decoderName == null && cause instanceof x_2.c_2 ? "no device decoders"
                                : decoderName == null && decoderInitializationException.f
                                ? new StringBuilder().append("no secure decoder for ").append(decoderInitializationException.e).toString()
                                : decoderName == null
                                ? new StringBuilder().append("no decoder for ").append(decoderInitializationException.e).toString()
                                : new StringBuilder().append("decoder failed init ").append(decoderInitializationException.g)
                                .append(": ").append(decoderInitializationException.h).toString();
                        PlayerActivity.showMessageDefault(ExoPlayerEngine.this.state.activity, errorText, false, 2);
                        return;
                    }
                    if (exc instanceof f4.f_2) {
                        PlayerActivity playerActivity3 = ExoPlayerEngine.this.state.activity;
                        int i3 = ((f4.f_2) exc).e;
                        String str2 = "DRM error";
                        // A DRM error code of 1 gets its own text; every other code shows "DRM
                        // error".
                        PlayerActivity.showMessageDefault(playerActivity3, i3 == 1 ? "unsupported DRM scheme" : str2, false, 2);
                        return;
                    }
                }
                // Anything unmatched is logged and its raw message, which may be null, is shown.
                AnalyticsLog.logThrowable(exc);
                PlayerActivity.showMessageDefault(ExoPlayerEngine.this.state.activity, exc.getMessage(), false, 2);
            }
        };
        Player player2 = this.player;
        if (player2 != null) {
            // Each initEngine call builds a new Player, so this listener is added once per Player.
            player2.listeners.add(listener);
        }

        Player player3 = this.player;
        if (player3 != null) {
            // Every cue update replaces the overlay's cues wholesale.
            player3.cuesListener = new Player.CuesListener() {
                @Override
                public void onCues(List<? extends s4.b_2> list) {
                    s4.f_2 subtitleView2 = ExoPlayerEngine.this.subtitleView;
                    if (subtitleView2 != null) {
                        subtitleView2.setCues((List) list);
                    }
                }
            };
        }
        // Surface events then reach surfaceCreated and surfaceDestroyed; releaseEngine removes the
        // callback again.
        super.surfaceHolder.addCallback(this);
    }

    @Override
    public void releaseEngine() {
        Player player2 = this.player;
        if (player2 != null) {
            player2.clearSurface();
        }
        super.surfaceHolder.removeCallback(this);
        Player player3 = this.player;
        if (player3 != null) {
            player3.stop();
        }
        Player player4 = this.player;
        if (player4 != null) {
            player4.release();
        }
        this.player = null;
        this.playerListener = null;
    }

    @Override
    public int getBufferedPercentage() {
        Player player2 = this.player;
        if (player2 != null) {
            return player2.engine.a();
        }
        return 0;
    }

    @Override
    public long getPosition() {
        Player player2 = this.player;
        if (player2 != null) {
            return player2.engine.b();
        }
        return 0L;
    }

    @Override
    public double getVolume() {
        m_2 videoStats;
        Player player2 = this.player;
        if (player2 == null || (videoStats = player2.videoStats) == null) {
            return 0.0d;
        }
        return (double) videoStats.f;
    }

    @Override
    public List<TrackInfo> getTracks(int i) {
        List<z_2> list = null;
        if (i == 1) {
            Player player2 = this.player;
            if (player2 != null) {
                list = player2.getTrackList(1);
            }
        } else if (i == 2) {
            Player player3 = this.player;
            if (player3 != null) {
                list = player3.getTrackList(0);
            }
        } else if (i == 3) {
            Player player4 = this.player;
            if (player4 != null) {
                list = player4.getTrackList(2);
            }
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        if (!(!list.isEmpty())) {
            list = null;
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        // Sized to the source list, or 10 when the size cannot be read.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        int i2 = 0;
        for (Object next : list) {
            int i3 = i2 + 1;
            // Ids are positions in the Player's list starting at 0, and selectTrack receives
            // them back as i2.
            if (i2 >= 0) {
                String str = null;
                z_2 format = (z_2) next;
                StreamLoader streamLoader = StreamLoader.INSTANCE;
                // The label is the auto-detected text when format.k is set. Otherwise it is
                // resolution, bitrate and codec on the isVideo branch. On the isAudio branch it is
                // language, channels/rate, bitrate and codec, and in all other cases language,
                // bitrate and codec.
                if (format.k) {
                    str = OttApplication.getInstance().getString(R.string.auto_detected);
                } else if (StreamLoader.isVideo(format.f)) {
                    String[] strArr = new String[3];
                    strArr[0] = (format.l == -1 || format.m == -1) ? null : format.l + "x" + format.m;
                    strArr[1] = streamLoader.describeBitrate(format);
                    strArr[2] = streamLoader.describeCodec(format);
                    str = CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(strArr), ", ", "", "", -1, "...", null);
                } else if (StreamLoader.isAudio(format.f)) {
                    String[] strArr2 = new String[4];
                    strArr2[0] = streamLoader.describeLanguage(format);
                    String[] strArr3 = new String[2];
                    int i4 = format.u;
                    // For example, 2 channels gives "stereo", 6 or 7 gives "5.1", 3 gives "3ch"
                    // and -1 leaves the part out.
                    strArr3[0] = i4 == -1 ? null : i4 == 1 ? "mono" : i4 == 2 ? "stereo" : 6 <= i4 && i4 < 8 ? "5.1" : i4 == 8 ? "7.1" : new StringBuilder().append(format.u).append("ch").toString();
                    int i5 = format.v;
                    // A rate of 48000 becomes "48.0KHz". Locale.US keeps the decimal point
                    // independent of the device locale.
                    strArr3[1] = i5 == -1 ? null : String.format(Locale.US, "%.1fKHz", Arrays.copyOf(new Object[]{Float.valueOf(((float) i5) / 1000.0f)}, 1));
                    // Channels and rate are joined first; if both are missing, the blank result
                    // becomes null and drops out of the outer join.
                    strArr2[1] = app.http.JsonUtils.nullIfBlank(CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(strArr3), ", ", "", "", -1, "...", null));
                    strArr2[2] = streamLoader.describeBitrate(format);
                    strArr2[3] = streamLoader.describeCodec(format);
                    str = CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(strArr2), ", ", "", "", -1, "...", null);
                } else {
                    String[] strArr4 = new String[3];
                    strArr4[0] = streamLoader.describeLanguage(format);
                    strArr4[1] = streamLoader.describeBitrate(format);
                    strArr4[2] = streamLoader.describeCodec(format);
                    str = CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(strArr4), ", ", "", "", -1, "...", null);
                }
                // When app.http.JsonUtils.nullIfBlank yields null, the label becomes "unknown".
                String nullIfBlank = app.http.JsonUtils.nullIfBlank(str);
                if (nullIfBlank == null) {
                    nullIfBlank = "unknown";
                }
                // The mask 8 defaults only the fourth parameter; the id is the track's position in
                // the Player's list.
                arrayList.add(new TrackInfo(i2, nullIfBlank, streamLoader.describeLanguage(format), null, 8));
                i2 = i3;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        List list2 = CollectionsKt.toList(arrayList);
        // Only kind 3 gets an extra leading entry with id -1 labelled with
        // btn_provider_deactivate. Two subtitle tracks thus list ids -1, 0 and 1.
        if (i != 3) {
            return list2;
        }
        String string = OttApplication.getInstance().getString(R.string.btn_provider_deactivate);
        return CollectionsKt.plus(Collections.singletonList(new TrackInfo(-1, string, null, null, 12)), list2);
    }

    @Override
    public int getPlaybackState() {
        Player player2 = this.player;
        Integer state2 = player2 != null ? player2.getState() : null;
        if (state2 == null || state2.intValue() != 4) {
            if (state2 == null || state2.intValue() != 2) {
                if (state2 != null && state2.intValue() == 3) {
                    return 2;
                }
                if (state2 != null && state2.intValue() == 5) {
                    return 4;
                }
            }
            return 1;
        }
        return 3;
    }

    @Override
    public boolean isPaused() {
        Player player2 = this.player;
        if (player2 == null || player2.engine.f) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isPrepared() {
        // True as soon as initEngine has built a Player, whether or not a stream has been loaded.
        return this.player != null;
    }

    @Override
    public void play() {
        Player player2 = this.player;
        if (player2 != null) {
            player2.setVolume(((float) TaskScheduler.startupTask.getIntSetting("121", 100)) / 100.0f);
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Player player2 = this.player;
        if (player2 != null) {
            player2.setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Player player2 = this.player;
        if (player2 != null) {
            player2.clearSurface();
        }
    }

    @Override
    public void startPlayback(boolean z) {
        super.startPlayback(z);
        Player player2 = this.player;
        if (player2 != null) {
            player2.setPlayWhenReady(true);
        }
    }

    @Override
    public boolean canHandle(PlaybackController viewHolder) {
        return false;
    }

    @Override
    public boolean isSupportedUrl(String str) {
        Player player2 = this.player;
        if (player2 != null) {
            player2.stop();
        }
        StreamLoader streamLoader = StreamLoader.INSTANCE;
        PlaybackController state2 = super.state;

        this.playerListener = StreamLoader.create$default(streamLoader, state2.activity, str, null, state2.channel, null, null, null, 116);
        Player player3 = this.player;
        if (player3 != null) {
            player3.prepare();
        }
        if (AppSettings.getBoolean$default(AppSettings.RESET_VOLUME_ON_START, false, 1, null)) {
            Player player4 = this.player;
            if (player4 != null) {
                player4.setVolume(((float) TaskScheduler.startupTask.getIntSetting("121", 100)) / 100.0f);
            }
        }
        Player player5 = this.player;
        if (player5 != null) {
            player5.setSurface(super.surfaceHolder.getSurface());
        }
        Player player6 = this.player;
        if (player6 != null) {
            player6.setPlayWhenReady(true);
        }
        return true;
    }

    @Override
    public void touchActivity(boolean z) {
        super.touchActivity(z);
        Player player2 = this.player;
        if (player2 != null) {
            player2.setPlayWhenReady(!z);
        }
    }

    @Override
    public void seekEngine(long j) {
        Player player2 = this.player;
        if (player2 != null) {
            player2.engine.d(j);
        }
    }
}
