/*
 * Keeps a shared list of archive entries, each pairing an Epg with a long item and a timestamp.
 * expireEntry zeroes the timestamp of every entry whose Epg separator matches, then runs the
 * callback. PlaybackGate compares separator with a channel number and offers only entries stamped
 * within six minutes.
 */
package player2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.epg3.Epg;
import app.http.RequestScheduler;

import java.util.ArrayList;

public final class ArchiveCache {
    public static final ArchiveCache instance = new ArchiveCache();
    public static volatile ArrayList<ArchiveEntry> entries = new ArrayList<>();

    // Marks every entry of the same program as expired, then runs the callback.
    public static final void expireEntry(ArchiveCache archiveCache, ArchiveEntry entry, Function0 callback) {
        String separator = entry.getValue.separator;
        for (ArchiveEntry other : entries) {
            if (Intrinsics.areEqual(other.getValue.separator, separator)) {
                // A zero timestamp fails the six-minute recency check in PlaybackGate, so the
                // entry stops being offered.
                other.description = 0L;
            }
        }
        callback.invoke();
    }

    public static final class ArchiveEntry {
        public final Epg getValue;
        public final long item;
        public long description;

        public ArchiveEntry(Epg epg, long item) {
            this.getValue = epg;
            this.item = item;
            RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
            // The timestamp uses the same offset-adjusted clock as the checks that read it.
            this.description = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        }
    }
}
