/*
 * Posted by ProgramLoadTask through RequestScheduler.mainHandler once a program list is ready. It
 * stamps the list with the clock plus RequestScheduler.clockOffsetMs and stores it in the owner's
 * programCache under the row key. It fills the row only if the request counter has not moved on
 * since the load began. Any exception goes to the scheduler's error reporter.
 */
package app.epg;

import kotlin.Pair;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;
import java.util.List;


public final class CacheStoreTask implements Runnable {
    public final EpgRowView holder;
    public final String key;
    public final EpgState owner;
    public final List programs;
    public final int requestId;

    @Override
    public final void run() {
        try {
            EpgState state = owner;
            String str = key;
            // The stamp is what EpgRowView.bind later checks against its ten-minute freshness
            // window.
            Pair pair = new Pair(Long.valueOf(System.currentTimeMillis() + RequestScheduler.clockOffsetMs), programs);
            state.programCache.put(str, pair);
            // Only the latest request may fill the row
            if (requestId == owner.requestCounter.get()) {
                holder.populatePrograms(owner, programs);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public CacheStoreTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, EpgState epgState, String str, List list, int i, EpgRowView epgRowView) {
        this.owner = epgState;
        this.key = str;
        this.programs = list;
        this.requestId = i;
        this.holder = epgRowView;
    }
}
