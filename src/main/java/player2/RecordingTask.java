/*
 * Restarts playback when run. It asks the activity behind the error handler's state to play the
 * stored channel, episode and player at the restart timestamp, passing true as the last argument.
 */
package player2;

import app.brightness.Bread;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class RecordingTask implements Runnable {
    public final PlaybackErrorHandler $this_reportError;
    public final Channel $channel;
    public final Episode $epg;
    public final Bread $player;
    public final long $restartTimestamp;

    public RecordingTask(WeakReference reference, WeakReference reference2, WeakReference reference3,
            PlaybackErrorHandler playbackErrorHandler, Channel channel, Episode episode, Bread deviceBridge,
            long restartTimestamp) {
        this.$this_reportError = playbackErrorHandler;
        this.$channel = channel;
        this.$epg = episode;
        this.$player = deviceBridge;
        this.$restartTimestamp = restartTimestamp;
    }

    @Override
    public final void run() {
        // Any exception from playItem is reported through RequestScheduler instead of escaping
        // run.
        try {
            this.$this_reportError.state.activity.playItem(this.$channel, this.$epg, this.$player, this.$restartTimestamp, true);
        } catch (Exception exception) {
            RequestScheduler.INSTANCE.reportError(exception, null);
        }
    }
}
