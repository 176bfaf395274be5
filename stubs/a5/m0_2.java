// Stand-in for ExoPlayer's player core (scrambled a5.m0_2): takes the media source, opens it on a worker thread and reports idle, buffering, ready and ended to the listeners on the main thread; the position runs with the clock while playing. It decodes and draws nothing.
package a5;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class m0_2 {
    /** Seek parameters. */
    public v1_2 A = new v1_2(0, 0);
    /** The internal part, reached through its message handler. */
    public final Internal h;
    /** The renderers. */
    public final n_2.Renderer[] d;
    /** What is playing: its track groups. */
    public PlaybackInfo E = new PlaybackInfo(new f6.l0_2());

    final Handler handler = new Handler(Looper.getMainLooper());
    final CopyOnWriteArrayList<n1_2.c_2> listeners = new CopyOnWriteArrayList<>();
    Runnable onFirstFrame;
    private f6.q_2 source;
    private int state = 1;
    private boolean playWhenReady;
    private long positionMs;
    /** Playback speed: how fast the position runs against the clock. */
    private float speed = 1f;
    private long startedAt;
    private long durationMs = h_2.TIME_UNSET;
    private int session;
    private boolean released;
    private final Runnable ended = this::onEnded;

    m0_2(n_2.Renderer[] renderers) {
        this.d = renderers;
        this.h = new Internal();
    }

    /** Adds a listener of the player's events. */
    public void l(n1_2.c_2 listener) {
        listeners.addIfAbsent(listener);
    }

    void setMediaSource(f6.q_2 mediaSource) {
        source = mediaSource;
        positionMs = 0;
        durationMs = h_2.TIME_UNSET;
        session++;
        handler.removeCallbacks(ended);
        if (state != 1) {
            open();
        }
    }

    void prepare() {
        if (state == 1 && source != null && !released) {
            open();
        }
    }

    private void open() {
        final f6.q_2 opening = source;
        final int id = ++session;
        setState(2);
        new Thread(() -> {
            long duration;
            Exception failure = null;
            try {
                duration = opening.open();
            } catch (IOException | RuntimeException e) {
                duration = h_2.TIME_UNSET;
                failure = e;
            }
            final long openedDuration = duration;
            final Exception error = failure;
            handler.post(() -> {
                if (id != session || released) {
                    return;
                }
                if (error != null) {
                    setState(1);
                    o_2 exception = new o_2(error instanceof IOException ? 0 : 2, error);
                    for (n1_2.c_2 listener : listeners) {
                        listener.G(exception);
                    }
                    return;
                }
                durationMs = openedDuration;
                startedAt = SystemClock.elapsedRealtime();
                setState(3);
                if (onFirstFrame != null) {
                    onFirstFrame.run();
                }
                scheduleEnd();
            });
        }, "exo-open").start();
    }

    void setSpeed(float speed) {
        positionMs = currentPosition();
        startedAt = SystemClock.elapsedRealtime();
        this.speed = speed;
        scheduleEnd();
    }

    void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) {
            return;
        }
        positionMs = currentPosition();
        startedAt = SystemClock.elapsedRealtime();
        playWhenReady = play;
        notifyState();
        scheduleEnd();
    }

    boolean getPlayWhenReady() {
        return playWhenReady;
    }

    int getPlaybackState() {
        return state;
    }

    boolean hasSource() {
        return source != null;
    }

    void seekTo(long position) {
        positionMs = Math.max(0, durationMs == h_2.TIME_UNSET ? position : Math.min(position, durationMs));
        startedAt = SystemClock.elapsedRealtime();
        if (state == 4) {
            setState(3);
        }
        scheduleEnd();
    }

    /** Stops loading and playing; reset also drops the source and the position. */
    void stop(boolean reset) {
        session++;
        handler.removeCallbacks(ended);
        positionMs = currentPosition();
        if (reset) {
            source = null;
            positionMs = 0;
            durationMs = h_2.TIME_UNSET;
        }
        setState(1);
    }

    void release() {
        stop(false);
        released = true;
        listeners.clear();
    }

    long currentPosition() {
        if (state != 3 || !playWhenReady) {
            return positionMs;
        }
        long position = positionMs + (long) ((SystemClock.elapsedRealtime() - startedAt) * speed);
        return durationMs == h_2.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    long getDuration() {
        return durationMs;
    }

    private void scheduleEnd() {
        handler.removeCallbacks(ended);
        if (state == 3 && playWhenReady && durationMs != h_2.TIME_UNSET) {
            handler.postDelayed(ended, Math.max(0, (long) ((durationMs - currentPosition()) / speed)));
        }
    }

    private void onEnded() {
        if (state == 3 && !released) {
            positionMs = durationMs;
            setState(4);
        }
    }

    private void setState(int newState) {
        if (newState != state) {
            state = newState;
            notifyState();
        }
    }

    private void notifyState() {
        for (n1_2.c_2 listener : listeners) {
            listener.P(playWhenReady, state);
        }
    }

    /** The internal part of the player: it takes its settings as messages. */
    public final class Internal {
        /** Its message handler. */
        public final c7.c0_2 k = new c7.c0_2(Looper.getMainLooper(), this::handle);
        /** The seek parameters in use. */
        v1_2 seekParameters = new v1_2(0, 0);

        private boolean handle(Message message) {
            if (message.what == 5) {
                seekParameters = (v1_2) message.obj;
                return true;
            }
            return false;
        }
    }

    /** What the player holds. */
    public static final class PlaybackInfo {
        /** Track groups. */
        public final f6.l0_2 h;

        PlaybackInfo(f6.l0_2 trackGroups) {
            this.h = trackGroups;
        }
    }
}
