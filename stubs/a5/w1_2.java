// Stand-in for ExoPlayer's player (scrambled a5.w1_2): takes a media source, reports its states to the listeners, keeps the volume and the video surface it is given, and draws nothing.
package a5;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.CopyOnWriteArraySet;

public class w1_2 extends f_2 {
    /** The player core. */
    public final m0_2 d;
    /** Video listeners. */
    public final CopyOnWriteArraySet<d7.k_2> g = new CopyOnWriteArraySet<>();
    /** Volume, 0 to 1. */
    public float F = 1f;
    /** Format of the video being played; null while none is known. */
    public s0_2 s;
    /** Format of the audio being played; null while none is known. */
    public s0_2 t;

    private final Looper applicationLooper = Looper.getMainLooper();
    private final SurfaceCallback surfaceCallback = new SurfaceCallback();
    private SurfaceView surfaceView;
    private Object videoOutput;
    private int surfaceWidth;
    private int surfaceHeight;

    public w1_2(b_2 builder) {
        this.d = new m0_2(builder.renderersFactory.createRenderers());
        this.d.onFirstFrame = () -> {
            for (d7.k_2 listener : g) {
                listener.y();
            }
        };
    }

    /** Sets the playback speed. */
    public void setPlaybackParameters(m1_2 parameters) {
        d.setSpeed(parameters.speed);
    }

    /** Plays when ready (true) or pauses (false). */
    public void x(boolean playWhenReady) {
        d.setPlayWhenReady(playWhenReady);
    }

    /** Whether the player plays when ready. */
    public boolean G() {
        return d.getPlayWhenReady();
    }

    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int h() {
        return d.getPlaybackState();
    }

    /** Sets the media source to play. */
    public void a0(f6.q_2 mediaSource) {
        d.setMediaSource(mediaSource);
    }

    /** Prepares: starts opening the source. */
    public void c() {
        d.prepare();
    }

    /** Stops; reset also drops the source. */
    public void J(boolean reset) {
        d.stop(reset);
    }

    /** Releases the player; it reports nothing after this. */
    public void r() {
        s();
        c0(null);
        d.release();
    }

    public long getCurrentPosition() {
        return d.currentPosition();
    }

    public long getDuration() {
        return d.getDuration();
    }

    @Override
    void seekTo(long positionMs) {
        d.seekTo(positionMs);
    }

    /** Index of the current window. */
    public int L() {
        return 0;
    }

    /** The current timeline. */
    public a2_2 S() {
        return new a2_2(!d.hasSource());
    }

    /** Adds a listener of the player's events. */
    public void m(n1_2.c_2 listener) {
        d.l(listener);
    }

    /** Adds a video listener. */
    public void n(d7.k_2 listener) {
        g.add(listener);
    }

    /** Sets the volume, 0 to 1. */
    public void f0(float volume) {
        F = Math.max(0f, Math.min(volume, 1f));
    }

    /** Checks that the player is used on its application thread. */
    public void h0() {
        if (Looper.myLooper() != applicationLooper) {
            c7.o_2.b("SimpleExoPlayer", "Player is accessed on the wrong thread");
        }
    }

    /** Stops following the surface view's holder. */
    public void s() {
        if (surfaceView != null) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
            surfaceView = null;
        }
    }

    /** Sets the video output (a Surface), or clears it with null. */
    public void c0(Object output) {
        videoOutput = output;
    }

    /** Takes the size of the video output and tells the video listeners when it changes. */
    public void q(int width, int height) {
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
            for (d7.k_2 listener : g) {
                listener.a0(width, height);
            }
        }
    }

    /** Sets the surface view to show the video on; null clears it. */
    public void e0(SurfaceView view) {
        h0();
        s();
        surfaceView = view;
        if (view == null) {
            c0(null);
            q(0, 0);
            return;
        }
        SurfaceHolder holder = view.getHolder();
        holder.addCallback(surfaceCallback);
        Surface surface = holder.getSurface();
        if (surface != null && surface.isValid()) {
            c0(surface);
            q(holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
        } else {
            c0(null);
            q(0, 0);
        }
    }

    private final class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            c0(holder.getSurface());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            q(width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            c0(null);
            q(0, 0);
        }
    }

    /** Builder. */
    public static final class b_2 {
        final Context context;
        final n_2 renderersFactory;
        /** Track selector. */
        public z6.f_2 d;
        /** Load control. */
        public l_2 f;
        /** Bandwidth meter. */
        public b7.o_2 g;
        /** Whether a player was built from it. */
        public boolean s;

        public b_2(Context context, n_2 renderersFactory) {
            this.context = context;
            this.renderersFactory = renderersFactory;
        }
    }
}
