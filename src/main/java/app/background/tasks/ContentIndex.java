/*
 * Indexes channel programs and builds a "continue watching" list, caching both in
 * AppState.TimedCache. getStructure sends every main-category channel through dispatchFiltered and
 * keeps the programs of one section type in a bounded queue. It then buckets them by genre,
 * release period, minimum age and country into a ChannelIndex. buildContinueList merges live
 * items, next episodes of series from the watch history and partly watched history entries, then
 * drops those whose channel is missing or adult-restricted. evictEntries removes both kinds of
 * entry so the next calls rebuild them.
 */
package app.background.tasks;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import app.content.Channel;
import app.content.ChannelMenu;
import app.content.Category;
import app.content.Episode;
import app.history.WatchHistory;
import app.epg3.Epg;
import app.player3.AppState;
import app.settings.AppSettings;
import app.store.WatchedSection;
import app.http.RequestScheduler;
import time.Durations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Builds and caches a per-section program index at `arch/struct/<type>`
 * and the "continue watching" list at `arch/continue`.
 */
public final class ContentIndex {
    /**
     * Sole instance; the static helpers take it as their first argument.
     */
    public static final ContentIndex INSTANCE = new ContentIndex();

    /**
     * Section types that get a struct cache entry, computed once on first use from IdListProvider
     * as 1, 2 and 3.
     */
    public static final Lazy<List<Integer>> sectionIds =
            kotlin.LazyKt.lazy(IdListProvider.INSTANCE);

    private ContentIndex() {}

    /**
     * Collects the programs of one channel from its archive start up to now,
     * or up to seven days ahead when {@code extended} is set (bit 4 of
     * {@code mask} selects the default {@code false}).
     */
    public static List loadChannelPrograms(ContentIndex index, Channel channel,
                                           Collection ignored, boolean extended, int mask) {
        List list;
        try {
            // Bit 4 of mask forces the short range whatever extended says; e.g. mask 4 with
            // extended true still ends at now plus the clock offset.
            boolean extend = (mask & 4) != 0 ? false : extended;
            Collection<Episode> collected = new ArrayList<>();
            ProgramLoader programs = TaskScheduler.programLoader;
            long start;
            long span;
            // Both branches put end at the current time plus RequestScheduler.clockOffsetMs, and
            // the extended branch adds seven days. Only end reaches fillPrograms, so start matters
            // only through that sum.
            if (extend) {
                start = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                span = Durations.days(7);
            } else {
                start = System.currentTimeMillis();
                span = RequestScheduler.clockOffsetMs;
            }
            long end = start + span;
            // The channel's getArchiveStart() value is the lower bound of the collected range.
            programs.fillPrograms(collected, channel, channel.getArchiveStart(), end, true);
            // Zero or one element is copied unsorted; larger collections are sorted by the natural
            // order of Episode.
            list = collected.size() <= 1
                    ? CollectionsKt.toList(collected)
                    : CollectionsKt.sorted(CollectionsKt.toList(collected));
        } catch (Exception e) {
            // Any failure while loading is reported and yields an empty list instead of
            // propagating.
            RequestScheduler.INSTANCE.reportError(e, null);
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Gathers the channels of the given categories (all categories, or the
     * pinned one when {@code pinnedOnly}), keeps those accepted by
     * {@code filter} and hands their programs to {@code consumer}.
     * Bits of {@code mask} select the defaults of the first four arguments.
     */
    @SuppressWarnings("unchecked")
    public static void dispatchFiltered(ContentIndex index, List list, Function1 filter,
                                        int parallelism, boolean pinnedOnly,
                                        Function1 consumer, int mask) {
        // Each mask bit resets one argument to its default: 1 sets list to null, 2 sets filter to
        // null, 4 sets parallelism to 2, 8 sets pinnedOnly to false. E.g. mask 11 resets list,
        // filter and pinnedOnly but keeps the caller's parallelism.
        if ((mask & 1) != 0) {
            list = null;
        }
        if ((mask & 2) != 0) {
            filter = null;
        }
        if ((mask & 4) != 0) {
            parallelism = 2;
        }
        if ((mask & 8) != 0) {
            pinnedOnly = false;
        }
        // Insertion-ordered set, so a channel listed in several categories is handed on once, in
        // the order it was first seen.
        LinkedHashSet<Channel> channels = new LinkedHashSet<>();
        // A null list means all main categories, or only the favorite category when pinnedOnly is
        // set.
        if (list == null) {
            if (pinnedOnly) {
                list = Collections.singletonList(ChannelMenu.favoriteCategory.getValue());
            } else {
                list = TaskScheduler.channelRepository.getMainCategories();
            }
        }
        for (Category category : (List<Category>) list) {
            for (Channel channel : (List<Channel>) ChannelRepository.getChannels(
                    TaskScheduler.channelRepository, category, !pinnedOnly, false, false, false, 28)) {
                // A null filter accepts every channel; otherwise a channel is kept only when the
                // filter returns true.
                if (filter != null && !(Boolean) filter.invoke(channel)) {
                    continue;
                }
                channels.add(channel);
            }
        }
        // When no channel is left, nothing is scheduled and consumer is never called.
        if (!channels.isEmpty()) {
            TaskScheduler.INSTANCE.forEachParallel(CollectionsKt.toList(channels), parallelism,
                    new ProgramCallback(pinnedOnly, consumer));
        }
    }

    /** Clears both cached tiers. */
    public void evictEntries() {
        // Removing every section's struct entry and the continue entry makes the next getStructure
        // or buildContinueList call rebuild from current data.
        for (int type : sectionIds.getValue()) {
            AppState.TimedCache.INSTANCE.removeByKey("arch/struct/" + type);
        }
        AppState.TimedCache.INSTANCE.removeByKey("arch/continue");
    }

    /** Builds (or returns cached) metadata index for one VOD type. */
    public synchronized ChannelIndex getStructure(final int type) {
        // A type outside sectionIds gets a fresh empty index that is not cached, so each call
        // builds a new one.
        if (!sectionIds.getValue().contains(type)) {
            // Not an indexed section type: empty index
            return new ChannelIndex(type, null, null, null, null, null, 62);
        }

        // The cache check runs inside the synchronized method, so a caller that waited on the lock
        // finds the entry the previous caller stored.
        final String key = "arch/struct/" + type;
        ChannelIndex cached = (ChannelIndex) AppState.TimedCache.INSTANCE.get(key);
        if (cached != null) return cached;

        // Programs of this section, collected while the channels are scanned.
        ArrayBlockingQueue<Episode> q = new ArrayBlockingQueue<>(100000, false);
        // Mask 11 resets list, filter and pinnedOnly, so all main categories are scanned with
        // parallelism 4. Programs of other types are skipped. Once the queue holds 100000
        // programs, offer fails, the program is dropped and the callback returns 2 instead of 1.
        dispatchFiltered(this, null, null, 4, false, title -> {
            Episode e = new Episode((Epg) title);
            if (e.type == type && !q.offer(e)) return Integer.valueOf(2);
            return Integer.valueOf(1);
        }, 11);

        // In a Russian locale the keyword genres from KeywordProvider are also excluded. The
        // keyword array is built only when that check is first reached for a non-numeric category.
        boolean dedupe = app.locale.LocaleHelper.INSTANCE.isRussian();
        final Lazy<String[]> keywords = kotlin.LazyKt.lazy(KeywordProvider.INSTANCE);
        HashMap<String, ArrayList<Episode>> byCategory = new HashMap<>();
        HashMap<String, ArrayList<Episode>> byDecade = new HashMap<>();
        HashMap<String, ArrayList<Episode>> byAge = new HashMap<>();
        HashMap<String, ArrayList<Episode>> byCountry = new HashMap<>();

        // Iterating the queue reads programs in insertion order without removing them, so the same
        // contents are later copied into the result.
        for (Episode item : q) {
            Epg title = item.toModel();
            List<String> cats = title.getCategories();
            if (cats != null) {
                // Purely numeric categories never become genres. Each remaining category adds the
                // program to its own bucket, so one program can sit in several genre buckets.
                Sequence genres = SequencesKt.filter(CollectionsKt.asSequence(cats), s ->
                        !app.text.Digits.isDigits(s) &&
                                (!dedupe || !ArraysKt.contains(keywords.getValue(), s)));
                Iterator cursor = genres.iterator();
                while (cursor.hasNext()) {
                    String genre = (String) cursor.next();
                    ArrayList<Episode> bucket = byCategory.get(genre);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        byCategory.put(genre, bucket);
                    }
                    bucket.add(item);
                }
            }
            int currentYear = Dates.currentYear.getValue().intValue();
            // Only years from 1900 up to the current year are bucketed.
            if (1900 <= title.year && title.year <= currentYear) {
                String decade;
                // With the upper bound above, this branch is taken only for the current year,
                // which gets Dates.yearLabel ahead of the fixed periods. E.g. 2017 goes to
                // "2015+", 1985 to "1970+" and 1950 to "1900+".
                if (title.year >= Dates.currentYear.getValue().intValue()) {
                    decade = Dates.yearLabel.getValue();
                } else if (title.year >= 2020) decade = "2020+";
                else if (title.year >= 2015) decade = "2015+";
                else if (title.year >= 2010) decade = "2010+";
                else if (title.year >= 2000) decade = "2000+";
                else if (title.year >= 1990) decade = "1990+";
                else if (title.year >= 1970) decade = "1970+";
                else decade = "1900+";
                ArrayList<Episode> bucket = byDecade.get(decade);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    byDecade.put(decade, bucket);
                }
                bucket.add(item);
            }
            // A negative minAge leaves the program out of the age buckets; 0 gives key "0+" and 16
            // gives "16+".
            if (title.minAge >= 0) {
                String ageKey = title.minAge + "+";
                ArrayList<Episode> bucket = byAge.get(ageKey);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    byAge.put(ageKey, bucket);
                }
                bucket.add(item);
            }
            // A null country list adds nothing; a program with several countries is added to each
            // of them.
            Iterable<String> countries = title.getCountries();
            if (countries != null) {
                for (String country : countries) {
                    ArrayList<Episode> bucket = byCountry.get(country);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        byCountry.put(country, bucket);
                    }
                    bucket.add(item);
                }
            }
        }
        // Drop countries that already appear as categories.
        for (String k : byCategory.keySet()) byCountry.remove(k);
        // The queue copy holds every collected program of the section, including those that fell
        // into no bucket.
        ChannelIndex result = new ChannelIndex(type, CollectionsKt.toList(q),
                byCategory, byDecade, byAge, byCountry);
        // Stored under the same key that evictEntries removes.
        AppState.TimedCache.put(AppState.TimedCache.INSTANCE, key, result, 0L, 4);
        return result;
    }

    /** Builds the "continue watching" list (cached in `arch/continue`). */
    @SuppressWarnings("unchecked")
    public List<Episode> buildContinueList() {
        List<Episode> cached =
                (List<Episode>) AppState.TimedCache.INSTANCE.get("arch/continue");
        // A cached list is returned as is until evictEntries removes it.
        if (cached != null) return cached;

        // TreeSet orders entries by Episode's natural order and drops any that compare equal, so a
        // program found both live and in the history appears once.
        TreeSet<Episode> continueWatching = new TreeSet<>();

        List<Epg> live = TaskScheduler.syncScheduler.currentItems();
        // An empty live list becomes null so the loop is skipped.
        Object cwOrEpg = live.isEmpty() ? null : live;
        if (cwOrEpg != null) {
            for (Epg v : (List<Epg>) cwOrEpg) {
                Channel num = ChannelRepository.findChannel(
                        TaskScheduler.channelRepository, v.separator, null, 2);
                // Programs are skipped when their channel is unknown or when they start before
                // that channel's getArchiveStart() value.
                if (num == null || v.startTime < num.getArchiveStart()) continue;
                // Only programs that have started by the clock-offset-adjusted time are added;
                // future ones are left out.
                if (v.startTime <= System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                    continueWatching.add(new Episode(v));
                }
            }
        }

        // Mode 0 adds history-based entries; any other value leaves only the live programs.
        if (AppSettings.getInt(AppSettings.CONTINUE_MODE, false, 1, null) == 0) {
            // Only history entries of types 1 and 2 are read. At most the first 100 that pass
            // ReleasedBeforeFilter are kept.
            List watched = WatchHistory.INSTANCE.findByTypes(Arrays.asList(new Byte[]{(byte) 1, (byte) 2}));
            final Iterable<WatchedSection.Entry> index =
                    (Iterable<WatchedSection.Entry>) SequencesKt.toList(SequencesKt.take(SequencesKt.filter(
                            CollectionsKt.asSequence(watched), ReleasedBeforeFilter.INSTANCE), 100));

            // Groups are keyed by title lower-cased in the default locale. Each LinkedHashSet
            // keeps its entries in history order, which decides ties below.
            final HashMap<String, Set<WatchedSection.Entry>> multiParts = new HashMap<>();
            Collection<WatchedSection.Entry> monster =
                    new ArrayList<WatchedSection.Entry>();
            for (WatchedSection.Entry t : index) {
                // Only entries with a nonzero episode number go into the multi-part groups, and
                // only the first 50 of them.
                if (t.program.episodeNumber != 0) monster.add(t);
            }
            for (WatchedSection.Entry t : CollectionsKt.take(monster, 50)) {
                String key = t.program.title;
                if (!(key.length() == 0)) key = key.toLowerCase(Locale.getDefault());
                Set<WatchedSection.Entry> g = multiParts.get(key);
                if (g == null) {
                    g = new LinkedHashSet<>();
                    multiParts.put(key, g);
                }
                g.add(t);
            }
            if (!multiParts.isEmpty()) {
                // Mask 15 resets all four arguments, so the 0 passed as parallelism becomes 2 and
                // every main-category channel is scanned.
                dispatchFiltered(this, null, null, 0, false, o -> {
                    Epg info = (Epg) o;
                    // Programs without a positive episode number, or whose lower-cased title has
                    // no group, are ignored.
                    if (info.episodeNumber > 0) {
                        String tk = info.title;
                        if (!(tk.length() == 0)) tk = tk.toLowerCase(Locale.getDefault());
                        Set<WatchedSection.Entry> gr = multiParts.get(tk);
                        if (gr != null) {
                            WatchedSection.Entry b = null;
                            Iterator<WatchedSection.Entry> it = gr.iterator();
                            if (it.hasNext()) {
                                // A group with one member uses that member directly, whatever its
                                // season.
                                b = it.next();
                                if (it.hasNext()) {
                                    // Picks the group member with the highest episode number among
                                    // those with the same seasonNumber. Ties keep the earlier
                                    // member. If no member matches, the first member stays.
                                    int s = b.program.seasonNumber == info.seasonNumber
                                            ? b.program.episodeNumber : 0;
                                    do {
                                        WatchedSection.Entry next = it.next();
                                        int nextS = next.program.seasonNumber == info.seasonNumber
                                                ? next.program.episodeNumber : 0;
                                        if (s < nextS) {
                                            b = next;
                                            s = nextS;
                                        }
                                    } while (it.hasNext());
                                }
                            }
                            WatchedSection.Entry max = b;
                            // A program is added only when it is the next episode. If episodes 1
                            // and 2 of season 5 were watched, episode 3 of season 5 is added and
                            // episode 2 is not.
                            if (info.episodeNumber == (max == null || max.program == null
                                    ? 0 : max.program.episodeNumber) + 1) {
                                // TreeSet is not thread-safe, and forEachParallel runs with
                                // parallelism 2, so adds from this callback lock on the set.
                                synchronized (continueWatching) {
                                    continueWatching.add(new Episode(info));
                                }
                            }
                        }
                    }
                    // Returns 1 for every program, unlike getStructure's callback, which returns 2
                    // when its queue is full.
                    return Integer.valueOf(1);
                }, 15);
            }

            // Entries not yet watched to 95% of their duration.
            Collection<WatchedSection.Entry> mostViewed =
                    new ArrayList<WatchedSection.Entry>();
            // E.g. a 3600000 ms program gives a threshold of 3600 × 0.95 = 3420, so position 3000
            // is kept and 3500 is dropped. A zero duration keeps only entries at position 0 or
            // below.
            for (WatchedSection.Entry v : index) {
                if (!(v.position > (int) (v.program.getDuration() / 1000L) * 0.95d)) mostViewed.add(v);
            }
            // At most 20 partly watched entries are added, in history order, from within the
            // 100-entry limit.
            List<WatchedSection.Entry> shortlist =
                    CollectionsKt.take(mostViewed, 20);
            Collection<Episode> views = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(shortlist, 10));
            for (WatchedSection.Entry t : shortlist) {
                views.add(new Episode(t.program));
            }
            continueWatching.addAll(views);
        }

        // block18 stays false unless settings are unlocked. It is then the inverse of the
        // adult-hidden flag, read from KidsModeCache or, when that is null, from ADULT_HIDDEN and
        // stored back into the cache.
        boolean block18 = false;
        if (AppSettings.Companion.isUnlocked()) {
            Boolean cached2 = app.kids.KidsModeCache.value;
            boolean val2 = cached2 != null ? cached2
                    : AppSettings.getBoolean(AppSettings.ADULT_HIDDEN, false, 1, null);
            if (cached2 == null) app.kids.KidsModeCache.value = val2;
            boolean block18Block5 = !val2;
            block18 = block18Block5;
        }

        Collection<Episode> validContinueWatching = new ArrayList<>();
        // An episode is kept only when its providerId resolves to a channel that lacks adult
        // access or block18 is true. E.g. with settings locked, every adult channel's episodes are
        // dropped.
        for (Episode t : continueWatching) {
            boolean valid;
            Channel series = ChannelRepository.findChannel(TaskScheduler.channelRepository, t.providerId, null, 2);
            if (series != null) {
                boolean isAdult = series.hasAdultAccess();
                boolean type = block18;
                if (type || !isAdult) {
                    valid = true;
                } else valid = false;
            } else {
                valid = false;
            }
            if (valid) validContinueWatching.add(t);
        }
        List<Episode> combined = CollectionsKt.toList(validContinueWatching);

        // The filtered list is cached under the key that evictEntries clears.
        AppState.TimedCache.put(
                AppState.TimedCache.INSTANCE, "arch/continue", combined, 0L, 4);
        return combined;
    }
}
