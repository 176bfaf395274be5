/*
 * Keeps per-channel and per-category metadata in two concurrent maps. At start it may move data
 * out of a database table and a backup list into settings, then loads both maps from settings, and
 * it writes them back through throttled JSON savers. getItem and getEntry create missing entries
 * on demand, so callers get a live object to edit. Channels that PlaylistCache.getSiblings groups
 * together are treated as one: number, order and flag queries take the minimum, maximum or any
 * value across the group, and edits are applied to each member. setPosition uses findTrack to
 * clear a number from the channel holding it before assigning it, and a periodic MemoryMonitor on
 * this executor prunes expired timed cache entries and reports heap use in 20 MB steps.
 */
package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import app.actions.ChannelSorter;
import app.actions.JsonBuffer;
import app.backup.BackupStorage;
import app.backup.ListCollector;
import app.content.Category;
import app.content.Channel;
import app.content.ChannelMenu;
import app.http.JsonUtils;
import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import app.playback.MediaCategory;
import app.player3.AppState;
import app.player3.OttApplication;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.billing.PurchaseRestorer;
import math.MathUtils;
import app.strings.StringDecoder;

import java.io.StringReader;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MetaStore extends BaseTaskExecutor {
    /**
     * Channel metadata keyed by Channel.number. loadFromSettings swaps in a new map, so entries
     * fetched before a reload are no longer part of the store afterwards.
     */
    public ConcurrentHashMap<String, ChannelMeta> items;
    /**
     * Category metadata keyed by Category.key, or by "/sys/" plus the type for restricted
     * categories (see getEntry).
     */
    public ConcurrentHashMap<String, CatMeta> systemItems;
    /**
     * Throttled savers for items and systemItems; calling runIfDue schedules ItemSyncTask or
     * ConfigSyncTask to write the whole map after the interval set in the constructor.
     */
    public final ThrottledTask itemSyncer;
    public final ThrottledTask configSyncer;
    /**
     * Creation time on the same offset-adjusted clock that ThrottledTask uses.
     */
    public final long startedAt;

    /**
     * The initial capacities of 300 and 20 are sizing hints only, since start replaces both maps
     * in loadFromSettings.
     */
    public MetaStore() {
        this.items = new ConcurrentHashMap<>(300);
        this.systemItems = new ConcurrentHashMap<>(20);
        // —— 同步任务 ——
        this.itemSyncer = new ThrottledTask(500L, new ItemSyncTask(), (DefaultConstructorMarker) null);
        // Category saves use a 250 ms window, channel saves a 500 ms one.
        this.configSyncer = new ThrottledTask(250L, new ConfigSyncTask(), (DefaultConstructorMarker) null);
        this.startedAt = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
    }

    /**
     * Order matters: the database step writes the settings snapshots that loadFromSettings then
     * reads. Any exception is logged and the remaining steps are skipped.
     */
    @Override
    public void start() {
        try {
            ProfileManager profileManager = ProfileManager.INSTANCE;
            profileManager.loadProfiles();
            // The database table is read only when ProfileManager reports that there are not
            // multiple profiles.
            if (!profileManager.hasMultipleProfiles()) {
                loadFromDatabase();
            }
            loadFromSettings();
            scheduleSync();
        } catch (Exception throwable) {
            AnalyticsLog.logThrowable(throwable);
        }
    }

    /**
     * Stopping posts the memory monitor again through scheduleSync; it does not run the throttled
     * savers.
     */
    @Override
    public void stop() {
        scheduleSync();
    }

    /**
     * Rebuilds both maps from the CHANNEL_META and CATEGORY_META snapshots, each mapping a key to
     * one JSON string. A missing snapshot or values map gives an empty map; entries that fail to
     * parse or parse as empty are dropped.
     */
    public final void loadFromSettings() {
        SettingsSnapshot itemsSnapshot = ExportKey.CHANNEL_META.load();
        Map itemsMap;
        if (itemsSnapshot == null || (itemsMap = itemsSnapshot.values) == null) {
            itemsMap = MapsKt.emptyMap();
        }

        Collection itemPairs = new ArrayList();
        for (Object o : itemsMap.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            ChannelMeta parsed = ChannelMeta.parse((String) e.getValue());
            if (parsed != null && !parsed.isEmptyEntry()) {
                itemPairs.add(new Pair(e.getKey(), parsed));
            }
        }

        Map map = MapsKt.toMap(itemPairs);
        // A fresh map replaces, rather than merges with, anything getItem created before this
        // call.
        this.items = new ConcurrentHashMap<String, ChannelMeta>(map);

        SettingsSnapshot systemSnapshot = ExportKey.CATEGORY_META.load();
        Map systemMap;
        if (systemSnapshot == null || (systemMap = systemSnapshot.values) == null) {
            systemMap = MapsKt.emptyMap();
        }

        Collection systemPairs = new ArrayList();
        for (Object o : systemMap.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            String json = (String) e.getValue();
            CatMeta res = null;
            try {
                // Placeholder with an empty id; CatMetaReader fills its fields from the JSON, and
                // an id still empty afterwards makes the entry be rejected at the length check
                // below.
                CatMeta holder = new CatMeta("", null, null, null, null, null, null, 126);
                JsonReader reader = new JsonReader(new StringReader(json));
                Throwable closeThrowable = null;
                try {
                    // Lenient mode lets the reader accept JSON that strict parsing would reject.
                    reader.setLenient(true);
                    reader.beginObject();
                    JsonUtils.readObject(reader, new CatMetaReader(holder, reader));
                    reader.endObject();
                } catch (Throwable error) {
                    closeThrowable = error;
                    throw error;
                } finally {
                    // closeFinally closes the reader and, when the body threw, attaches any close
                    // failure to that error as suppressed.
                    kotlin.io.CloseableKt.closeFinally(reader, closeThrowable);
                }

                if (holder.id.length() > 0) {
                    res = holder;
                }
            } catch (Exception ex) {
                // A malformed category entry is reported and skipped; the loop carries on with the
                // next key.
                RequestScheduler.INSTANCE.reportError(ex, null);
            }

            // The entry is stored under the snapshot's key, not under the parsed id.
            if (res != null && !res.isEmpty()) {
                systemPairs.add(new Pair(e.getKey(), res));
            }
        }

        Map systemResult = MapsKt.toMap(systemPairs);
        this.systemItems = new ConcurrentHashMap<String, CatMeta>(systemResult);
    }

    /**
     * Returns the effective number of a channel's group. Bit 2 of flags drops category and bit 4
     * forces ignoreRestrictions. With ignoreRestrictions, a busy app and either sorting disabled,
     * or favorites-first with a null or Favorite category, the index from indexIn is used.
     * Otherwise the smallest explicit num among siblings wins, falling back to the smallest
     * pinnedIndex. Example: nums null, 7, 3 give 3; all nums null with pinnedIndex 0 and 5 give 5;
     * all pinnedIndex 0 give 10000.
     */
    public static int getMinDuration(MetaStore store, Channel channel, Category category, boolean ignoreRestrictions, int flags) {
        Number number = null;
        if ((flags & 2) != 0) {
            category = null;
        }

        if ((flags & 4) != 0) {
            ignoreRestrictions = true;
        }

        Objects.requireNonNull(store);
        boolean busy = OttApplication.getInstance().isBusy();
        int result;
        if (ignoreRestrictions && ChannelSorter.sortingDisabled && busy) {
            result = channel.indexIn(Integer.MAX_VALUE, category);
        } else if (ignoreRestrictions && ChannelSorter.favoritesFirst && busy && (category == null || category.type == MediaCategory.Favorite)) {
            result = channel.indexIn(Integer.MAX_VALUE, category);
        } else {
            // A channel without a group is treated as a group of one.
            Iterable<Channel> siblings = PlaylistCache.INSTANCE.getSiblings(channel);
            if (siblings == null) {
                siblings = Collections.singletonList(channel);
            }

            Iterator<Channel> iterator = siblings.iterator();
            // An empty sibling list throws NoSuchElementException; a null one never reaches this
            // check.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }

            Integer firstNum = TaskScheduler.metaStore.getItem(iterator.next()).num;
            // A missing num counts as Integer.MAX_VALUE so it loses every comparison; MAX_VALUE
            // surviving the loop means no sibling has a number.
            Integer minNum = firstNum != null ? firstNum : Integer.MAX_VALUE;
            while (iterator.hasNext()) {
                Integer nextNum = TaskScheduler.metaStore.getItem(iterator.next()).num;
                Integer candidate = nextNum != null ? nextNum : Integer.MAX_VALUE;
                if (minNum.compareTo(candidate) > 0) {
                    minNum = candidate;
                }
            }

            if (minNum.intValue() != Integer.MAX_VALUE) {
                number = minNum;
            }

            if (number != null) {
                result = number.intValue();
            } else {
                // No explicit number among the siblings: fall back to the smallest position (0 means 10000).
                Iterator<Channel> positions = siblings.iterator();
                if (!positions.hasNext()) {
                    throw new NoSuchElementException();
                }

                int minPosition = positions.next().pinnedIndex;
                if (minPosition == 0) {
                    minPosition = 10000;
                }

                while (positions.hasNext()) {
                    int position = positions.next().pinnedIndex;
                    if (position == 0) {
                        position = 10000;
                    }

                    if (minPosition > position) {
                        minPosition = position;
                    }
                }

                result = minPosition;
            }
        }

        return result;
    }

    /**
     * Finds the channel shown under a number from 1 to 9999, or returns null. In favorites-first
     * mode while busy, the number is a 1-based index into the favorite list, falling through to
     * the later searches when out of range. With sorting disabled while busy and a category given,
     * it is a 1-based index into that category and no other search follows. Otherwise it matches
     * an explicit num first if searchByNumber is set, then pinnedIndex if searchByPosition is set.
     * Example: number 5 with three favorites gives index 4, out of range, so the num search runs.
     */
    public final Channel findTrack(int number, boolean searchByNumber, boolean searchByPosition, Category category) {
        if (!(1 <= number && number < 10000)) {
            return null;
        }

        if (ChannelSorter.favoritesFirst && OttApplication.getInstance().isBusy()) {
            List favorites = ChannelRepository.getChannels(TaskScheduler.channelRepository,
                    (Category) ChannelMenu.favoriteCategory.getValue(), false, false, false, false, 30);
            int index = number - 1;
            if (index >= 0 && index < favorites.size()) {
                return (Channel) favorites.get(index);
            }
        }

        if (ChannelSorter.sortingDisabled && OttApplication.getInstance().isBusy() && category != null) {
            List channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, category, false, false, false, false, 30);
            int index = number - 1;
            if (index >= 0 && index < channels.size()) {
                return (Channel) channels.get(index);
            }
            return null;
        }

        // The full list is fetched at most once, and only if one of the two searches below runs.
        Lazy allChannels = LazyKt.lazy(AllItemsLoader.INSTANCE);
        if (searchByNumber) {
            // Returns the first channel in list order whose metadata num equals the number;
            // getItem creates a metadata entry for each channel it visits.
            for (Object o : (Iterable) allChannels.getValue()) {
                Channel candidate = (Channel) o;
                Integer num = TaskScheduler.metaStore.getItem(candidate).num;
                if (num != null && num.intValue() == number) {
                    return candidate;
                }
            }
        }

        if (searchByPosition) {
            for (Object o : (Iterable) allChannels.getValue()) {
                Channel candidate = (Channel) o;
                if (candidate.pinnedIndex == number) {
                    return candidate;
                }
            }
            return null;
        }

        return null;
    }

    /**
     * Smallest Channel.order across the group, or the channel's own order without a group; it
     * reads the channel objects, whereas getMinLimit reads stored metadata.
     */
    public final int getMinSortOrder(Channel channel) {
        Iterable<Channel> siblings = PlaylistCache.INSTANCE.getSiblings(channel);
        int minOrder;
        if (siblings == null) {
            minOrder = channel.order;
        } else {
            Iterator<Channel> iterator = siblings.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }

            minOrder = iterator.next().order;
            while (iterator.hasNext()) {
                int order = iterator.next().order;
                if (minOrder > order) {
                    minOrder = order;
                }
            }
        }

        return minOrder;
    }

    /**
     * Smallest metadata order across the group, or null when no member has one. Example: orders
     * null, 12, 4 give 4; all null give null. For a channel without a group the stored value is
     * returned as is, null included.
     */
    public final Integer getMinLimit(Channel channel) {
        Iterable<Channel> siblings = PlaylistCache.INSTANCE.getSiblings(channel);
        if (siblings == null) {
            return TaskScheduler.metaStore.getItem(channel).order;
        }

        Iterator<Channel> iterator = siblings.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }

        Integer firstOrder = TaskScheduler.metaStore.getItem(iterator.next()).order;
        Integer minOrder = firstOrder != null ? firstOrder : Integer.MAX_VALUE;

        while (iterator.hasNext()) {
            Integer nextOrder = TaskScheduler.metaStore.getItem(iterator.next()).order;
            Integer candidate = nextOrder != null ? nextOrder : Integer.MAX_VALUE;
            if (minOrder.compareTo(candidate) > 0) {
                minOrder = candidate;
            }
        }

        return minOrder.intValue() != Integer.MAX_VALUE ? minOrder : null;
    }

    /**
     * True if the channel, or any member of its group, has fav equal to TRUE; null and FALSE both
     * count as not flagged.
     */
    public final boolean isAnyFlagged(Channel channel) {
        List<Channel> siblings = PlaylistCache.INSTANCE.getSiblings(channel);
        if (siblings == null) {
            return Intrinsics.areEqual(TaskScheduler.metaStore.getItem(channel).fav, Boolean.TRUE);
        }

        if (siblings.isEmpty()) {
            return false;
        }

        for (Channel sibling : siblings) {
            if (Intrinsics.areEqual(TaskScheduler.metaStore.getItem(sibling).fav, Boolean.TRUE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the flag into the metadata of the lone channel, or of every group member, through
     * ChannelMeta.edit.
     */
    public final void setFlagged(Channel channel, boolean flagged) {
        Iterable<Channel> siblings = PlaylistCache.INSTANCE.getSiblings(channel);
        if (siblings == null) {
            getItem(channel).edit(new SetFlagAction(flagged));
        } else {
            for (Channel sibling : siblings) {
                getItem(sibling).edit(new SetFlagAltAction(flagged));
            }
        }
    }

    /**
     * Called from both start and stop.
     */
    public final void scheduleSync() {
        // Posts MemoryMonitor with a period of JsonUtils.secondsToMillis(60).
        BaseTaskExecutor.postTaskDefault(this, 0L, JsonUtils.secondsToMillis(60), false, MemoryMonitor.INSTANCE, 5, null);
    }

    /**
     * Largest explicit num across the group, with a missing num counted as 0, so a group with no
     * numbers returns 0. Example: nums 4, null, 9 give 9.
     */
    public final int getMaxIndex(Channel channel) {
        Iterable<Channel> siblings = PlaylistCache.INSTANCE.getSiblings(channel);
        int maxIndex = 0;
        if (siblings == null) {
            Integer index = getItem(channel).num;
            if (index != null) {
                maxIndex = index;
            }
        } else {
            Iterator<Channel> it = siblings.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Channel first = it.next();
            Integer firstIndex = getItem(first).num;
            maxIndex = firstIndex != null ? firstIndex : 0;

            while (it.hasNext()) {
                Channel next = it.next();
                Integer index = getItem(next).num;
                int value = index != null ? index : 0;
                if (maxIndex < value) {
                    maxIndex = value;
                }
            }
        }
        return maxIndex;
    }

    /**
     * Assigns a number to a channel's whole group. The cached group head stands for the group, or
     * the channel itself when none is found. Positions outside 1 to 9999 become 0. Nothing changes
     * if the group's current number, from getMinDuration with flags 6 (no category, restrictions
     * ignored), already equals the target.
     */
    public final void setPosition(Channel channel, int position) {
        PlaylistCache playlistCache = PlaylistCache.INSTANCE;
        String groupName;
        PlaylistCache.GroupEntry cachedGroup;
        Channel anchor;
        // Each lookup in this chain can fail (empty cache, channel not grouped, unknown group name
        // or group without a head), and any failure falls back to the channel.
        if (PlaylistCache.cache.isEmpty()
                || (groupName = PlaylistCache.cache.channelKeys.get(channel)) == null
                || (cachedGroup = PlaylistCache.cache.groups.get(groupName)) == null
                || (anchor = cachedGroup.head) == null) {
            anchor = channel;
        }

        if (!(1 <= position && position < 10000)) {
            position = 0;
        }

        if (getMinDuration(this, anchor, null, false, 6) == position) {
            return;
        }

        // Free the number from the channel that currently holds it.
        Channel occupant = findTrack(position, true, false, null);
        // Only a channel other than the anchor loses its number; for position 0 findTrack returns
        // null, so nothing is freed. Clearing a num schedules a channel-metadata save.
        if (occupant != null && !Intrinsics.areEqual(occupant, anchor)) {
            ChannelMeta occupantMeta = TaskScheduler.metaStore.getItem(occupant);
            if (occupantMeta.num != null) {
                occupantMeta.num = null;
                TaskScheduler.metaStore.itemSyncer.runIfDue();
            }
        }

        // Siblings are looked up from the original channel, while the fallback is the anchor; each
        // listed member gets num set to the position.
        List<Channel> siblings = playlistCache.getSiblings(channel);
        for (Channel sibling : siblings == null ? Collections.singletonList(anchor) : siblings) {
            TaskScheduler.metaStore.getItem(sibling).edit(new SetSlotAction(position));
        }
    }

    /**
     * Returns the live metadata for a channel, creating an empty one keyed by Channel.number on
     * first use. putIfAbsent makes concurrent callers share one instance: if another thread stored
     * an entry first, that entry is returned and the new one discarded.
     */
    public final ChannelMeta getItem(Channel channel) {
        ConcurrentHashMap<String, ChannelMeta> map = this.items;
        String key = channel.number;
        ChannelMeta meta = map.get(key);
        if (meta == null) {
            meta = new ChannelMeta(channel.number, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 1048574);
            ChannelMeta existing = map.putIfAbsent(key, meta);
            if (existing != null) {
                meta = existing;
            }
        }

        return meta;
    }

    /**
     * How often the channel was watched for more than a minute (PlaybackWatcher counts cnt); 0 when
     * never.
     */
    public final int scoreOf(Channel channel) {
        Integer count = getItem(channel).cnt;
        return count != null ? count.intValue() : 0;
    }

    /**
     * Returns the live metadata for a category. A null category gets a fresh "?" entry that is
     * never stored, so edits to it are not kept. Restricted categories share one entry per type
     * under "/sys/" plus the type; others are keyed by Category.key. As in getItem, putIfAbsent
     * resolves races to a single stored instance.
     */
    public final CatMeta getEntry(Category cat) {
        if (cat == null) {
            return new CatMeta("?", null, null, null, null, null, null, 126);
        }

        if (cat.isRestricted()) {
            String key = new StringBuilder("/sys/").append(cat.type).toString();
            ConcurrentHashMap<String, CatMeta> map = this.systemItems;
            CatMeta entry = map.get(key);
            if (entry == null) {
                CatMeta created = new CatMeta(key, null, null, null, null, null, null, 126);
                entry = map.putIfAbsent(key, created);
                if (entry == null) {
                    entry = created;
                }
            }
            return entry;
        }

        ConcurrentHashMap<String, CatMeta> map = this.systemItems;
        String id = cat.key;
        CatMeta entry = map.get(id);
        if (entry == null) {
            entry = new CatMeta(cat.key, null, null, null, null, null, null, 126);
            CatMeta existing = map.putIfAbsent(id, entry);
            if (existing != null) {
                entry = existing;
            }
        }

        return entry;
    }

    /**
     * Moves metadata out of the META table and the "f_catmet" backup list into the settings
     * snapshots. Parsed, non-empty channel rows are saved to CHANNEL_META, then every META row is
     * deleted inside a transaction; category JSON strings are parsed as in loadFromSettings, empty
     * ones dropped, and the rest saved to CATEGORY_META keyed by id.
     */
    public final void loadFromDatabase() {
        Cursor cur = OttApplication.getInstance().getComponent().getReadableDatabase().query(
                "META",
                new String[]{"key", "json"},
                null,
                null,
                null,
                null,
                null
        );
        Throwable throwable = null;
        try {
            // With no rows the method returns here, after the finally block closes the cursor, so
            // neither the delete nor the category step runs.
            if (!cur.moveToFirst()) {
                return;
            }
            Map<String, ChannelMeta> items = new HashMap<>();
            int idxKey = cur.getColumnIndex("key");
            int idxJson = cur.getColumnIndex("json");
            do {
                String key = cur.getString(idxKey);
                ChannelMeta channelMeta = ChannelMeta.parse(cur.getString(idxJson));
                if (channelMeta != null && !channelMeta.isEmptyEntry()) {
                    // A later row with the same key replaces an earlier one.
                    items.put(key, channelMeta);
                }
            } while (cur.moveToNext());

            // The snapshot is written only when at least one entry survived parsing.
            if (!items.isEmpty()) {
                JsonBuffer encoder = new JsonBuffer(null, 1);
                List pairs = new ArrayList(items.size());
                for (Map.Entry<String, ChannelMeta> entry : items.entrySet()) {
                    pairs.add(new Pair(entry.getKey(), entry.getValue().toJson(encoder)));
                }
                ExportKey.CHANNEL_META.save(new SettingsSnapshot(0, null, MapsKt.toMap(pairs), null, 11));
            }
        } catch (Throwable closeThrowable) {
            throwable = closeThrowable;
            throw closeThrowable;
        } finally {
            kotlin.io.CloseableKt.closeFinally(cur, throwable);
        }

        // The delete runs only after the rows were read and saved; an exception while reading is
        // rethrown before reaching this block, so the table is left as it was.
        SQLiteDatabase writableDatabase = OttApplication.getInstance().getComponent().getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            OttApplication.getInstance().getComponent().getWritableDatabase().execSQL("DELETE FROM META");
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }

        Map<String, CatMeta> systemItems = new HashMap<>();
        ArrayList<String> configItems = new ArrayList<>();
        BackupStorage.loadEncoded(BackupStorage.instance, "f_catmet", new ListCollector(configItems));
        List<CatMeta> parsedEntries = new ArrayList<>();
        for (String json : configItems) {
            CatMeta meta = null;
            try {
                CatMeta holder = new CatMeta("", null, null, null, null, null, null, 126);
                JsonReader reader = new JsonReader(new StringReader(json));
                Throwable closeThrowable = null;
                try {
                    reader.setLenient(true);
                    reader.beginObject();
                    JsonUtils.readObject(reader, new CatMetaReader(holder, reader));
                    reader.endObject();
                } catch (Throwable error) {
                    closeThrowable = error;
                    throw error;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(reader, closeThrowable);
                }
                if (holder.id.length() > 0) {
                    meta = holder;
                }
            } catch (Exception ex) {
                RequestScheduler.INSTANCE.reportError(ex, null);
            }
            if (meta != null) {
                parsedEntries.add(meta);
            }
        }
        List<CatMeta> filtered = new ArrayList<>();
        for (CatMeta entry : parsedEntries) {
            if (!entry.isEmpty()) {
                filtered.add(entry);
            }
        }
        for (CatMeta entry : filtered) {
            // With duplicate ids the last parsed entry wins.
            systemItems.put(entry.id, entry);
        }

        if (!systemItems.isEmpty()) {
            JsonBuffer encoder = new JsonBuffer(null, 1);
            List pairs = new ArrayList(systemItems.size());
            for (Map.Entry<String, CatMeta> entry : systemItems.entrySet()) {
                pairs.add(new Pair(entry.getKey(), entry.getValue().toJson(encoder)));
            }
            ExportKey.CATEGORY_META.save(new SettingsSnapshot(0, null, MapsKt.toMap(pairs), null, 11));
        }
    }

    public static final class Placeholder {
    }

    /**
     * Periodic task posted by scheduleSync. Each run prunes expired timed cache entries, then
     * measures heap use in 20 MB steps and reports it only when the step count changes.
     */
    public static final class MemoryMonitor implements Runnable {

        /**
         * Last reported value in 20 MB steps, not megabytes; it starts at 0, so a first reading of
         * 0 steps is not reported.
         */
        public static int lastUsedMb;
        public static final MemoryMonitor INSTANCE;
        public static final Lazy<Integer> largeHeapLimit;

        @Override
        public void run() {
            // Drop expired timed cache entries.
            CopyOnWriteArrayList<AppState.TimedCache.CacheEntry> entries = AppState.TimedCache.entries;
            // Expired entries are gathered first and removed by key afterwards, so nothing is
            // removed while the list is being walked.
            List<AppState.TimedCache.CacheEntry> expiredEntries = new ArrayList<>();
            for (AppState.TimedCache.CacheEntry entry : entries) {
                if (entry.isExpired()) {
                    expiredEntries.add(entry);
                }
            }
            List<String> expiredKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expiredEntries, 10));
            for (AppState.TimedCache.CacheEntry entry : expiredEntries) {
                expiredKeys.add(entry.key);
            }
            // An empty list is turned into null and skipped.
            List<String> keysToRemove = expiredKeys.isEmpty() ? null : expiredKeys;
            if (keysToRemove != null) {
                for (String key : keysToRemove) {
                    AppState.TimedCache.INSTANCE.removeByKey(key);
                }
            }

            Runtime runtime = Runtime.getRuntime();
            long totalMemory = runtime.totalMemory();
            long bytesPerMb = 1000000;
            // Total and free memory are each truncated to whole megabytes of 1,000,000 bytes
            // before subtracting, then divided into 20 MB steps. Example: total 150,400,000 and
            // free 37,900,000 give 150 - 37 = 113, or 5.65 steps.
            double usedSteps = (totalMemory / bytesPerMb - runtime.freeMemory() / bytesPerMb) / 20.0;
            // The mode is fixed at UP, so 5.65 becomes 6 and an exact 6.0 stays 6.
            RoundingMode mode = RoundingMode.UP;
            if (!Double.isFinite(usedSteps)) {
                throw new ArithmeticException("input is infinite or NaN");
            }
            double rounded;
            switch (mode) {
                case UNNECESSARY:
                    if (!MathUtils.isMathematicalInteger(usedSteps)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    rounded = usedSteps;
                    break;
                case FLOOR:
                    if (!(usedSteps >= 0.0) && !MathUtils.isMathematicalInteger(usedSteps)) {
                        rounded = (long) usedSteps - 1L;
                        break;
                    }
                    rounded = usedSteps;
                    break;
                case CEILING:
                    if (!(usedSteps <= 0.0) && !MathUtils.isMathematicalInteger(usedSteps)) {
                        rounded = (long) usedSteps + 1L;
                        break;
                    }
                    rounded = usedSteps;
                    break;
                case DOWN:
                    rounded = usedSteps;
                    break;
                case UP:
                    if (MathUtils.isMathematicalInteger(usedSteps)) {
                        rounded = usedSteps;
                        break;
                    }
                    rounded = (long) usedSteps + (usedSteps > 0.0 ? 1 : -1);
                    break;
                case HALF_EVEN:
                    rounded = Math.rint(usedSteps);
                    break;
                case HALF_UP:
                    rounded = Math.rint(usedSteps);
                    if (Math.abs(usedSteps - rounded) == 0.5) {
                        rounded = Math.copySign(0.5, usedSteps) + usedSteps;
                    }
                    break;
                case HALF_DOWN:
                    rounded = Math.rint(usedSteps);
                    if (Math.abs(usedSteps - rounded) == 0.5) {
                        rounded = usedSteps;
                    }
                    break;
                default:
                    throw new AssertionError();
            }
            // Rejects a rounded value that does not fit in an int.
            if (!(rounded < 2.147483648E9 & rounded > -2.147483649E9)) {
                throw new ArithmeticException("rounded value is out of range for input " + usedSteps + " and rounding mode "
                        + mode);
            }

            int quantized = (int) rounded;
            if (quantized != lastUsedMb) {
                lastUsedMb = quantized;
                // Example: 6 steps are reported as "120Mb".
                String memMb = quantized * 20 + "Mb";
                PurchaseRestorer.report(StringDecoder.decode(-5947244161752004152L), Collections.singletonMap("used_ram", memMb));
                long usedBytes = quantized * 20L * 1000000;
                // A second report is sent once usage passes 60% of the large heap limit. Example:
                // with a 512,000,000 limit the threshold is 307,200,000; 16 steps give 320,000,000
                // bytes, reported as 320000000 * 100 / 512000000 = "62%".
                if (usedBytes > largeHeapLimit.getValue().doubleValue() * 0.6) {
                    String usage = usedBytes * 100 / largeHeapLimit.getValue().intValue() + "%";
                    PurchaseRestorer.report(StringDecoder.decode(-5947244161752004152L), Collections.singletonMap("high_ram_usage", usage));
                }
            }
        }

        static {
            INSTANCE = new MemoryMonitor();
            // The heap limit is read from ActivityManager on first use only and reused afterwards.
            largeHeapLimit = LazyKt.lazy(LargeHeapLimitSupplier.INSTANCE);
        }
    }

    /**
     * Writes every non-empty category entry to CATEGORY_META as key to JSON string. It iterates a
     * copy of systemItems, so entries added or removed during the save do not affect this pass,
     * and one JsonBuffer serves all entries.
     */
    private final class ConfigSyncTask extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            JsonBuffer encoder = new JsonBuffer(null, 1);
            Map systemMap = MapsKt.toMap(MetaStore.this.systemItems);
            Map filteredMap = new LinkedHashMap();
            for (Object o : systemMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!((CatMeta) entry.getValue()).isEmpty()) {
                    filteredMap.put(entry.getKey(), entry.getValue());
                }
            }

            List pairs = new ArrayList(filteredMap.size());
            for (Object o : filteredMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                pairs.add(new Pair(entry.getKey(), ((CatMeta) entry.getValue()).toJson(encoder)));
            }

            Map jsonMap = MapsKt.toMap(pairs);
            ExportKey.CATEGORY_META.save(new SettingsSnapshot(0, null, jsonMap, null, 11));

            return Unit.INSTANCE;
        }

        ConfigSyncTask() {
            super(0);
        }
    }

    /**
     * Same as ConfigSyncTask but for channel metadata: copies items, drops entries for which
     * isEmptyEntry holds, and saves the rest to CHANNEL_META.
     */
    private final class ItemSyncTask extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            JsonBuffer encoder = new JsonBuffer(null, 1);
            Map itemMap = MapsKt.toMap(MetaStore.this.items);
            Map filteredMap = new LinkedHashMap();
            for (Object o : itemMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!((ChannelMeta) entry.getValue()).isEmptyEntry()) {
                    filteredMap.put(entry.getKey(), entry.getValue());
                }
            }

            List pairs = new ArrayList(filteredMap.size());
            for (Object o : filteredMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                pairs.add(new Pair(entry.getKey(), ((ChannelMeta) entry.getValue()).toJson(encoder)));
            }

            Map jsonMap = MapsKt.toMap(pairs);
            ExportKey.CHANNEL_META.save(new SettingsSnapshot(0, null, jsonMap, null, 11));

            return Unit.INSTANCE;
        }

        ItemSyncTask() {
            super(0);
        }
    }

    /**
     * Delays and coalesces an action: runIfDue schedules it intervalMs later unless a run is
     * already pending in the current window.
     */
    public static final class ThrottledTask {
        /**
         * End of the current window on the offset-adjusted clock; it starts at 0, so the first
         * call always schedules.
         */
        public volatile long lastRun;
        public final long intervalMs;
        public final Function0<Unit> action;

        public ThrottledTask(long intervalMs, Function0 action, DefaultConstructorMarker marker) {
            this.intervalMs = intervalMs;
            this.action = action;
        }

        /**
         * Example with a 500 ms interval: a call at t=0 sets lastRun to 500 and schedules the
         * action for about t=500; a call at t=200 sees 500 > 200 and returns; a call at t=600
         * opens a new window.
         */
        public final void runIfDue() {
            long last = this.lastRun;
            if (last > System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                return;
            }

            ThrottledTask.this.lastRun = System.currentTimeMillis() + RequestScheduler.clockOffsetMs + intervalMs;
            RequestScheduler.INSTANCE.scheduleDelayed(intervalMs, () -> {
                ThrottledTask.this.action.invoke();
                return Unit.INSTANCE;
            });
        }
    }
}
