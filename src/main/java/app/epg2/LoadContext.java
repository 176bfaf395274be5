/*
 * Shared state for one EPG load run, read and updated by the per-channel fetch callbacks. It fixes
 * the run's clock time and optional age limit when built. It holds thread-safe collections that
 * callbacks update, and a replaceable index that finds channels by lowercased name or EPG
 * identifier. isExcluded checks an account against a comma list held in a startup setting.
 */
package app.epg2;

import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import android.util.SparseArray;

import app.background.tasks.TaskScheduler;
import app.http.RequestScheduler;
import app.playback.ProviderRepository;
import app.settings.AppSettings;

import app.http.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoadContext {

    public final boolean enabled;

    /**
     * Current time plus the server clock offset, taken once. ExpiryFilter keeps entries still
     * running at this moment.
     */
    public final long deadline;

    public final AtomicInteger retries = new AtomicInteger(10);

    public final Long maxAge;

    public final SparseArray<ChannelIndex> channelSlots;

    public ChannelIndex index;

    /**
     * Running total of entries kept by ProgramFetcher across all channels.
     */
    public final AtomicInteger loadedCount;

    /**
     * Lowercased names of channels whose source returned at least one entry.
     */
    public final ConcurrentSkipListSet<String> seenNames;

    public final CopyOnWriteArrayList<String> history;

    public final ConcurrentHashMap<String, String> settings;

    public final ConcurrentSkipListSet<String> hiddenNames;

    /**
     * Lookup tables over a channel list, built once in the constructor.
     */
    public static final class ChannelIndex {
        public final List<app.content.Channel> items;
        public final Map<String, List<app.content.Channel>> byOriginalName;
        public final Map<String, List<app.content.Channel>> byTitle;

        /**
         * byTitle puts each lowercased name, epgId and metaStore "epg" extra into one shared map.
         * A channel may therefore be listed under several keys, or twice under one key when two of
         * them match. byOriginalName holds the lowercased epgTag only when indexOriginalNames is
         * set.
         */
        public ChannelIndex(List<app.content.Channel> items, boolean indexOriginalNames) {
            String epgTag;
            this.items = items;
            HashMap index = new HashMap<String, ArrayList<app.content.Channel>>(items.size());
            HashMap originalIndex = new HashMap<String, ArrayList<app.content.Channel>>();
            for (app.content.Channel item : items) {
                String name = item.name;
                // Lowercasing uses the default locale, so keys follow the device locale; an empty
                // name is kept as a key too.
                String keyName = name.length() == 0 ? name : name.toLowerCase(Locale.getDefault());
                ArrayList<app.content.Channel> byName = (ArrayList) index.get(keyName);
                if (byName == null) {
                    byName = new ArrayList<>();
                    index.put(keyName, byName);
                }
                byName.add(item);
                String epgId = item.epgId;
                if (epgId != null) {
                    if (epgId.length() != 0) {
                        epgId = epgId.toLowerCase(Locale.getDefault());
                    }

                    ArrayList<app.content.Channel> byTitle = (ArrayList) index.get(epgId);
                    if (byTitle == null) {
                        byTitle = new ArrayList<>();
                        index.put(epgId, byTitle);
                    }
                    byTitle.add(item);
                }

                // The "epg" extra goes into the same map as names and epgId, so it can collide
                // with another channel's name.
                String epgnew = (String) TaskScheduler.metaStore.getItem(item).extras.get("epg");
                if (epgnew != null) {
                    if (epgnew.length() != 0) {
                        epgnew = epgnew.toLowerCase(Locale.getDefault());
                    }

                    ArrayList<app.content.Channel> byTitle = (ArrayList) index.get(epgnew);
                    if (byTitle == null) {
                        byTitle = new ArrayList<>();
                        index.put(epgnew, byTitle);
                    }
                    byTitle.add(item);
                }
                if (indexOriginalNames && (epgTag = item.epgTag) != null) {
                    if (epgTag.length() != 0) {
                        epgTag = epgTag.toLowerCase(Locale.getDefault());
                    }
                    ArrayList<app.content.Channel> items2 = (ArrayList) originalIndex.get(epgTag);
                    if (items2 == null) {
                        items2 = new ArrayList<>();
                        originalIndex.put(epgTag, items2);
                    }
                    items2.add(item);
                }
            }
            this.byTitle = index;
            this.byOriginalName = originalIndex;
        }
    }

    public LoadContext(boolean enabled) {
        this.enabled = enabled;
        this.deadline = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        int loadTimeout = AppSettings.getInt(AppSettings.EPG_MAX_AGE, false, 1, null);
        // -1 ("auto", the row's default) means no age limit. Otherwise the row's count of days is
        // converted to milliseconds for the cutoff in ProgramFetcher.
        this.maxAge = loadTimeout != -1 ? Long.valueOf(JsonUtils.daysToMillis(Integer.valueOf(loadTimeout))) : null;
        this.channelSlots = new SparseArray<>();
        // Starts from EmptyList.INSTANCE without original names. The index field is not final, so it can be
        // replaced.
        this.index = new ChannelIndex(EmptyList.INSTANCE, false);
        this.loadedCount = new AtomicInteger();
        this.seenNames = new ConcurrentSkipListSet<>();
        this.history = new CopyOnWriteArrayList<>();
        this.settings = new ConcurrentHashMap<>(200);
        this.hiddenNames = new ConcurrentSkipListSet<>();
    }

    /**
     * Reads setting "139" as a comma list and looks for the account id as an exact string. Pieces
     * are not trimmed, so "1, 2" matches 1 but not 2. A null value gives an empty list, which
     * excludes nothing.
     */
    public final boolean isExcluded(ProviderRepository.Account account) {
        String excluded = JsonUtils.nullIfEmpty(TaskScheduler.startupTask.getSettingValue("139", null));
        return (excluded != null ? StringsKt.split(excluded, new char[]{','}, false, 0) : EmptyList.INSTANCE).contains(String.valueOf(account.id));
    }
}
