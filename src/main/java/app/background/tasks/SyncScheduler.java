/*
 * Keeps pending programme entries in a concurrent map keyed by channel separator and start time,
 * each marked urgent or normal, and mirrors the two groups into the URGENT and NORMAL export keys
 * after every change. addEntry inserts or replaces an entry; takeNext hands out an entry whose
 * programme is airing now, together with its channel, and when none is airing it drops the entries
 * that are already over. The clock used is local time plus RequestScheduler.clockOffsetMs.
 * currentItems reads the recent-programmes list kept under RECENT_PROGRAMS, and start schedules
 * PendingEntryLoader to run twenty seconds later.
 */
package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.store.EpgSection;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import app.http.JsonUtils;

public final class SyncScheduler extends BaseTaskExecutor {
    /**
     * Maps PendingEntry.key() to its entry; a second entry for the same channel and start time
     * replaces the first.
     */
    public final ConcurrentHashMap<String, PendingEntry> entries = new ConcurrentHashMap<>();

    /**
     * An Epg programme queued for later handling, plus whether it belongs to the urgent group or
     * the normal group.
     */
    public static final class PendingEntry {
        public final Epg item;
        public final boolean urgent;

        public PendingEntry(Epg epg, boolean z) {
            this.item = epg;
            this.urgent = z;
        }

        /**
         * Separator and start time joined with a slash; for example separator "ch1" and start 1000
         * give "ch1/1000".
         */
        public final String key() {
            return this.item.separator + "/" + this.item.startTime;
        }
    }

    /**
     * After storing, republishes the list whose urgency matches the new entry, and also the other
     * list when the replaced entry had the opposite urgency.
     */
    public final void addEntry(Episode episode, boolean z) {
        PendingEntry pendingEntry = new PendingEntry(episode.toModel(), z);
        // put returns the entry it displaced, if any, and that entry decides whether its old group
        // also needs republishing.
        PendingEntry previous = this.entries.put(pendingEntry.key(), pendingEntry);
        // For example, an urgent entry replaced by a normal one sets both, so the urgent list is
        // rewritten without it and the normal list is rewritten with it.
        boolean both = previous != null && previous.urgent != z;
        if (z || both) {
            // toList copies the values first, so entries added or removed by other threads during
            // filtering do not disturb the list being built.
            Iterable<PendingEntry> view = CollectionsKt.toList(this.entries.values());
            ArrayList<PendingEntry> selected = new ArrayList<>();
            for (PendingEntry entry : view) {
                if (entry.urgent) {
                    selected.add(entry);
                }
            }
            ArrayList<Epg> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (PendingEntry entry : selected) {
                items.add(entry.item);
            }
            // The whole urgent group is saved each time, replacing what was stored before.
            ExportKey.URGENT.save(new SettingsSnapshot(0, null, null, new EpgSection(items), 7));
        }
        if (!z || both) {
            Iterable<PendingEntry> view = CollectionsKt.toList(this.entries.values());
            ArrayList<PendingEntry> selected = new ArrayList<>();
            for (PendingEntry entry : view) {
                if (!entry.urgent) {
                    selected.add(entry);
                }
            }
            ArrayList<Epg> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (PendingEntry entry : selected) {
                items.add(entry.item);
            }
            ExportKey.NORMAL.save(new SettingsSnapshot(0, null, null, new EpgSection(items), 7));
        }
    }

    /**
     * Matches on the same separator and start time that make up the key, by scanning all values.
     */
    public final boolean contains(Epg epg) {
        if (this.entries.isEmpty()) {
            return false;
        }
        Collection<PendingEntry> values = this.entries.values();
        if (!values.isEmpty()) {
            for (PendingEntry pendingEntry : values) {
                if (Intrinsics.areEqual(pendingEntry.item.separator, epg.separator) && pendingEntry.item.startTime == epg.startTime) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Pair<PendingEntry, Channel> takeNext() {
        PendingEntry pendingEntry;
        Channel channel;
        if (this.entries.isEmpty()) {
            return null;
        }
        // Takes the first entry found whose start and end bracket the current time, with both ends
        // inclusive; with start 1000 and end 2000, a time of 2000 still matches. The map's
        // iteration order decides which entry wins when several are airing.
        Iterator<PendingEntry> it = this.entries.values().iterator();
        while (true) {
            if (it.hasNext()) {
                PendingEntry next = it.next();
                Epg epg = next.item;
                long start = epg.startTime;
                long end = epg.endTime;
                long currentTimeMillis = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                if (start <= currentTimeMillis && currentTimeMillis <= end) {
                    pendingEntry = next;
                    break;
                }
            } else {
                pendingEntry = null;
                break;
            }
        }
        if (pendingEntry == null) {
            // nothing is airing now: drop the entries that have already ended
            Iterable<PendingEntry> view = CollectionsKt.toList(this.entries.values());
            ArrayList<PendingEntry> list = new ArrayList<>();
            for (PendingEntry pendingEntry2 : view) {
                long end = pendingEntry2.item.endTime;
                // An entry counts as over only once its end is strictly before now, so an entry
                // ending exactly now stays.
                if (end < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                    list.add(pendingEntry2);
                }
            }
            // Both groups are republished only when at least one entry was dropped; either way
            // nothing is returned.
            if (!list.isEmpty()) {
                for (PendingEntry pendingEntry3 : list) {
                    this.entries.remove(pendingEntry3.key());
                }
                Iterable<PendingEntry> urgentView = CollectionsKt.toList(this.entries.values());
                ArrayList<PendingEntry> urgentEntries = new ArrayList<>();
                for (PendingEntry entry : urgentView) {
                    if (entry.urgent) {
                        urgentEntries.add(entry);
                    }
                }
                ArrayList<Epg> urgentItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(urgentEntries, 10));
                for (PendingEntry entry : urgentEntries) {
                    urgentItems.add(entry.item);
                }
                ExportKey.URGENT.save(new SettingsSnapshot(0, null, null, new EpgSection(urgentItems), 7));
                Iterable<PendingEntry> normalView = CollectionsKt.toList(this.entries.values());
                ArrayList<PendingEntry> normalEntries = new ArrayList<>();
                for (PendingEntry entry : normalView) {
                    if (!entry.urgent) {
                        normalEntries.add(entry);
                    }
                }
                ArrayList<Epg> normalItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(normalEntries, 10));
                for (PendingEntry entry : normalEntries) {
                    normalItems.add(entry.item);
                }
                ExportKey.NORMAL.save(new SettingsSnapshot(0, null, null, new EpgSection(normalItems), 7));
            }
            return null;
        }
        // The chosen entry is removed and its group saved before the channel lookup, so an entry
        // whose channel cannot be found is still gone when null is returned.
        this.entries.remove(pendingEntry.key());
        if (pendingEntry.urgent) {
            Iterable<PendingEntry> view = CollectionsKt.toList(this.entries.values());
            ArrayList<PendingEntry> selected = new ArrayList<>();
            for (PendingEntry entry : view) {
                if (entry.urgent) {
                    selected.add(entry);
                }
            }
            ArrayList<Epg> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (PendingEntry entry : selected) {
                items.add(entry.item);
            }
            ExportKey.URGENT.save(new SettingsSnapshot(0, null, null, new EpgSection(items), 7));
        } else {
            Iterable<PendingEntry> view = CollectionsKt.toList(this.entries.values());
            ArrayList<PendingEntry> selected = new ArrayList<>();
            for (PendingEntry entry : view) {
                if (!entry.urgent) {
                    selected.add(entry);
                }
            }
            ArrayList<Epg> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (PendingEntry entry : selected) {
                items.add(entry.item);
            }
            ExportKey.NORMAL.save(new SettingsSnapshot(0, null, null, new EpgSection(items), 7));
        }
        channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, pendingEntry.item.separator, null, 2);
        if (channel == null) {
            return null;
        }
        return new Pair<>(pendingEntry, channel);
    }

    /**
     * Returns an empty list when nothing is stored under RECENT_PROGRAMS or the stored snapshot
     * has no section.
     */
    public final List<Epg> currentItems() {
        EpgSection epgSection;
        SettingsSnapshot settingsSnapshot = ExportKey.RECENT_PROGRAMS.load();
        return (settingsSnapshot == null || (epgSection = (EpgSection) settingsSnapshot.section) == null) ? EmptyList.INSTANCE : epgSection.epgs;
    }

    @Override // app.background.tasks.BaseTaskExecutor
    public void start() {
        // The loader first runs twenty seconds after start.
        scheduleTask(new PendingEntryLoader(this), JsonUtils.secondsToMillis(20), Integer.valueOf(-1).longValue());
    }

    @Override // app.background.tasks.BaseTaskExecutor
    public void stop() {
    }
}
