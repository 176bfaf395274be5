package player2;

import app.player3.Launcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.PlayerFeature;
import app.playback.BaseSource;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.actions.ThemeUtils;

import com.google.android.exoplayer2.ui.SubtitleView;


import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.background.tasks.AppData;
import app.background.tasks.ParentalControl;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class PlaybackController {
    public static final Launcher LAUNCHER = new Launcher(null);
    public int mode;
    public app.content.Channel channel;
    public app.content.Show show;
    public app.content.Show pendingShow;
    public app.brightness.Breadcrumb bread;
    public long shift;
    public PlaybackState state;
    public long startTime;
    public boolean finished;
    public engine.PlayerEngine.Listener listener;
    public PlayerLayerOverlayView.Listener overlayListener;
    public double speed;
    public boolean paused;
    public Integer lastPosition;
    public int videoIndex;
    public int audioIndex;
    public int subtitleIndex;
    public List<? extends app.content.Show> tracks;
    public int flags;
    public int playState;
    public final PlayerActivity activity;
    public Pair<app.content.Channel, app.brightness.Breadcrumb> cachedKey;
    public Lazy<PlayerViews> views;

    public PlaybackController(PlayerActivity playerActivity, app.content.Channel channel) {
        this.activity = playerActivity;
        this.channel = channel;
        // state and tracks start non-null, so readers need no null check before a show is loaded.
        this.state = new PlaybackState(null, null, 3);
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

    public static StreamSourceHolder.Unused resolveStreamDefaultUnused() {
        return null;
    }
}
