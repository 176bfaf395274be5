/*
 * Compares the programme entry now current on the playback controller with the one kept in its
 * StreamSnapshot. A repeat of the same entry increments attempts and posts a ReportTask on the
 * main handler. A different entry replaces the snapshot, which restarts attempts at 0, and may
 * pass the new entry to onResult.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.content.Channel;
import app.epg3.Epg;
import app.http.RequestScheduler;

public final class StreamUpdateTask extends Lambda implements Function0 {
    public final PlaybackController $this_updateSnapshot;
    public final Function1<Epg, Unit> $onResult;

    public StreamUpdateTask(PlaybackController playbackState, Function1<? super Epg, Unit> onResult) {
        super(0);
        this.$this_updateSnapshot = playbackState;
        this.$onResult = (Function1<Epg, Unit>) onResult;
    }

    @Override
    public Object invoke() {
        PlaybackController playbackState = this.$this_updateSnapshot;
        Channel channel = playbackState.channel;
        Epg epg = PlaybackController.getCurrentEpg$default(playbackState, false, 1);
        StreamSnapshot streamSnapshot = this.$this_updateSnapshot.snapshot;
        Epg item = streamSnapshot.item;
        // The entries match only on equal title, season, episode and subtitle. A null on either
        // side always takes the replace branch.
        if (item != null && epg != null && Intrinsics.areEqual(item.title, epg.title)
                && item.seasonNumber == epg.seasonNumber && item.episodeNumber == epg.episodeNumber
                && Intrinsics.areEqual(item.subtitle, epg.subtitle)) {
            // Example: a snapshot at attempts 2 that sees the same entry again goes to 3 before
            // ReportTask is posted. The delay of -1 means it is posted at once.
            streamSnapshot.attempts++;
            if (streamSnapshot.item != null) {
                PlaybackController state = this.$this_updateSnapshot;
                long delay = Integer.valueOf(-1).longValue();
                ReportTask reportTask = new ReportTask(null, null, null, streamSnapshot, state);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(reportTask);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(reportTask, delay);
                }
            }
        } else {
            this.$this_updateSnapshot.snapshot = new StreamSnapshot(channel.number, epg);
            // onResult runs only on a change from one known entry to another, and only if it is
            // non-null. Going from no entry to an entry, or to no entry, replaces the snapshot
            // silently.
            if (epg != null && streamSnapshot.item != null) {
                Function1<Epg, Unit> onResult = this.$onResult;
                if (onResult != null) {
                    onResult.invoke(epg);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
