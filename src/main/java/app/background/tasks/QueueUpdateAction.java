/*
 * Records one watched item in the WatchHistory section and saves it. The key comes from buildKey,
 * and the item's model and position come from the first non-null of queue item, track and episode.
 * Stale entries and the old entry for the same key are removed, and the new entry is put first.
 * The result replaces the static section list and is saved through ExportKey.WATCHED.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.epg3.Epg;
import app.history.WatchHistory;
import app.http.RequestScheduler;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.store.WatchedSection;
import app.http.JsonUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueueUpdateAction extends Lambda implements Function0 {
    /**
     * Overrides the carried-over number only when above 30.
     */
    public final Integer limit;
    public final Episode entry;
    public final Epg track;
    public final VodItem queueItem;

    public QueueUpdateAction(VodItem queueItem, Epg track, Episode episode, Integer limit) {
        super(0);
        this.queueItem = queueItem;
        this.track = track;
        this.entry = episode;
        this.limit = limit;
    }

    @Override
    public Object invoke() {
        WatchHistory mathUtils = WatchHistory.INSTANCE;
        String buildKey = mathUtils.buildKey(this.queueItem, this.track, this.entry);
        // A null key means nothing is recorded or saved.
        if (buildKey != null) {
            VodItem queueItem = this.queueItem;
            // The byte stored with the entry tells the source apart: 3 for a queue item, 2 for a
            // track, 1 for an episode.
            int displayId = 2;
            int position;
            Epg epg;
            if (queueItem != null) {
                epg = queueItem.info;
                position = queueItem.index;
                displayId = 3;
            } else {
                epg = this.track;
                if (epg != null) {
                    TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
                    // Position is the matching channel's pinnedIndex, or 0 when no channel is
                    // found.
                    Channel findEntry = ChannelRepository.findChannel(TaskScheduler.channelRepository, epg.separator, null, 2);
                    position = findEntry != null ? findEntry.pinnedIndex : 0;
                } else {
                    Episode episode = this.entry;
                    if (episode == null) {
                        // With no queue item, track or episode, nothing is saved.
                        return Unit.INSTANCE;
                    }
                    epg = episode.toModel();
                    TaskScheduler taskScheduler2 = TaskScheduler.INSTANCE;
                    String id = this.entry.providerId;
                    Channel findEntry2 = ChannelRepository.findChannel(TaskScheduler.channelRepository, id, null, 2);
                    position = findEntry2 != null ? findEntry2.pinnedIndex : 0;
                    displayId = 1;
                }
            }
            RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
            // Cutoff time: with adjusted now at 200000 ms, the cutoff is 110000. An entry stamped
            // 100000 is dropped and one stamped 150000 is kept.
            long stateBasedTimestamp = (System.currentTimeMillis() + RequestScheduler.clockOffsetMs) - JsonUtils.secondsToMillis(90);
            Iterable entries = mathUtils.getSectionEntries();
            int limitValue;
            List list;
            if (entries != null) {
                // Drops the entry for this key (keeping its limit) and entries older than 90 seconds
                ArrayList filtered = new ArrayList<>();
                limitValue = 0;
                for (Object value : entries) {
                    WatchedSection.Entry entry = (WatchedSection.Entry) value;
                    if (Intrinsics.areEqual(entry.title, buildKey)) {
                        limitValue = entry.number;
                    } else if (!(entry.timestampMs < stateBasedTimestamp)) {
                        filtered.add(value);
                    }
                }
                // At most 504 old entries are kept, so the saved list holds at most 505.
                List list2 = CollectionsKt.take(filtered, 504);
                list = list2;
            } else {
                list = EmptyList.INSTANCE;
                limitValue = 0;
            }
            // Passing 45 replaces the carried value. Passing 20, or null, keeps the carried value,
            // or 0 when there was no prior entry.
            if (this.limit != null && this.limit > 30) {
                limitValue = this.limit;
            }
            RequestScheduler requestScheduler2 = RequestScheduler.INSTANCE;

            long stateBasedTimestamp2 = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            // The new entry goes in front of the filtered old ones.
            List updated = CollectionsKt.plus(Collections.singletonList(new WatchedSection.Entry(buildKey, (byte) displayId, stateBasedTimestamp2, limitValue, position, epg)), list);
            WatchedSection watchedSection = new WatchedSection(updated);
            // The in-memory list is replaced before saving, so readers see the update even if the
            // save is slow.
            WatchHistory.sectionEntries = updated;
            ExportKey exportKey = ExportKey.WATCHED;
            // The snapshot carries only the watched section; 7 is the default-argument mask.
            exportKey.save(new SettingsSnapshot(0, null, null, watchedSection, 7));
        }
        return Unit.INSTANCE;
    }
}
