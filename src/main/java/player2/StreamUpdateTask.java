package player2;

import android.os.Handler;

import app.compare.Equality;
import app.content.Channel;
import app.epg3.Epg;
import app.http.RequestScheduler;

/**
 * Compares the current EPG entry with the one held in the snapshot. The same programme adds an
 * attempt; a different one replaces the snapshot.
 */
public final class StreamUpdateTask extends hb.i_2 implements gb.a_2 {
    public final PlaybackState $this_updateSnapshot;
    public final gb.l_2<Epg, wa.h_2> $onResult;

    public StreamUpdateTask(PlaybackState playbackState, gb.l_2<? super Epg, wa.h_2> onResult) {
        super(0);
        this.$this_updateSnapshot = playbackState;
        this.$onResult = (gb.l_2<Epg, wa.h_2>) onResult;
    }

    @Override
    public Object invoke() {
        PlaybackState playbackState = this.$this_updateSnapshot;
        Channel channel = playbackState.channel;
        Epg epg = PlaybackState.currentEpg$default(playbackState, false, 1);
        StreamSnapshot streamSnapshot = this.$this_updateSnapshot.snapshot;
        Epg item = streamSnapshot.item;
        // The entries match only on equal title, episode, part and subtitle. A null on either side
        // always takes the replace branch.
        if (item != null && epg != null && Equality.areEqual(item.title, epg.title)
                && item.episodeNumber == epg.episodeNumber && item.partNumber == epg.partNumber
                && Equality.areEqual(item.subtitle, epg.subtitle)) {
            streamSnapshot.attempts++;
            if (streamSnapshot.item != null) {
                PlaybackState state = this.$this_updateSnapshot;
                long delay = Integer.valueOf(-1).longValue();
                ReportTask reportTask = new ReportTask(null, null, null, streamSnapshot, state);
                if (delay <= 0L) {
                    ((Handler) ((wa.e) RequestScheduler.mainHandler).getValue()).post(reportTask);
                } else {
                    ((Handler) ((wa.e) RequestScheduler.mainHandler).getValue()).postDelayed(reportTask, delay);
                }
            }
        } else {
            this.$this_updateSnapshot.snapshot = new StreamSnapshot(channel.number, epg);
            // streamSnapshot is still the old snapshot here. onResult fires only when one known
            // programme changes to another, not for the first one seen.
            if (epg != null && streamSnapshot.item != null) {
                gb.l_2<Epg, wa.h_2> onResult = this.$onResult;
                if (onResult != null) {
                    onResult.invoke(epg);
                }
            }
        }
        return wa.h_2.a;
    }
}
