/*
 * Computes, for a channel number, the cutoff timestamp handed to the cleanup filter, on the clock
 * corrected by RequestScheduler.clockOffsetMs.
 */
package app.epg2;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.http.RequestScheduler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ExpiryCalculator extends Lambda implements Function1 {
    public final Ref.IntRef missCount;
    public final Long ageLimit;

    public ExpiryCalculator(Ref.IntRef missCount, Long ageLimit) {
        super(1);
        this.missCount = missCount;
        this.ageLimit = ageLimit;
    }

    @Override
    public Object invoke(Object o) {
        String channelNumber = (String) o;
        Long expiryOffset;

        Channel found = ChannelRepository.findChannel(TaskScheduler.channelRepository, channelNumber, null, 2);

        // For an unknown channel, a miss is counted and the cutoff becomes seven days before now.
        if (found == null) {
            missCount.element++;
            expiryOffset = (System.currentTimeMillis() + RequestScheduler.clockOffsetMs) - ((long) (8.64E7d * 7));
        } else {
            long time;
            if (ageLimit == null) {
                time = found.getArchiveStart();
            } else {
                long archiveStart = found.getArchiveStart();
                // The later of the two times wins. For example, an archive start 10 days back with
                // a 3-day limit gives a cutoff 3 days back.
                time = Math.max(archiveStart, (System.currentTimeMillis() + RequestScheduler.clockOffsetMs) - ageLimit.longValue());
            }
            // Six hours (21,600,000 ms) are subtracted from the chosen time to give the returned
            // cutoff.
            expiryOffset = time - ((long) (3600000.0d * 6));
        }
        return expiryOffset;
    }
}
