/*
 * Drives playback through a w1_2 engine built by PlayerFactory and shown on the inherited
 * surfaceView. initialize creates the engine once and attaches two listeners. On errors, an i1
 * error whose message passes the "EXTM3U" check schedules a RetryPlayTask and any other error
 * marks the player failed; the y video callback forwards to onReady. open stores the url and a
 * weak channel reference, then loads a source of type AUTO, and a retry later reloads the same url
 * as type FILE. releasePlayer drops the engine so that the next initialize builds a new one, while
 * stop and suspend keep the reference.
 */
package app.player2;

import kotlin.text.StringsKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import a5.i1;
import a5.s0_2;
import a5.w1_2;
import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;
import app.content.Channel;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.player.MediaSourceFactory;
import app.player.PlayerFactory;
import d7.k_2;
import d7.r_2;
import f6.k0_2;
import f6.l0_2;
import java.lang.ref.WeakReference;

public final class ExoVideoPlayer extends DetailsState {

    /**
     * Weak so that a Channel can still be collected; RetryPlayTask passes null when it is gone.
     */
    public WeakReference<Channel> mediaSource;

    /**
     * The last url given to open, which RetryPlayTask loads again.
     */
    public String mediaUrl;

    /**
     * Passed to PlayerFactory.createPlayer when the engine is built.
     */
    public final boolean isLive;

    public w1_2 player;

    public ExoVideoPlayer(Context context, boolean isLive) {
        super(context);
        this.isLive = isLive;
    }

    @Override
    public void initialize() {
        // Makes initialize do nothing while an engine exists. If createPlayer yields no player, no
        // listeners are attached and the other methods skip their engine calls.
        if (this.player == null) {
            PlayerFactory factory = PlayerFactory.INSTANCE;
            Context context = this.context;

            w1_2 player = factory.createPlayer(context, null, this.isLive, true).player;
            this.player = player;

            if (player != null) {
                PlayerFactory.PlayerEventListener eventListener = new PlayerFactory.PlayerEventListener() {
                    @Override
                    public void handleError(Exception error, Throwable extra) {
                        // PlayerEventListener interface method
                        w1_2 engine = ExoVideoPlayer.this.player;
                        if (engine != null) {
                            engine.J(false);
                        }
                        boolean shouldRetry = false;
                        if (error instanceof i1) {
                            String msg = error.getMessage();
                            // Only i1 errors whose message passes the StringsKt.contains check with
                            // "EXTM3U" are retried. Every other error marks the player failed.
                            if (msg != null && StringsKt.contains(msg, "EXTM3U", false)) {
                                shouldRetry = true;
                            }
                        }
                        if (shouldRetry) {
                            // With delay fixed at 500, the retry is posted to the main handler
                            // half a second later.
                            long delay = 500L;
                            WeakReference<SurfaceView> surfaceRef = null;
                            SurfaceView sv = ExoVideoPlayer.this.surfaceView;
                            if (sv != null) {
                                // The surface view is passed weakly, so the task can skip the
                                // retry once the view is gone or detached without keeping it
                                // alive.
                                surfaceRef = new WeakReference<>(sv);
                            }
                            RetryPlayTask task = new RetryPlayTask(null, surfaceRef, null, ExoVideoPlayer.this);
                            if (delay <= 0L) {
                                RequestScheduler.mainHandler.getValue().post(task);
                            } else {
                                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                            }
                        } else {
                            ExoVideoPlayer.this.setFailed(true);
                        }
                    }
                };
                player.d.l(eventListener);
            }

            w1_2 exoPlayer = this.player;
            if (exoPlayer != null) {
                // Only y does work here; the other three callbacks are left empty.
                k_2 videoListener = new k_2() {
                    @Override
                    public void y() {
                        Function0<Unit> callback = ExoVideoPlayer.this.onReady;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }

                    @Override
                    public void a(int first, int second, int third, float factor) {}

                    @Override
                    public void a0(int first, int second) {}

                    @Override
                    public void g(r_2 info) {}
                };
                exoPlayer.g.add(videoListener);
            }

        }
    }

    @Override
    public void releasePlayer() {
        // Stops and releases the engine, then drops the reference. The next initialize builds a
        // new one.
        w1_2 engine = this.player;
        if (engine != null) {
            engine.J(false);
            engine.r();
        }
        player = null;
    }

    @Override
    public Integer getAudioTrackCount() {
        ExoVideoPlayer self = this;
        w1_2 engine = self.player;
        // Returns null without an engine, and also below when there is no track list.
        if (engine == null) return null;
        engine.h0();
        l0_2 currentTracks = engine.d.E.h;

        if (currentTracks != null) {
            int count = 0;
            for (int i = 0; i < currentTracks.e; i++) {
                k0_2 group = currentTracks.f[i];

                // Each group whose first entry's p starts with "audio" adds its whole e count. For
                // example, groups with e of 2 (audio) and 1 (video) give 2. Groups with e of 0 are
                // skipped, which keeps f[0] in range.
                if (group.e > 0) {
                    String mimeType = group.f[0].p;
                    boolean isAudio = false;
                    if (mimeType != null) {
                        isAudio = StringsKt.startsWith(mimeType, "audio", false);
                    }
                    if (isAudio) {
                        count += group.e;
                    }
                }
            }
            return count;
        }
        return null;
    }

    @Override
    public void stop() {
        // Makes the same calls as releasePlayer but keeps player set, so later calls still reach
        // this engine.
        w1_2 engine = this.player;
        if (engine != null) {
            engine.J(false);
        }

        engine = this.player;
        if (engine != null) {
            engine.r();
        }

    }

    @Override
    public void pause() {
        w1_2 engine = this.player;
        if (engine != null) {
            engine.x(false);
        }
    }

    @Override
    public void play() {
        w1_2 engine = this.player;
        if (engine != null) {
            engine.x(true);
        }
    }

    @Override
    public boolean supportsMuting() {
        return true;
    }

    @Override
    public Triple<Integer, Integer, Double> getVideoSize() {
        w1_2 engine = player;
        Double fps = null;
        if (engine != null) {
            s0_2 s = engine.s;
            if (s != null) {
                // The third value is s.w only above 20: 25.0 is kept and 15.0 becomes null. The
                // first two values are s.u and s.v unchanged.
                return new Triple<>(s.u, s.v,
                        s.w > 20.0F ? Double.valueOf(s.w) : fps
                );
            }
        }
        return null;
    }

    @Override
    public void open(String url, Channel channel, Epg program) {
        VideoView h = this.videoView;
        if (h != null) {
            // The VideoView is hidden so that only the surface view shows this engine's output.
            h.setVisibility(View.GONE);
        }

        // Stored before loading, so a retry scheduled by this stream's errors uses the same url
        // and channel.
        this.mediaUrl = url;
        this.mediaSource = channel != null ? new WeakReference<>(channel) : null;

        w1_2 pl = this.player;
        if (pl != null) {
            pl.J(false);
        }

        pl = this.player;
        if (pl != null) {
            pl.h0();
            pl.s();
            pl.c0(null);
            pl.q(0, 0);
        }

        pl = this.player;
        if (pl != null) {
            pl.e0(this.surfaceView);
        }

        // The mute is applied before the source is loaded and playback is requested.
        if (this.startMuted) {
            pl = this.player;
            if (pl != null) {
                pl.f0(0.0F);
            }
        }

        w1_2 engine = this.player;
        if (engine != null) {
            MediaSourceFactory factory = MediaSourceFactory.INSTANCE;
            Context context = this.context;
            // The first attempt uses StreamType.AUTO; RetryPlayTask reloads with StreamType.FILE.
            PlayerFactory.StreamType autoFileType = PlayerFactory.StreamType.AUTO;
            engine.a0(MediaSourceFactory.createMediaSource(
                    factory, context, url, autoFileType, channel, null, null, null, 112
            ));
        }

        engine = this.player;
        if (engine != null) {
            engine.c();
        }

        engine = this.player;
        if (engine != null) {
            engine.x(true);
        }

    }

    @Override
    public void suspend() {
        // Only J(false) is called; the engine and its source are kept, unlike in releasePlayer.
        w1_2 pl = this.player;
        if (pl != null) {
            pl.J(false);
        }
    }

    @Override
    public void toggleMute() {
        w1_2 pl = this.player;
        if (pl == null) return;

        // An F at or below 0 leads to f0(1.0F), and any positive F leads to f0(0.0F). For example,
        // an F of 0.3 gives 0.0F. f0 is the same call setVolume uses.
        if (pl.F <= 0.0F) {
            pl.f0(1.0F);
        } else {
            pl.f0(0.0F);
        }
    }

    @Override
    public void setVolume(float volume) {
        w1_2 pl = this.player;
        if (pl != null) pl.f0(volume);
    }
}
