/*
 * Moves playback from a failing channel to a sibling from the playlist cache, then always posts a
 * RetryTask on the main handler for the channel given at construction. In mode 1 with a show, only
 * a sibling whose archive starts before that show's start qualifies. Otherwise the next sibling is
 * taken. A chosen sibling is reported as the end of the current channel's track, the retry count
 * is reset to 0 and the sibling is selected.
 */
package player2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.background.tasks.Broadcaster;
import app.background.tasks.PlaylistCache;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;

import java.util.Iterator;
import java.util.List;

public final class ChannelSwitchTask extends Lambda implements Function0 {
    public final PlaybackErrorHandler $this_skipChannel;
    public final Channel $channel;

    public ChannelSwitchTask(PlaybackErrorHandler playbackErrorHandler, Channel channel) {
        super(0);
        this.$this_skipChannel = playbackErrorHandler;
        this.$channel = channel;
    }

    @Override
    public Object invoke() {
        // Siblings are looked up for the channel held in the playback state, not for $channel. A
        // null list skips the switch entirely, but the retry below is still posted.
        List<Channel> list = PlaylistCache.INSTANCE.getSiblings(this.$this_skipChannel.state.channel);
        if (list != null) {
            PlaybackErrorHandler handler = this.$this_skipChannel;
            PlaybackController playbackState = handler.state;
            Episode show = playbackState.show;
            Object found = null;
            // A show only counts in mode 1. In any other mode the plain next sibling is taken
            // instead.
            if (show == null || playbackState.mode != 1) {
                show = null;
            }
            Channel target;
            if (show != null) {
                // While a show is playing, only a sibling whose archive reaches back to the show's start will do
                Iterator iterator = CollectionsKt.takeLast(list, list.size() - 1).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Channel channel = (Channel) next;
                    // The comparison is strict. With the show starting at 1,000,000 ms, an archive
                    // starting at 900,000 qualifies and one starting at 1,000,000 does not.
                    if (channel.hasArchive && channel.getArchiveStart() < show.getStartMillis()) {
                        found = next;
                        break;
                    }
                }
                target = (Channel) found;
            } else {
                target = CollectionsKt.first(CollectionsKt.drop(list, 1));
            }
            // When no sibling qualifies, nothing is selected, no end is reported for the failing
            // channel and the retry count stays as it is.
            if (target != null) {
                Broadcaster.INSTANCE.notifyTrackEnded(handler.state.channel);
                handler.updateRetryCount(0);
                PlaylistCache.select$default(PlaylistCache.INSTANCE, target, true, false, 4);
            }
        }
        Channel channel = this.$channel;
        PlaybackErrorHandler handler = this.$this_skipChannel;
        // The delay is always -1, so the RetryTask is posted at once rather than delayed.
        long delay = Integer.valueOf(-1).longValue();
        RetryTask retryTask = new RetryTask(null, null, null, channel, handler);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(retryTask);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(retryTask, delay);
        }
        return Unit.INSTANCE;
    }
}
