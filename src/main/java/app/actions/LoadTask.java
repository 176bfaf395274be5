/*
 * Refreshes the current and pending programme for a playback controller's channel. It only does so
 * when the controller reports that a reload is needed for the captured timestamp and the shared
 * playback permit can be taken.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;




import player2.PlaybackController;

public final class LoadTask extends Lambda implements Function0 {
    public final PlaybackController $store;
    public final long $timestamp;

    public LoadTask(PlaybackController playbackController, long j) {
        super(0);
        this.$store = playbackController;
        this.$timestamp = j;
    }

    @Override
    public Object invoke() {
        // tryAcquire does not block, so if another holder has the permit, this refresh is skipped
        // rather than queued.
        if (this.$store.needsReload(this.$timestamp) && PlayerActions.playbackPermit.tryAcquire()) {
            try {
                this.$store.show = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, this.$store.channel, false, 0L, 6);
                // Both lookups use the same channel. The third argument, false or true, is the
                // only thing that separates show from pendingShow.
                this.$store.pendingShow = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, this.$store.channel, true, 0L, 4);
            } finally {
                // The permit is released in finally, so a failed lookup cannot leave it held.
                PlayerActions.playbackPermit.release();
            }
        }
        return Unit.INSTANCE;
    }
}
