// Stand-in for org.videolan.libvlc.MediaPlayer: a renderer that opens the media, reports its states to the listener on the main thread and draws nothing.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

public class MediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IVLCVout vout = new IVLCVout();
    private EventListener listener;
    private Media media;
    private volatile boolean playing;
    private long startedAt;
    private long time;
    private float rate = 1f;
    private int volume = 100;
    private long audioDelay;
    private int session;
    private boolean released;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        this.media = media;
        this.time = 0;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    /** Opens the media on a worker thread, then reports buffering, playing and the video output, or an error. */
    public void play() {
        final Media current = media;
        if (current == null || released) {
            return;
        }
        if (time > 0 && !playing) {
            // resume after pause
            playing = true;
            startedAt = SystemClock.elapsedRealtime();
            send(Event.Playing, 0f, false);
            return;
        }
        final int id = ++session;
        send(Event.Opening, 0f, false);
        new Thread(() -> {
            final boolean opened = current.canOpen();
            handler.post(() -> {
                if (id != session || released) {
                    return;
                }
                if (!opened) {
                    playing = false;
                    dispatch(new Event(Event.EncounteredError, 0f, false));
                    return;
                }
                playing = true;
                startedAt = SystemClock.elapsedRealtime();
                dispatch(new Event(Event.Buffering, 100f, false));
                dispatch(new Event(Event.Playing, 0f, false));
                dispatch(new Event(Event.PausableChanged, 0f, true));
                dispatch(new Event(Event.SeekableChanged, 0f, true));
                dispatch(new Event(Event.Vout, 0f, false));
            });
        }, "vlc-open").start();
    }

    public void pause() {
        if (playing) {
            time = getTime();
            playing = false;
            send(Event.Paused, 0f, false);
        }
    }

    public void stop() {
        session++;
        boolean was = playing || time > 0;
        playing = false;
        time = 0;
        if (was) {
            send(Event.Stopped, 0f, false);
        }
    }

    public void release() {
        session++;
        released = true;
        playing = false;
        listener = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Playback position in ms: it runs with the rate while playing. */
    public long getTime() {
        if (!playing) {
            return time;
        }
        return time + (long) ((SystemClock.elapsedRealtime() - startedAt) * rate);
    }

    public void setTime(long time) {
        this.time = Math.max(0, time);
        this.startedAt = SystemClock.elapsedRealtime();
    }

    public int getVolume() {
        return volume;
    }

    public int setVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.time = getTime();
        this.startedAt = SystemClock.elapsedRealtime();
        this.rate = rate;
    }

    public long getAudioDelay() {
        return audioDelay;
    }

    public boolean setAudioDelay(long delay) {
        this.audioDelay = delay;
        return true;
    }

    /** The stand-in decodes nothing, so it knows no tracks. */
    public boolean setAudioTrack(int index) {
        return false;
    }

    public boolean setVideoTrack(int index) {
        return false;
    }

    public boolean setSpuTrack(int index) {
        return false;
    }

    public TrackDescription[] getAudioTracks() {
        return null;
    }

    public TrackDescription[] getVideoTracks() {
        return null;
    }

    public TrackDescription[] getSpuTracks() {
        return null;
    }

    public IMedia.VideoTrack getCurrentVideoTrack() {
        return null;
    }

    private void send(final int type, final float buffering, final boolean flag) {
        handler.post(() -> dispatch(new Event(type, buffering, flag)));
    }

    private void dispatch(Event event) {
        EventListener l = listener;
        if (l != null && !released) {
            l.onEvent((AbstractVLCEvent) event);
        }
    }

    public static class Event extends AbstractVLCEvent {
        public static final int Opening = 258;
        public static final int Buffering = 259;
        public static final int Playing = 260;
        public static final int Paused = 261;
        public static final int Stopped = 262;
        public static final int EndReached = 265;
        public static final int EncounteredError = 266;
        public static final int SeekableChanged = 269;
        public static final int PausableChanged = 270;
        public static final int Vout = 274;
        public static final int ESAdded = 276;
        public static final int ESDeleted = 277;

        private final float buffering;
        private final boolean flag;

        Event(int type, float buffering, boolean flag) {
            super(type);
            this.buffering = buffering;
            this.flag = flag;
        }

        public float getBuffering() {
            return buffering;
        }

        public int getEsChangedType() {
            return -1;
        }

        public boolean getSeekable() {
            return flag;
        }

        public boolean getPausable() {
            return flag;
        }
    }

    /** Listener for player events; either method may be overridden. */
    public interface EventListener {
        default void onEvent(Event event) {
        }

        default void onEvent(AbstractVLCEvent event) {
            if (event instanceof Event) {
                onEvent((Event) event);
            }
        }
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
