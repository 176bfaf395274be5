/*
 * Plays through a player.Player engine bound to the Surface of the inherited surfaceView. open
 * builds a new engine via StreamLoader, registers this object as the SurfaceHolder callback and
 * requests playback. When the surface is destroyed, the engine is stopped but kept, and
 * stoppedBySurfaceLoss tells surfaceCreated to prepare it again and play. stop, suspend and
 * releasePlayer all stop and release the engine, unregister the callback and clear player.
 * ReadyCallback forwards the engine's ready signal to onReady.
 */
package app.player2;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import a4.z_2;
import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;
import app.content.Channel;
import app.epg3.Epg;
import player.Player;
import player.StreamLoader;

public final class SurfaceVideoPlayer extends DetailsState implements SurfaceHolder.Callback {

    public Player player;

    /**
     * Set by surfaceDestroyed and cleared by surfaceCreated once it has restarted playback.
     */
    private boolean stoppedBySurfaceLoss;

    public SurfaceVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void initialize() { }

    @Override
    public void stop() {
        releasePlayer();
    }

    @Override
    public void releasePlayer() {
        // A repeated release returns here without touching the surface holder.
        if (player == null) return;

        if (player != null) player.stop();
        if (player != null) player.release();
        SurfaceView surface = surfaceView;
        if (surface != null) {
            SurfaceHolder holder = surface.getHolder();
            if (holder != null) {
                // Unregisters so that later surface events no longer reach this object.
                holder.removeCallback(this);
            }
        }

        player = null;
    }

    @Override
    public Integer getAudioTrackCount() {
        if (player != null) {
            return player.getTrackCount(1);
        }
        return null;
    }

    @Override
    public void open(String url, Channel channel, Epg program) {
        VideoView view = videoView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // Each open builds a new Player, with ReadyCallback as its ready callback.
        Player engine = new Player(StreamLoader.create$default(
                StreamLoader.INSTANCE, this.context, url, null, channel, null, null, null, 116
        ),new ReadyCallback());
        // The volume is set to 0 before prepare when starting muted.
        if (this.startMuted) {
            engine.setVolume(0F);
        }
        engine.prepare();

        SurfaceView surface = surfaceView;
        if (surface != null) {
            SurfaceHolder holder = surface.getHolder();
            if (holder != null) {
                // The callback is registered before the surface is set, so later surface loss and
                // recreation reach surfaceDestroyed and surfaceCreated.
                holder.addCallback(this);
                engine.setSurface(holder.getSurface());
            }
        }
        engine.setPlayWhenReady(true);
        player = engine;
    }

    @Override
    public void suspend() {
        releasePlayer();
    }

    @Override
    public void pause() {
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    public void play() {
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    public void toggleMute() {
        if (player == null) return;

        Player engine = player;
        // A volume above 0.01 becomes 0 and anything else becomes 1: 0.5 gives 0.0 and 0.005 gives
        // 1.0.
        if (engine.volume > 0.01F) {
            engine.setVolume(0.0F);
        } else {
            engine.setVolume(engine.volume > 0.01F ? 0.0F : 1.0F);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (player != null) player.setVolume(volume);
    }

    @Override
    public Triple<Integer,Integer,Double> getVideoSize() {
        Player engine = player;
        if (engine == null) return null;
        // The format comes from engine.engine.d[0] at the selected index, and the third element of
        // the result is always null here.
        int trackIndex = engine.getSelectedTrackIndex(0);
        Player engine2 = player;
        z_2 format = engine2 != null ? engine2.engine.d[0][trackIndex] : null;
        return format != null ? new Triple<Integer, Integer, Double>(format.l, format.m, null) : null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Player engine = player;
        if (engine != null) {
            // Each new surface is attached. Prepare and play run only when surfaceDestroyed had
            // stopped the engine.
            engine.setSurface(holder.getSurface());
            if (stoppedBySurfaceLoss) {
                stoppedBySurfaceLoss = false;
                engine.prepare();
                engine.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Player engine = player;
        // Only stops playback. The engine is kept, and surfaceCreated attaches the next surface to
        // it, prepares it again and plays.
        if (engine != null) {
            engine.stop();
            stoppedBySurfaceLoss = true;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    /**
     * Reads onReady when invoked, so a callback assigned after open is still used.
     */
    private final class ReadyCallback extends Lambda implements Function0 {
        ReadyCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            Function0<Unit> callback = onReady;
            if (callback != null) {
                callback.invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
