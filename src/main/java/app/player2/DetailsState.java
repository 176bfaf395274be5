package app.player2;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.VideoView;

import app.content.Channel;
import app.epg3.Epg;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the preview players shown in lists and details (ExoPlayer 2, libVLC, system player and
 * ExoPlayer 1). The owner sets videoView or surfaceView, onReady and startMuted before
 * initialize(), then calls open() for each stream.
 */
public abstract class DetailsState {
    public final Context context;
    public VideoView videoView;
    public SurfaceView surfaceView;
    /** Called once the first frame can be shown. */
    public Function0<Unit> onReady;
    /** Whether playback starts without sound. */
    public boolean startMuted;
    /** Set when the stream could not be played. */
    public boolean failed;

    public DetailsState(Context context) {
        this.context = context;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public abstract void initialize();

    public abstract void open(String url, Channel channel, Epg program);

    public abstract void stop();

    public abstract void releasePlayer();

    public abstract void suspend();

    public abstract void pause();

    public abstract void play();

    public boolean supportsMuting() {
        return false;
    }

    public abstract void toggleMute();

    public abstract void setVolume(float volume);

    /** Width, height and frame rate of the video, or null while unknown. */
    public abstract Triple<Integer, Integer, Double> getVideoSize();

    public abstract Integer getAudioTrackCount();
}
