package player;

import a4.k_2;
import a4.z_2;

import android.view.Surface;

import c4.m_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Wrapper around the ExoPlayer 1 core (codec 6 and the preview player). The renderer builder
 * given as callback is asked for the renderers on prepare(); it answers through onRenderers or
 * onRenderersError. States follow ExoPlayer 1: 1 idle, 2 preparing, 3 buffering, 4 ready,
 * 5 ended.
 */
public final class Player {
    public static final int STATE_IDLE = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_BUFFERING = 3;
    public static final int STATE_READY = 4;

    /** Renderer builder: onReady builds the renderers for the player, cancel drops a build in progress. */
    public interface Callback {
        void onReady(Player player);

        void cancel();
    }

    public interface Listener {
        void onStateChanged(boolean playWhenReady, int state);

        void onError(Exception e);

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    public interface CuesListener {
        void onCues(List<? extends s4.b_2> cues);
    }

    public final Callback rendererBuilder;
    /** Called once the renderers are built and the stream is ready to play. */
    public final Function0<?> onPrepared;
    /** The core: play-when-ready flag, track formats, position. */
    public final k_2 engine = new k_2();
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public CuesListener cuesListener;
    public m_2 videoStats;
    public m_2 audioStats;
    public float volume = 1.0f;
    public Surface surface;
    /** Selected track index per renderer (0 video, 1 audio, 2 text); -1 is off. */
    public final int[] selectedTracks = {0, 0, 0};
    private int rendererState = STATE_IDLE;
    private boolean lastReportedPlayWhenReady;
    private int lastReportedState = STATE_IDLE;

    public Player(Callback rendererBuilder, Function0<?> onPrepared) {
        this.rendererBuilder = rendererBuilder;
        this.onPrepared = onPrepared;
    }

    /** Builds the renderers anew; a build still running is cancelled first. */
    public void prepare() {
        if (rendererState == STATE_PREPARING || rendererState == STATE_BUFFERING) {
            rendererBuilder.cancel();
        }
        videoStats = null;
        audioStats = null;
        rendererState = STATE_PREPARING;
        reportState();
        rendererBuilder.onReady(this);
    }

    /** Called by the renderer builder with the formats of each renderer's tracks. */
    public void onRenderers(z_2[][] trackFormats) {
        for (int i = 0; i < engine.d.length; i++) {
            engine.d[i] = i < trackFormats.length && trackFormats[i] != null ? trackFormats[i] : new z_2[0];
        }
        Arrays.fill(selectedTracks, 0);
        rendererState = STATE_READY;
        reportState();
        if (onPrepared != null) {
            onPrepared.invoke();
        }
    }

    /** Called by the renderer builder when the renderers can't be built. */
    public void onRenderersError(Exception e) {
        for (Listener listener : listeners) {
            listener.onError(e);
        }
        rendererState = STATE_IDLE;
        reportState();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        engine.b();
        engine.f = playWhenReady;
        reportState();
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void clearSurface() {
        this.surface = null;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getTrackCount(int renderer) {
        return engine.d[renderer].length;
    }

    public List<z_2> getTrackList(int renderer) {
        return Arrays.asList(engine.d[renderer]);
    }

    public int getSelectedTrackIndex(int renderer) {
        return selectedTracks[renderer];
    }

    public void selectTrack(int renderer, int index) {
        if (selectedTracks[renderer] == index) {
            return;
        }
        selectedTracks[renderer] = index;
        if (renderer == 2 && index < 0 && cuesListener != null) {
            cuesListener.onCues(Collections.<s4.b_2>emptyList());
        }
    }

    public int getState() {
        return rendererState;
    }

    public void stop() {
        rendererBuilder.cancel();
        engine.f = false;
        rendererState = STATE_IDLE;
        reportState();
    }

    public void release() {
        rendererBuilder.cancel();
        rendererState = STATE_IDLE;
        surface = null;
        listeners.clear();
        cuesListener = null;
    }

    /** Tells the listeners of a change of play-when-ready or state, once per change. */
    private void reportState() {
        boolean playWhenReady = engine.f;
        int state = getState();
        if (lastReportedPlayWhenReady != playWhenReady || lastReportedState != state) {
            for (Listener listener : listeners) {
                listener.onStateChanged(playWhenReady, state);
            }
            lastReportedPlayWhenReady = playWhenReady;
            lastReportedState = state;
        }
    }
}
