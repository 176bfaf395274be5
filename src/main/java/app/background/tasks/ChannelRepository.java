/*
 * Builds an in-memory index of categories and channels from a loaded channel list, then serves
 * filtered category and channel lists from it. loadChannels normalizes names and categories, can
 * fetch channel templates, resolves duplicate names and numbers, assigns groups and pinned
 * numbers, and then replaces the index field with the new ChannelIndex in one assignment.
 * getCategories and getChannels read that index together with settings, the cached kids-mode flag
 * and the per-item metadata in TaskScheduler.metaStore. getCategories also calls getChannels to
 * test whether special categories are empty. favoriteIds is read from setting "119" in start and
 * written back under the same key by removeFavorite.
 */
package app.background.tasks;

import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import app.actions.AppSignatures;
import app.actions.ChannelSorter;
import app.actions.Clock;
import app.actions.DisplayConstants;
import app.actions.TimeFormatter;
import app.backup.FileCache;
import app.browse.ChannelLoader;
import app.content.Category;
import app.content.CategoryRegistry;
import app.content.Channel;
import app.content.Episode;
import app.content.ChannelMenu;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.net.HttpUtils;
import app.playback.AnalyticsLog;
import app.playback.MediaCategory;
import app.playback.ProviderRepository;
import app.player3.AppState;
import app.player3.FlagsHolder;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import app.settings.StringUtils;
import app.store.AppCache;
import app.ui2.ErrorMessageAction;
import app.http.JsonUtils;
import player2.StatsRegistry;
import app.strings.StringDecoder;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.xmlpull.v1.XmlPullParser;

import wl.beast.reloaded.R;

/**
 * A task executor that holds the current ChannelIndex. The static methods take the repository as
 * their first argument and work on its fields. In each of them, a set bit in the trailing mask
 * argument replaces the matching argument with its default value.
 */
public final class ChannelRepository extends BaseTaskExecutor {
    /**
     * Written as the last step of loadChannels. getCategories adds the New category only while
     * this is true.
     */
    public boolean groupsEnabled;
    /**
     * loadChannels replaces this whole object, while moveToCategory and removePlaylist change the
     * current one in place. Every lookup in this class goes through this field.
     */
    public ChannelIndex index = new ChannelIndex();
    /**
     * Channel numbers in their stored order. The list is never changed in place: start and
     * removeFavorite assign a new list. getCategories counts the entries to decide whether to show
     * Recent, and getChannels resolves them for category kind 2.
     */
    public List<String> favoriteIds = EmptyList.INSTANCE;
    public final StatsRegistry eventBus = new StatsRegistry();

    /**
     * Rebuilds the whole index from channels. Mask bit 2 forces groupsFlag to false and bit 4
     * clears fromCache. The pass order matters: categories and names are cleaned first, then names
     * and numbers are deduplicated, then groups are assigned and channels indexed, then pinned
     * numbers are filled in, and only then are empty categories pruned and the index published.
     */
    public static void loadChannels(ChannelRepository repo, List channels, boolean groupsOn, boolean fromCache, int mask) {
        boolean groupsFlag = (mask & 2) != 0 ? false : groupsOn;
        if ((mask & 4) != 0) {
            fromCache = false;
        }
        Objects.requireNonNull(repo);
        // appendSign is -1 for "prepend", 1 for "append" and 0 for anything else, including null.
        // Only a non-zero value lets group names gain the provider name further down.
        String orderCfg = AppSettings.getString$default(AppSettings.newChannelPlacementKey, false, 1, null);
        int appendSign;
        if (Intrinsics.areEqual(orderCfg, "prepend")) {
            appendSign = -1;
        } else if (Intrinsics.areEqual(orderCfg, "append")) {
            appendSign = 1;
        } else {
            appendSign = 0;
        }
        app.locale.LocaleHelper lb = app.locale.LocaleHelper.INSTANCE;
        // Each template records a language, and only a template whose lang is "*" or equal to this
        // value is applied to a channel.
        String currentLang = lb.currentLanguage(OttApplication.getInstance());

        // Channel templates keyed by lowercase channel name
        Map templates = MapsKt.emptyMap();
        // Templates are considered only while Clock.now() is at or before a fixed cutoff given in
        // epoch seconds. After the cutoff, templates stays the empty map and every template lookup
        // below finds nothing.
        if (Clock.now() <= JsonUtils.epochSecondsToMillis(1620391780)) {
            boolean preferTemplates;
            if (!lb.isRussian()) {
                preferTemplates = false;
                // With lb.isRussian() false, templates are used only if some account's provider lists "ru"
                // among its languages.
                for (ProviderRepository.Account account : ProviderRepository.INSTANCE.getAccounts(true)) {
                    if (ArraysKt.contains(account.getProvider().dependencies, "ru")) {
                        preferTemplates = true;
                        break;
                    }
                }
            } else {
                // If lb.isRussian() is true, templates are preferred without checking the
                // accounts.
                preferTemplates = true;
            }
            // Templates are never loaded for a logged-in state, even when a language matches.
            if (!AppState.isLoggedIn && preferTemplates) {
                try {
                    FileCache cache = FileCache.INSTANCE;
                    // The cached copy is used first. A missing or blank copy leads to a fetch, and
                    // fetched text is passed back to the cache only if it contains "<templates>",
                    // so text without that tag is never stored.
                    String xml = cache.channelTemplate(null);
                    if (xml == null || StringsKt.isBlank(xml)) {
                        xml = HttpUtils.fetchText$default(HttpUtils.INSTANCE, DisplayConstants.twentyThirdKey.getValue(),
                                null, false, null, null, false, 62);
                        if (xml != null && StringsKt.contains(xml, "<templates>", false)) {
                            cache.channelTemplate(xml);
                        }
                    }
                    if (xml != null && StringsKt.contains(xml, "<templates>", false)) {
                        HashMap map = new HashMap<>();
                        // The parser visits every event up to END_DOCUMENT and calls next() after
                        // each one. Only <ch> start tags produce a template.
                        XmlPullParser parser = AppSignatures.createXmlParser(new StringReader(xml));
                        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                            if (parser.getEventType() == XmlPullParser.START_TAG && Intrinsics.areEqual(parser.getName(), "ch")) {
                                // One template object is made per <ch> element and added once for
                                // each name attribute. Up to five names therefore share the same
                                // object, and attributes that come after a name still update it
                                // through that shared reference.
                                ChannelTemplate tpl = new ChannelTemplate(null, null, null, 7);
                                int attributeCount = parser.getAttributeCount();
                                for (int a = 0; a < attributeCount; a++) {
                                    String value = parser.getAttributeValue(a);
                                    String attrName = parser.getAttributeName(a);
                                    if (attrName == null) {
                                        continue;
                                    }
                                    // An unknown attribute, or an unknown or null cat value,
                                    // leaves the default set by the constructor.
                                    switch (attrName) {
                                        case "cat":
                                            if (value != null) {
                                                switch (value) {
                                                    case "movies":
                                                        tpl.type = MediaCategory.Movies;
                                                        break;
                                                    case "sports":
                                                        tpl.type = MediaCategory.Sports;
                                                        break;
                                                    case "info":
                                                        tpl.type = MediaCategory.Information;
                                                        break;
                                                    case "news":
                                                        tpl.type = MediaCategory.News;
                                                        break;
                                                    case "adult":
                                                        tpl.type = MediaCategory.Adult;
                                                        break;
                                                    case "games":
                                                        tpl.type = MediaCategory.Games;
                                                        break;
                                                    case "music":
                                                        tpl.type = MediaCategory.Music;
                                                        break;
                                                    case "radio":
                                                        tpl.type = MediaCategory.Radio;
                                                        break;
                                                    case "children":
                                                        tpl.type = MediaCategory.Children;
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                            break;
                                        case "tvg":
                                            tpl.tvg = value;
                                            break;
                                        case "lang":
                                            tpl.lang = value;
                                            break;
                                        case "name":
                                        case "name2":
                                        case "name3":
                                        case "name4":
                                        case "name5":
                                            // Name keys replace "&amp;" with "&" and are then
                                            // lowercased, matching the lowercased channel names
                                            // used for lookup. For example, "Tom &amp; Jerry"
                                            // becomes "tom & jerry".
                                            String mapKey = StringsKt.replace(value, "&amp;", "&", false);
                                            if (mapKey.length() != 0) {
                                                mapKey = mapKey.toLowerCase(Locale.getDefault());
                                            }
                                            // When several <ch> elements share a name, they are
                                            // appended to one list in document order. The lookup
                                            // later takes the first entry whose language fits.
                                            List list = (List) map.get(mapKey);
                                            if (list == null) {
                                                list = new ArrayList<>();
                                                map.put(mapKey, list);
                                            }
                                            list.add(tpl);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                            parser.next();
                        }
                        // The map is assigned only after the whole document has been parsed, so a
                        // failure part way through leaves templates empty.
                        templates = map;
                    }
                } catch (Exception exc) {
                    // Fetch or parse failures are reported but do not stop the load. The channels
                    // simply get no template.
                    RequestScheduler.INSTANCE.reportError(exc, null);
                }
            }
        }

        // The index is built in a fresh object, and repo.index keeps the old one until publication
        // at the end, so readers never see a half-built index.
        ChannelIndex index = new ChannelIndex();
        // The first pass covers the full input, before any deduplication. It registers each
        // channel's category, strips adult name prefixes and turns HTML names into plain text.
        for (Channel channel : (List<Channel>) channels) {
            Category category = channel.category;
            if (category != null) {
                String categoryKey = category.key;
                if (categoryKey.length() != 0) {
                    categoryKey = categoryKey.toLowerCase(Locale.getDefault());
                }
                String categoryName = category.name;
                if (categoryName.length() != 0) {
                    categoryName = categoryName.toLowerCase(Locale.getDefault());
                }
                // The category is skipped only when both its lowercased key and its lowercased
                // name are already registered. Otherwise both entries are written with this
                // category, so a later category can take over one that is only partly present.
                if (index.channelsByName.get(categoryKey) == null || index.channelsById.get(categoryName) == null) {
                    index.channelsByName.put(categoryKey, category);
                    index.channelsById.put(categoryName, category);
                    int sortIndex = category.sortIndex;
                    // A sortIndex outside 1 to Integer.MAX_VALUE - 1 is replaced by the map size
                    // after insertion. For example, the first category with sortIndex 0 gets 1,
                    // and a new one added after three others gets 4.
                    if (!(1 <= sortIndex && sortIndex < Integer.MAX_VALUE)) {
                        category.sortIndex = index.channelsByName.size();
                    }
                    // A type name stored in the metadata overrides the category type only when it
                    // equals the name of a MediaCategory constant exactly. Any other stored name
                    // leaves the type as it was.
                    String typeName = TaskScheduler.metaStore.getEntry(category).type;
                    if (typeName != null) {
                        for (MediaCategory type : MediaCategory.values()) {
                            if (Intrinsics.areEqual(type.name(), typeName)) {
                                category.type = type;
                                break;
                            }
                        }
                    }
                }
            }
            Category channelCategory = channel.category;
            if (channelCategory != null && channelCategory.isAdult()) {
                // For adult categories, each prefix that the name starts with (case-sensitive) is
                // removed and the rest is trimmed. Before that, the EPG name is kept from epgId,
                // or from the unstripped name. Because the loop continues, a second prefix can be
                // removed from the already shortened name.
                for (String prefix : (Iterable<String>) ChannelNameRules.adultPrefixes.getValue()) {
                    if (StringsKt.startsWith(channel.name, prefix, false)) {
                        String epgName = channel.epgId;
                        if (epgName == null) {
                            epgName = channel.name;
                        }
                        channel.setEpgName(epgName);
                        channel.name = StringsKt.trim(StringsKt.substringAfter(channel.name, prefix, channel.name)).toString();
                    }
                }
            }
            // Only names containing both '<' and '>' go through fromHtml. A blank result keeps the
            // original name.
            if (StringsKt.contains(channel.name, '<', false) && StringsKt.contains(channel.name, '>', false)) {
                String plainName = JsonUtils.nullIfBlank(Clock.fromHtml(channel.name));
                if (plainName == null) {
                    plainName = channel.name;
                }
                channel.name = plainName;
            }
        }

        List uniqueChannels;
        // With dedupeByName on, the first channel in input order is kept for each lowercased name.
        // For example, "BBC" and "bbc" collapse to the first one.
        if (AppSettings.getBoolean$default(AppSettings.dedupeByName, false, 1, null)) {
            HashSet seenNames = new HashSet<>();
            ArrayList deduped = new ArrayList<>();
            for (Object item : channels) {
                String title = ((Channel) item).name;
                if (title.length() != 0) {
                    title = title.toLowerCase(Locale.getDefault());
                }
                if (seenNames.add(title)) {
                    deduped.add(item);
                }
            }
            uniqueChannels = CollectionsKt.toList(deduped);
        } else {
            uniqueChannels = channels;
        }

        // seenIds holds the numbers already indexed, so a number collision is detected against
        // channels that came earlier in this pass.
        HashSet seenIds = new HashSet<>(uniqueChannels.size());
        for (Channel ch : (List<Channel>) uniqueChannels) {
            // The candidate sequence is lazy, so it is computed only up to the first free variant.
            // When all 98 variants (2 to 99) are taken, continue skips the channel entirely: it
            // gets no order and is never indexed.
            if (seenIds.contains(ch.number)) {
                // Pick the first free id among the numbered variants
                Sequence candidates = SequencesKt.filter(
                        SequencesKt.map(CollectionsKt.asSequence(new IntRange(2, 99)), new KeyFormatter(ch)),
                        new SetExclusionFilter(seenIds));
                Iterator candidateIterator = candidates.iterator();
                String unique = candidateIterator.hasNext() ? (String) candidateIterator.next() : null;
                if (unique == null) {
                    continue;
                }
                ch.setNumber(unique, ch.name);
            }
            // order is the count of indexed channels so far, starting at 0. A channel that ends up
            // without a category is not added to channelsByKey, so the next channel receives the
            // same order value.
            ch.order = index.channelsByKey.size();
            // A name override from the metadata replaces the name before the template lookup, so
            // templates match the name the user chose.
            ChannelMeta meta = TaskScheduler.metaStore.getItem(ch);
            String nameOverride = meta.name;
            if (nameOverride != null) {
                ch.name = nameOverride;
            }
            String nameKey = ch.name;
            if (nameKey.length() != 0) {
                nameKey = nameKey.toLowerCase(Locale.getDefault());
            }
            Iterable candidates = (List) templates.get(nameKey);
            ChannelTemplate template = null;
            if (candidates != null) {
                for (Object item : candidates) {
                    ChannelTemplate tpl = (ChannelTemplate) item;
                    if (Intrinsics.areEqual(tpl.lang, "*") || Intrinsics.areEqual(tpl.lang, currentLang)) {
                        template = tpl;
                        break;
                    }
                }
            }
            // rating always comes from metaStore.scoreOf. getChannels later compares these values
            // to build the list for kind 1.
            ch.rating = (double) TaskScheduler.metaStore.scoreOf(ch);
            // The group name is chosen in this order. A metadata category wins. Otherwise, an
            // "Unsorted" channel takes the label of its template type, then the account name, then
            // "Unsorted". Any other channel can get its provider name added when several providers
            // are active.
            String groupName = meta.category;
            Category current = ch.category;
            if (groupName == null && Intrinsics.areEqual(current != null ? current.name : null, "Unsorted")) {
                if (template != null) {
                    groupName = CategoryRegistry.Companion.find(template.type).label();
                } else {
                    ProviderRepository.Account account = ProviderRepository.INSTANCE.findAccountById(ch.accountId, true);
                    groupName = account != null ? account.name : null;
                }
                if (groupName == null) {
                    groupName = "Unsorted";
                }
            } else if (groupName == null) {
                ProviderRepository providerRepo = ProviderRepository.INSTANCE;
                // With provider "P1" and category "Sports", prepend gives "P1 - Sports" and append
                // gives "Sports - P1". The name is not added when the category name already
                // contains it. A missing account or account name uses "---" instead.
                if (providerRepo.hasMultipleActive() && ch.category != null && appendSign != 0) {
                    ProviderRepository.Account account = providerRepo.findAccountById(ch.accountId, false);
                    String providerName;
                    if (account == null || (providerName = account.name) == null) {
                        providerName = "---";
                    }
                    Category named = ch.category;
                    String categoryName;
                    boolean contained = named != null && (categoryName = named.name) != null
                            && StringsKt.contains(categoryName, providerName, false);
                    if (!contained) {
                        Category named2 = ch.category;
                        String categoryName2;
                        boolean hasSuffix = named2 != null && (categoryName2 = named2.name) != null
                                && StringsKt.endsWith(categoryName2, providerName, false);
                        if (!hasSuffix) {
                            if (appendSign == -1) {
                                StringBuilder builder = StringUtils.builderOf(providerName, " - ");
                                Category named3 = ch.category;
                                groupName = builder.append(named3 != null ? named3.name : null).toString();
                            } else if (appendSign == 1) {
                                Category named3 = ch.category;
                                groupName = StringUtils.appendThree(new StringBuilder(), named3 != null ? named3.name : null,
                                        " - ", providerName);
                            }
                        }
                    }
                }
            }
            if (groupName == null && template != null) {
                Category named = ch.category;
                if (Intrinsics.areEqual(named != null ? named.name : null, "Unsorted")) {
                    groupName = CategoryRegistry.Companion.find(template.type).label();
                }
            }
            // When the list comes from the cache, every channel with a group or a category is
            // passed through addToIndex, falling back to its own category name. Otherwise only
            // groups that differ, ignoring case, from the current category name are applied.
            if (fromCache && (groupName != null || ch.category != null)) {
                if (groupName == null) {
                    groupName = ch.category.name;
                }
                repo.addToIndex(index, groupName, ch);
            } else if (groupName != null) {
                Category named = ch.category;
                if (!StringsKt.equals(groupName, named != null ? named.name : null, true)) {
                    repo.addToIndex(index, groupName, ch);
                }
            }
            // A channel that still has no category is not indexed at all. It is not added to
            // channelsByKey and its number is not added to seenIds.
            Category category = ch.category;
            if (category != null) {
                String categoryKey = category.key;
                if (categoryKey.length() != 0) {
                    categoryKey = categoryKey.toLowerCase(Locale.getDefault());
                }
                String categoryName = category.name;
                if (categoryName.length() != 0) {
                    categoryName = categoryName.toLowerCase(Locale.getDefault());
                }
                if (!Intrinsics.areEqual(index.channelsByName.get(categoryKey), category)) {
                    index.channelsByName.put(categoryKey, category);
                }
                if (!Intrinsics.areEqual(index.channelsById.get(categoryKey), category)) {
                    index.channelsById.put(categoryName, category);
                }
                // The template's tvg value fills epgTag only when epgTag is still null, so an
                // existing tag is never overwritten.
                if (ch.epgTag == null) {
                    ch.epgTag = template != null ? template.tvg : null;
                }
                // Buckets are keyed by the lowercased category name. If putIfAbsent finds a bucket
                // already present, that bucket is used instead of the new one.
                CopyOnWriteArraySet<Channel> bucket = index.channelsByGroup.get(categoryName);
                if (bucket == null) {
                    bucket = new CopyOnWriteArraySet<>();
                    CopyOnWriteArraySet<Channel> previous = index.channelsByGroup.putIfAbsent(categoryName, bucket);
                    if (previous != null) {
                        bucket = previous;
                    }
                }
                bucket.add(ch);
                // Numbers here are unique because collisions were resolved against seenIds, so put
                // never replaces another channel.
                index.channelsByKey.put(ch.number, ch);
                seenIds.add(ch.number);
            }
        }

        // Give channels without a number the lowest free one below 10000
        HashSet usedNumbers = new HashSet<>();
        // usedNumbers collects the pinnedIndex values of the channels selected by the first
        // filter, and the second loop fills channels selected by the other filter.
        Iterator numbered = SequencesKt.filter(CollectionsKt.asSequence(uniqueChannels), CountPositivePredicate.INSTANCE).iterator();
        while (numbered.hasNext()) {
            usedNumbers.add(((Channel) numbered.next()).pinnedIndex);
        }
        Iterator unnumbered = SequencesKt.filter(CollectionsKt.asSequence(uniqueChannels), CountZeroPredicate.INSTANCE).iterator();
        int counter = 0;
        while (unnumbered.hasNext()) {
            Channel chItem = (Channel) unnumbered.next();
            // counter is kept across channels, so each search resumes after the last number given
            // out. For example, with {1, 2, 4} already used, unnumbered channels receive 3, then
            // 5, then 6.
            while (counter < 10000) {
                counter++;
                if (!usedNumbers.contains(counter)) {
                    break;
                }
            }
            // When no number up to 9999 is free, counter reaches 10000 and stays there. Every
            // remaining channel keeps its pinnedIndex unchanged.
            if (counter <= 9999) {
                chItem.pinnedIndex = counter;
            }
        }
        // The deduplicated list is handed to BuildIeMappingAction through the request scheduler
        // instead of being processed inline.
        RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new BuildIeMappingAction(uniqueChannels), 1);

        // Categories whose name has no bucket, or only an empty one, are dropped. Removal uses the
        // lowercased category key in channelsByName and the lowercased name key in the other maps.
        LinkedHashMap groupsToRemove = new LinkedHashMap<>();
        // Entries are first collected into groupsToRemove and removed in a second loop.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) index.channelsById).entrySet()) {
            Collection members = index.channelsByGroup.get(entry.getKey());
            if (members == null || members.isEmpty()) {
                groupsToRemove.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) groupsToRemove.entrySet()) {
            String removedKey = ((Category) entry.getValue()).key;
            // The two-argument remove deletes the key entry only while it still maps to this same
            // category object.
            index.channelsByName.remove(removedKey.length() == 0 ? removedKey : removedKey.toLowerCase(Locale.getDefault()),
                    entry.getValue());
            index.channelsById.remove(entry.getKey());
            index.channelsByGroup.remove(entry.getKey());
        }
        // The finished index is published in a single assignment.
        repo.index = index;
        // The program loader is refreshed only when the list did not come from the cache.
        if (!fromCache) {
            TaskScheduler.programLoader.refresh();
        }
        repo.groupsEnabled = groupsFlag;
    }

    /**
     * Looks a category up by key, or else by name. Mask bits 1 and 2 null the key and the name. A
     * non-null key never falls back to the name, even on a miss. The special menu categories are
     * matched first by exact key, then the index is searched by lowercased key.
     */
    public static Category findCategory(ChannelRepository repo, String key, String name, int mask) {
        if ((mask & 1) != 0) {
            key = null;
        }
        if ((mask & 2) != 0) {
            name = null;
        }
        Objects.requireNonNull(repo);
        if (key != null) {
            StringDecoder.decode(-5947097595993028152L);
            for (Iterator iterator = SequencesKt.sequenceOf(new Lazy[]{ChannelMenu.recentCategory, ChannelMenu.allCategory,
                    ChannelMenu.favoriteCategory, ChannelMenu.newCategory, ChannelMenu.quickSwitchCategory}).iterator();
                    iterator.hasNext();) {
                Lazy lazy = (Lazy) iterator.next();
                StringDecoder.decode(-5947097583108126264L);
                Category value = (Category) lazy.getValue();
                if (Intrinsics.areEqual(value.key, key)) {
                    return value;
                }
            }
            return repo.index.channelsByName.get(key.length() == 0 ? key : key.toLowerCase(Locale.getDefault()));
        }
        if (name != null) {
            // A name is matched first by its lowercased form in channelsById. On a miss,
            // getCategories with mask 7 (all defaults) is scanned for a case-insensitive match,
            // which can also return folder categories created there.
            Category found = repo.index.channelsById.get(name.length() == 0 ? name : name.toLowerCase(Locale.getDefault()));
            if (found == null) {
                for (Object item : getCategories(repo, false, false, false, 7)) {
                    if (StringsKt.equals(((Category) item).name, name, true)) {
                        return (Category) item;
                    }
                }
                return null;
            }
            return found;
        }
        return null;
    }

    /**
     * Only the id is used: a channel is found by its number in channelsByKey. Mask bit 1, or a
     * null id, gives null.
     */
    public static Channel findChannel(ChannelRepository repo, String id, String name, int mask) {
        if ((mask & 1) != 0) {
            id = null;
        }
        Objects.requireNonNull(repo);
        return id != null ? repo.index.channelsByKey.get(id) : null;
    }

    public static void forEachChannel$default(ChannelRepository repo, Integer playlistId, Function1 action, int mask) {
        repo.forEachChannel(null, action);
    }

    /**
     * Returns the visible categories, ordered by Category's natural ordering because they are
     * collected in a TreeSet. Items that compare as equal appear once. Mask bits 1, 2 and 4 reset
     * archiveOnly, raw and noFolders to false.
     */
    public static List getCategories(ChannelRepository repo, boolean archiveOnly, boolean raw, boolean noFolders, int mask) {
        if ((mask & 1) != 0) {
            archiveOnly = false;
        }
        if ((mask & 2) != 0) {
            raw = false;
        }
        boolean skipFolders = (mask & 4) != 0 ? false : noFolders;
        Objects.requireNonNull(repo);
        // Raw mode skips every filter and returns all indexed categories by
        // name (ItemNameComparator).
        if (raw) {
            return CollectionsKt.toList(CollectionsKt.sortedWith(repo.index.channelsById.values(), new ItemNameComparator<>()));
        }
        // The kids mode flag is cached in app.kids.KidsModeCache.value
        Boolean cachedKidsMode;
        boolean kidsMode;
        // Outside archive mode, single category mode, or kids mode without kidsCategories, reduces
        // the whole result to the All category.
        if (!archiveOnly) {
            if (AppSettings.getBoolean$default(AppSettings.singleCategoryMode, false, 1, null)) {
                return Collections.singletonList(ChannelMenu.allCategory.getValue());
            }
            // Once KidsModeCache.value is non-null, the kids-mode setting is not read again by any
            // of the repeated checks in this class.
            cachedKidsMode = app.kids.KidsModeCache.value;
            if (cachedKidsMode != null) {
                kidsMode = cachedKidsMode;
            } else {
                kidsMode = AppSettings.getBoolean$default(AppSettings.kidsMode, false, 1, null);
                app.kids.KidsModeCache.value = kidsMode;
            }
            if (kidsMode && !AppSettings.getBoolean$default(AppSettings.kidsCategories, false, 1, null)) {
                return Collections.singletonList(ChannelMenu.allCategory.getValue());
            }
        }
        boolean adultAllowed;
        // adultAllowed is true only while adultLock is enabled and kids mode is off. With
        // adultLock disabled, adult categories are left out.
        if (AppSettings.adultLock.isEnabled()) {
            cachedKidsMode = app.kids.KidsModeCache.value;
            if (cachedKidsMode != null) {
                kidsMode = cachedKidsMode;
            } else {
                kidsMode = AppSettings.getBoolean$default(AppSettings.kidsMode, false, 1, null);
                app.kids.KidsModeCache.value = kidsMode;
            }
            adultAllowed = !kidsMode;
        } else {
            adultAllowed = false;
        }
        boolean hideLocked = AppSettings.getBoolean$default(AppSettings.hideLockedCategories, false, 1, null);
        TreeSet set = new TreeSet<>();
        cachedKidsMode = app.kids.KidsModeCache.value;
        if (cachedKidsMode != null) {
            kidsMode = cachedKidsMode;
        } else {
            kidsMode = AppSettings.getBoolean$default(AppSettings.kidsMode, false, 1, null);
            app.kids.KidsModeCache.value = kidsMode;
        }
        // All is added unless kids mode or archive mode is on, or allPosition is negative.
        if (!kidsMode && !archiveOnly && AppSettings.getInt$default(AppSettings.allPosition, false, 1, null) >= 0) {
            set.add(ChannelMenu.allCategory.getValue());
        }
        cachedKidsMode = app.kids.KidsModeCache.value;
        if (cachedKidsMode != null) {
            kidsMode = cachedKidsMode;
        } else {
            kidsMode = AppSettings.getBoolean$default(AppSettings.kidsMode, false, 1, null);
            app.kids.KidsModeCache.value = kidsMode;
        }
        if (!kidsMode && AppSettings.getInt$default(AppSettings.recentMode, false, 1, null) >= 0) {
            // In archive mode, Favorites is shown only if at least one channel returned for it is
            // flagged.
            if (archiveOnly) {
                // Mask 20 resets raw and firstOnly to false, while archiveOnly is passed as true.
                List recentChannels = getChannels(repo, ChannelMenu.favoriteCategory.getValue(), true, false, false, false, 20);
                boolean anyRecent = false;
                for (Object item : recentChannels) {
                    if (TaskScheduler.metaStore.isAnyFlagged((Channel) item)) {
                        anyRecent = true;
                        break;
                    }
                }
                if (anyRecent) {
                    set.add(ChannelMenu.favoriteCategory.getValue());
                }
            } else {
                set.add(ChannelMenu.favoriteCategory.getValue());
            }
        }
        cachedKidsMode = app.kids.KidsModeCache.value;
        if (cachedKidsMode != null) {
            kidsMode = cachedKidsMode;
        } else {
            kidsMode = AppSettings.getBoolean$default(AppSettings.kidsMode, false, 1, null);
            app.kids.KidsModeCache.value = kidsMode;
        }
        if (!kidsMode && !archiveOnly) {
            int favoritesMode = AppSettings.getInt$default(AppSettings.favoritesMode, false, 1, null);
            boolean showFavorites;
            // favoriteIds holds the recently watched channels (Broadcaster.notifyTrackStarted).
            // Mode 0 needs at least 3 of them, mode 1 needs at least one, and any other mode hides
            // the Recent category.
            if (favoritesMode == 0) {
                showFavorites = repo.favoriteIds.size() >= 3;
            } else if (favoritesMode == 1) {
                showFavorites = !repo.favoriteIds.isEmpty();
            } else {
                showFavorites = false;
            }
            if (showFavorites) {
                set.add(ChannelMenu.recentCategory.getValue());
            }
        }
        cachedKidsMode = app.kids.KidsModeCache.value;
        if (cachedKidsMode != null) {
            kidsMode = cachedKidsMode;
        } else {
            kidsMode = AppSettings.getBoolean$default(AppSettings.kidsMode, false, 1, null);
            app.kids.KidsModeCache.value = kidsMode;
        }
        // New requires groupsEnabled, non-archive mode, kids mode off and markedPosition >= 0.
        if (!kidsMode && repo.groupsEnabled && !archiveOnly
                && AppSettings.getInt$default(AppSettings.markedPosition, false, 1, null) >= 0) {
            set.add(ChannelMenu.newCategory.getValue());
        }
        // When active sources exist, each special category of a type other than All is dropped if
        // getChannels finds no visible channel for it. firstOnly makes that check stop at the
        // first match. Removal happens after the loop because changing the TreeSet while iterating
        // it would throw ConcurrentModificationException.
        if (TaskScheduler.startupTask.getActiveSourceIds().length != 0) {
            ArrayList emptyCategories = new ArrayList<>();
            for (Object item : set) {
                Category category = (Category) item;
                if (category.type != MediaCategory.All && getChannels(repo, category, archiveOnly, raw, false, true, 8).isEmpty()) {
                    emptyCategories.add(item);
                }
            }
            for (Object item : emptyCategories) {
                set.remove(item);
            }
        }
        // The quick switch category needs several active providers, non-archive mode, a logged-out
        // state, providerCategories on, kids mode off and providersPosition >= 0.
        if (!raw && ProviderRepository.INSTANCE.hasMultipleActive() && !archiveOnly) {
            if (!AppState.isLoggedIn && AppSettings.getBoolean$default(AppSettings.providerCategories, false, 1, null)) {
                cachedKidsMode = app.kids.KidsModeCache.value;
                if (cachedKidsMode != null) {
                    kidsMode = cachedKidsMode;
                } else {
                    kidsMode = AppSettings.getBoolean$default(AppSettings.kidsMode, false, 1, null);
                    app.kids.KidsModeCache.value = kidsMode;
                }
                if (!kidsMode && AppSettings.getInt$default(AppSettings.providersPosition, false, 1, null) >= 0) {
                    set.add(ChannelMenu.quickSwitchCategory.getValue());
                }
            }
        }
        ArrayList visible = new ArrayList<>();
        for (Object item : repo.index.channelsById.values()) {
            Category category = (Category) item;
            // lockCheck is lazy, so CategoryLockCheck runs at most once per category, and only
            // when the condition below reaches it.
            Lazy lockCheck = LazyKt.lazy(new CategoryLockCheck(repo, category, archiveOnly, raw));
            boolean include;
            // A category hidden in its metadata, or an adult category while adults are not
            // allowed, is always excluded.
            if (Intrinsics.areEqual(TaskScheduler.metaStore.getEntry(category).hide, Boolean.TRUE)
                    || (!adultAllowed && category.isAdult())) {
                include = false;
            } else {
                String categoryName = category.name;
                if (categoryName.length() != 0) {
                    categoryName = categoryName.toLowerCase(Locale.getDefault());
                }
                Collection members = repo.index.channelsByGroup.get(categoryName);
                // Categories without channels are hidden, special ones too; special ones with channels
                // are always shown.
                if (members == null || members.isEmpty()) {
                    include = false;
                } else if (category.isRestricted()) {
                    include = true;
                } else {
                    boolean archiveMatch = true;
                    // In archive mode a category stays only if at least one of its channels has
                    // hasArchive set.
                    if (archiveOnly) {
                        String groupKey = category.name;
                        if (groupKey.length() != 0) {
                            groupKey = groupKey.toLowerCase(Locale.getDefault());
                        }
                        CopyOnWriteArraySet<Channel> groupChannels = repo.index.channelsByGroup.get(groupKey);
                        archiveMatch = false;
                        if (groupChannels != null) {
                            for (Channel ch : groupChannels) {
                                if (ch.hasArchive) {
                                    archiveMatch = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!archiveMatch) {
                        include = false;
                    } else if ((TaskScheduler.startupTask.getActiveSourceIds().length == 0 || !(Boolean) lockCheck.getValue())
                            && (!hideLocked || !(Boolean) lockCheck.getValue())) {
                        cachedKidsMode = app.kids.KidsModeCache.value;
                        if (cachedKidsMode != null) {
                            kidsMode = cachedKidsMode;
                        } else {
                            kidsMode = AppSettings.getBoolean$default(AppSettings.kidsMode, false, 1, null);
                            app.kids.KidsModeCache.value = kidsMode;
                        }
                        if (kidsMode && category.type != MediaCategory.Children) {
                            // In kids mode only categories with an allowed channel are shown
                            List categoryChannels = getChannels(repo, category, archiveOnly, raw, false, false, 16);
                            boolean anyAllowed = false;
                            for (Object channel : categoryChannels) {
                                if (Intrinsics.areEqual(TaskScheduler.metaStore.getItem((Channel) channel).child, Boolean.TRUE)) {
                                    anyAllowed = true;
                                    break;
                                }
                            }
                            include = anyAllowed;
                        } else {
                            include = true;
                        }
                    } else {
                        include = false;
                    }
                }
            }
            if (include) {
                visible.add(item);
            }
        }
        // Indexed categories join the special ones in the same TreeSet, so the final order comes
        // from compareTo and not from insertion order.
        for (Object item : visible) {
            set.add(item);
        }
        if (!archiveOnly) {
            // Folders are built only when isBusy() is true, skipFolders is false and the mode is
            // not archive. For example, categories A and B with folder "X" are removed and
            // replaced by one Fold category with key "__fold_X", name "X" and channels [A, B].
            if (OttApplication.getInstance().isBusy() && !skipFolders) {
                // Categories sharing a folder are replaced by one folder category
                ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(set, 10));
                for (Object item : set) {
                    Category category = (Category) item;
                    CatMeta meta = TaskScheduler.metaStore.getEntry(category);
                    pairs.add(new Pair(category, meta));
                }
                ArrayList withFolder = new ArrayList<>();
                for (Object item : pairs) {
                    if (((CatMeta) ((Pair) item).getSecond()).folder != null) {
                        withFolder.add(item);
                    }
                }
                LinkedHashMap byFolder = new LinkedHashMap<>();
                for (Object item : withFolder) {
                    String folder = ((CatMeta) ((Pair) item).getSecond()).folder;
                    List group = (List) byFolder.get(folder);
                    if (group == null) {
                        group = new ArrayList<>();
                        byFolder.put(folder, group);
                    }
                    group.add(item);
                }
                for (Map.Entry entry : (Set<Map.Entry>) byFolder.entrySet()) {
                    String folder = (String) entry.getKey();
                    Iterable members = (List) entry.getValue();
                    ArrayList folderMembers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                    for (Object member : members) {
                        folderMembers.add((Category) ((Pair) member).getFirst());
                    }
                    List folderCategories = CollectionsKt.toList(folderMembers);
                    set.removeAll(folderCategories);
                    Category fold = new Category(MediaCategory.Fold, StringUtils.concat("__fold_", folder), folder);
                    fold.channels = folderCategories;
                    set.add(fold);
                }
            }
        }
        return CollectionsKt.toList(set);
    }

    /**
     * Collects the candidate channels for the target's category kind, optionally sorts them, then
     * filters them through VisibilityFilter. Mask bits: 1 nulls the category, 2 clears
     * archiveOnly, 4 clears raw, 8 forces sorted and 16 clears firstOnly.
     */
    public static List getChannels(ChannelRepository repo, Category category, boolean archiveOnly, boolean raw, boolean sorted,
            boolean firstOnly, int mask) {
        Object first = null;
        Category target = (mask & 1) != 0 ? null : category;
        int position = 0;
        boolean onlyArchive = (mask & 2) != 0 ? false : archiveOnly;
        boolean rawList = (mask & 4) != 0 ? false : raw;
        boolean adultAllowed = true;
        if ((mask & 8) != 0) {
            sorted = true;
        }
        if ((mask & 0x10) != 0) {
            firstOnly = false;
        }
        Objects.requireNonNull(repo);
        // Raw mode skips every filter. A null target returns all indexed channels in map order.
        // Otherwise it returns the target's bucket, sorted by NameOrderComparator when sorted is
        // true.
        if (rawList) {
            if (target == null) {
                return CollectionsKt.toList(repo.index.channelsByKey.values());
            }
            String categoryName = target.name;
            Iterable members = repo.index.channelsByGroup.get(categoryName.length() == 0
                    ? categoryName : categoryName.toLowerCase(Locale.getDefault()));
            if (members == null) {
                members = EmptyList.INSTANCE;
            }
            return CollectionsKt.toList(sorted ? CollectionsKt.sortedWith(members, new NameOrderComparator<>()) : members);
        }
        ArrayList result = new ArrayList<>(200);
        BooleanRef unfiltered = new BooleanRef();
        unfiltered.element = true;
        MediaCategory type = target != null ? target.type : null;
        // kind is -1 for a null target. It is 0 for a type that SwitchMaps does not map, and that
        // case reaches the final else branch, which reads the target's own bucket.
        int kind = type == null ? -1 : SwitchMaps.$SwitchMap$app$playback$MediaCategory[type.ordinal()];
        if (kind == 1) {
            // unfiltered starts true and is turned off here when autoLockPref is enabled. It is
            // passed into the filter at the end.
            unfiltered.element = !SettingKeys.autoLockPref.isEnabled();
            // minScore ends as the smallest positive score among flagged channels, or stays at
            // Double.MAX_VALUE if none has one.
            double minScore = Double.MAX_VALUE;
            for (Channel ch : repo.index.channelsByKey.values()) {
                if (TaskScheduler.metaStore.isAnyFlagged(ch)) {
                    result.add(ch);
                    Double score = ch.rating;
                    if (score != null && score < minScore && score > 0.0) {
                        minScore = score;
                    }
                }
            }
            // Fill a short favorites list with often watched channels
            if (AppSettings.getInt$default(AppSettings.recentMode, false, 1, null) != 1 && result.size() < 10) {
                TreeSet popular = new TreeSet<>();
                for (Channel ch : repo.index.channelsByKey.values()) {
                    boolean add;
                    // A candidate must not be visible in the list and must have a score of at
                    // least 3. When any flagged channel has a positive rating, the candidate's
                    // rating must also be above the smallest such rating. At most 20 candidates
                    // are appended, in Channel's natural order.
                    if (!ch.isVisibleInList() && TaskScheduler.metaStore.scoreOf(ch) >= 3) {
                        if (minScore == Double.MAX_VALUE) {
                            add = true;
                        } else {
                            Double score = ch.rating;
                            add = (score != null ? score.doubleValue() : 0.0) > minScore;
                        }
                    } else {
                        add = false;
                    }
                    if (add) {
                        popular.add(ch);
                    }
                }
                result.addAll(CollectionsKt.take(popular, 20));
            }
        } else if (kind == 2) {
            ArrayList favorites = new ArrayList<>();
            // Ids that are no longer in the index are skipped, and the rest keep favoriteIds
            // order.
            for (String id : repo.favoriteIds) {
                Channel ch = repo.index.channelsByKey.get(id);
                if (ch != null) {
                    favorites.add(ch);
                }
            }
            result.addAll(favorites);
            // Recent channels keep the order of favoriteIds, newest first, so sorting is turned off.
            sorted = false;
        } else if (kind == 4) {
            ArrayList marked = new ArrayList<>();
            for (Channel ch : repo.index.channelsByKey.values()) {
                if (ch.isNew) {
                    marked.add(ch);
                }
            }
            result.addAll(marked);
        } else if (kind == -1 || kind == 3) {
            for (Map.Entry<String, CopyOnWriteArraySet<Channel>> entry : repo.index.channelsByGroup.entrySet()) {
                Category owner = repo.index.channelsById.get(entry.getKey());
                if (owner == null) {
                    continue;
                }
                if (!Intrinsics.areEqual(TaskScheduler.metaStore.getEntry(owner).hide, Boolean.TRUE)) {
                    result.addAll(CollectionsKt.toList(entry.getValue()));
                }
            }
        } else {
            // target cannot be null here, because a null target gives kind -1.
            String categoryName = target.name;
            CopyOnWriteArraySet<Channel> members = repo.index.channelsByGroup.get(categoryName.length() == 0
                    ? categoryName : categoryName.toLowerCase(Locale.getDefault()));
            result.addAll(members != null ? CollectionsKt.toList(members) : EmptyList.INSTANCE);
        }
        // Sorting is skipped when firstOnly is set. A per-category sort mode from the metadata is
        // used only when isBusy() is true and the stored number matches a SortField ordinal.
        // Otherwise Channel's natural order applies.
        if (sorted && !firstOnly) {
            ChannelSorter.SortComparator comparator = null;
            if (target != null && OttApplication.getInstance().isBusy()) {
                Number sortMode = TaskScheduler.metaStore.getEntry(target).sort;
                if (sortMode != null) {
                    int ordinal = sortMode.intValue();
                    for (ChannelSorter.SortField mode : ChannelSorter.SortField.values()) {
                        if (mode.ordinal() == ordinal) {
                            comparator = new ChannelSorter.SortComparator(mode, null, 2);
                            break;
                        }
                    }
                }
            }
            if (comparator == null) {
                if (result.size() > 1) {
                    Collections.sort(result);
                }
            } else if (result.size() > 1) {
                Collections.sort(result, comparator);
            }
        }
        // lockedIds is computed only if the filter asks for it.
        Lazy lockedIds = LazyKt.lazy(DefaultCodecsProvider.INSTANCE);
        // adultAllowed follows the same rule as in getCategories: it needs adultLock enabled and
        // kids mode off.
        if (AppSettings.adultLock.isEnabled()) {
            Boolean cachedKidsMode = app.kids.KidsModeCache.value;
            boolean kidsMode;
            if (cachedKidsMode != null) {
                kidsMode = cachedKidsMode;
            } else {
                kidsMode = AppSettings.getBoolean$default(AppSettings.kidsMode, false, 1, null);
                app.kids.KidsModeCache.value = kidsMode;
            }
            if (kidsMode) {
                adultAllowed = false;
            }
        } else {
            adultAllowed = false;
        }
        VisibilityFilter filter = new VisibilityFilter(adultAllowed, onlyArchive, unfiltered, lockedIds);
        // In firstOnly mode the result is either empty or holds the single first channel that
        // passes the filter.
        if (firstOnly) {
            for (Object item : result) {
                if ((Boolean) filter.invoke(item)) {
                    first = item;
                    break;
                }
            }
            return CollectionsKt.listOfNotNull(first);
        }
        List list = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(result), filter));
        // When sorted and either sorter flag is set, each channel's indexCache stores its owner
        // category and its position in the filtered list. For example, the third channel listed
        // for News gets (News, 2). A null target uses each channel's own category.
        if (sorted && (ChannelSorter.sortingDisabled || ChannelSorter.favoritesFirst)) {
            int size = list.size();
            for (; position < size; position++) {
                Channel ch = (Channel) list.get(position);
                Category owner = target == null ? ch.category : target;
                ch.indexCache = new Pair<>(owner, position);
            }
        }
        return list;
    }

    /**
     * Runs a ChannelLoader synchronously on the calling thread after setting bit 0x10 in
     * FlagsHolder.flags. Mask bits 1 and 2 reset force and progress. On an exception, the callback
     * receives "ERROR…" followed by the message, and the exception is logged.
     */
    public static boolean reload(ChannelRepository repo, boolean force, Function1 progress, ProviderRepository.Account account,
            int mask) {
        boolean forced = (mask & 1) != 0 ? false : force;
        Function1 callback = (mask & 2) != 0 ? null : progress;
        Objects.requireNonNull(repo);
        FlagsHolder.flags |= 0x10;
        try {
            new ChannelLoader(callback, forced, 0L, 0L, true, account, 12).run();
        } catch (Exception e) {
            if (callback != null) {
                String message = new StringBuilder().append("ERROR\u2026").append(e.getMessage()).toString();
                ((ErrorMessageAction) callback).invoke(message);
            }
            AnalyticsLog.logThrowable(e);
        }
        // Returns true only when bit 0x100 of the flags is clear and the index holds at least one
        // category.
        return (FlagsHolder.flags & 0x100) != 256 && !repo.index.channelsByName.isEmpty();
    }

    /**
     * Returns the programme airing at now plus clockOffsetMs minus the shift, or the next one when
     * next is true. Mask bits 2 and 4 reset next and offset. Without a matching EPG entry, a
     * placeholder of type 6 covering one whole clock hour is built.
     */
    public static Episode currentProgramme(ChannelRepository repo, Channel channel, boolean next, long offset, int mask) {
        if ((mask & 2) != 0) {
            next = false;
        }
        long shift = (mask & 4) != 0 ? 0L : offset;
        Objects.requireNonNull(repo);
        long time = System.currentTimeMillis() + RequestScheduler.clockOffsetMs - shift;
        Epg event = TaskScheduler.programLoader.findProgramAt(channel, time, next);
        Episode programme;
        if (event != null) {
            programme = new Episode(event);
        } else {
            // Placeholder programme covering the current (or next) hour
            String channelId = channel.number;
            boolean use24Hour = !TimeFormatter.use12Hour;
            long hourMillis = 3600000L;
            long hourSeconds = hourMillis / 1000;
            // hour counts whole hours since the epoch, and the shift is not applied to it. For
            // example, 9,000,000 ms gives hour 2 and a placeholder from 7200 s to 10800 s, or from
            // 10800 s to 14400 s when next is true.
            long hour = (System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / hourMillis;
            String title;
            if (AppSettings.getBoolean$default(AppSettings.showNoEpgText, false, 1, null)) {
                title = OttApplication.getInstance().getString(R.string.no_teleguide);
            } else {
                // A single space is used when the no-EPG text is turned off.
                title = " ";
            }
            long start = hour + (long) (next ? 1 : 0);
            programme = new Episode(title, (int) (start * hourSeconds), (int) ((start + 1L) * hourSeconds), channelId);
            programme.type = 6;
        }
        return programme;
    }

    /**
     * Toggles a flag through a metadata edit. A category takes precedence over a channel, and
     * nothing happens when both are null. Mask bits 1 and 2 null them.
     */
    public static void setFlag(ChannelRepository repo, Category category, Channel channel, boolean value, int mask) {
        if ((mask & 1) != 0) {
            category = null;
        }
        if ((mask & 2) != 0) {
            channel = null;
        }
        Objects.requireNonNull(repo);
        if (category != null) {
            TaskScheduler.metaStore.getEntry(category).edit(new CategoryFlagAction(value));
        } else if (channel != null) {
            TaskScheduler.metaStore.getItem(channel).edit(new SetSelectedFlagAction(value));
        }
    }

    /**
     * Schedules the first reload before reading the stored recent list.
     */
    @Override
    public void start() {
        scheduleReload();
        // The recent channels are loaded only when the mode is at least 1 (kept between
        // launches), from the comma-separated value stored under "119".
        if (AppSettings.getInt$default(AppSettings.favoritesMode, false, 1, null) >= 1) {
            String stored = TaskScheduler.startupTask.getSettingValue("119", null);
            if (stored != null && !StringsKt.isBlank(stored)) {
                // split does not trim, and it keeps empty pieces. For example, "a,,b" gives "a",
                // "", "b".
                favoriteIds = StringsKt.split(stored, new char[]{','}, false, 0);
            }
        }
    }

    /**
     * Sets flag bit 0x10 before scheduling, as reload does.
     */
    public void refresh() {
        FlagsHolder.flags = 0x10 | FlagsHolder.flags;
        scheduleReload();
    }

    /**
     * With a playlistId, the matching channels are copied into a list first and the action runs
     * over that copy. Without one, the action runs directly over the live map values, which
     * ConcurrentHashMap lets it change during the loop.
     */
    public final void forEachChannel(Integer playlistId, Function1<? super Channel, Unit> action) {
        if (playlistId != null) {
            ArrayList matching = new ArrayList<>();
            for (Channel ch : index.channelsByKey.values()) {
                if (ch.accountId == playlistId.intValue()) {
                    matching.add(ch);
                }
            }
            for (Object ch : matching) {
                action.invoke((Channel) ch);
            }
        } else {
            for (Channel ch : index.channelsByKey.values()) {
                action.invoke(ch);
            }
        }
    }

    /**
     * Mask 3 resets archiveOnly and raw but keeps noFolders true, so no folder categories appear.
     * Of the special categories, only the Favorite type is kept. The global
     * TaskScheduler.channelRepository is used, not this instance.
     */
    public final List<Category> getMainCategories() {
        if (AppSettings.getBoolean$default(AppSettings.singleCategoryMode, false, 1, null)) {
            return Collections.singletonList(ChannelMenu.allCategory.getValue());
        }
        Iterable categories = getCategories(TaskScheduler.channelRepository, false, false, true, 3);
        ArrayList list = new ArrayList<>();
        for (Object item : categories) {
            Category category = (Category) item;
            if (!category.type.isSpecialCategory() || category.type == MediaCategory.Favorite) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Returns false for a blank name, for a channel without a category, or when the target is the
     * current category. An unknown name creates a category keyed by its lowercased form: "Kids"
     * gives key "kids" and name "Kids". Only the channel itself changes buckets. Its siblings from
     * PlaylistCache get the new category field and the metadata override.
     */
    public final boolean moveToCategory(Channel channel, String categoryName) {
        if (StringsKt.isBlank(categoryName)) {
            return false;
        }
        Category current = channel.category;
        if (current == null) {
            return false;
        }
        String nameKey = categoryName.length() == 0 ? categoryName : categoryName.toLowerCase(Locale.getDefault());
        Category target = index.channelsById.get(nameKey);
        if (target == null) {
            target = new Category(CategoryRegistry.Companion.forName(categoryName).type, nameKey, categoryName);
            String key = target.key;
            index.channelsByName.put(key.length() == 0 ? key : key.toLowerCase(Locale.getDefault()), target);
            String name = target.name;
            index.channelsById.put(name.length() == 0 ? name : name.toLowerCase(Locale.getDefault()), target);
        } else if (Intrinsics.areEqual(target, current)) {
            return false;
        }
        String targetName = target.name;
        if (targetName.length() != 0) {
            targetName = targetName.toLowerCase(Locale.getDefault());
        }
        CopyOnWriteArraySet<Channel> bucket = index.channelsByGroup.get(targetName);
        if (bucket == null) {
            bucket = new CopyOnWriteArraySet<>();
            CopyOnWriteArraySet<Channel> previous = index.channelsByGroup.putIfAbsent(targetName, bucket);
            if (previous != null) {
                bucket = previous;
            }
        }
        bucket.add(channel);
        String currentName = current.name;
        CopyOnWriteArraySet<Channel> oldBucket = index.channelsByGroup.get(currentName.length() == 0
                ? currentName : currentName.toLowerCase(Locale.getDefault()));
        if (oldBucket != null) {
            oldBucket.remove(channel);
        }
        List moved = Collections.singletonList(channel);
        List<Channel> linked = PlaylistCache.INSTANCE.getSiblings(channel);
        List others = linked == null ? EmptyList.INSTANCE : linked;
        Set affected = CollectionsKt.toMutableSet(moved);
        CollectionsKt.addAll(affected, others);
        for (Channel ch : (Set<Channel>) affected) {
            ch.category = target;
            TaskScheduler.metaStore.getItem(ch).edit(new SetValueAction(categoryName));
        }
        return true;
    }

    /**
     * Deletes the account's "<id>.playlist" file in the cache directory and ignores any failure.
     * It then removes the account's channels from every bucket and from channelsByKey, and drops
     * each category whose bucket became empty. An empty bucket without a matching category entry
     * is left in place.
     */
    public final void removePlaylist(ProviderRepository.Account account) {
        File cacheDir = OttApplication.getInstance().getCacheDir();
        String fileName = account.id + ".playlist";
        if (new File(cacheDir, fileName).exists()) {
            try {
                new File(cacheDir, fileName).delete();
            } catch (Exception ignored) {
            }
        }
        ChannelIndex current = index;
        ArrayList removed = new ArrayList<>();
        for (Channel ch : current.channelsByKey.values()) {
            if (ch.accountId == account.id) {
                removed.add(ch);
            }
        }
        List list = CollectionsKt.toList(removed);
        if (!list.isEmpty()) {
            for (Map.Entry<String, CopyOnWriteArraySet<Channel>> entry : current.channelsByGroup.entrySet()) {
                entry.getValue().removeAll(list);
            }
            for (Channel ch : (List<Channel>) list) {
                current.channelsByKey.remove(ch.number);
            }
            LinkedHashMap emptyGroups = new LinkedHashMap<>();
            for (Map.Entry<String, CopyOnWriteArraySet<Channel>> entry : current.channelsByGroup.entrySet()) {
                if (entry.getValue().isEmpty()) {
                    emptyGroups.put(entry.getKey(), entry.getValue());
                }
            }
            ArrayList keys = new ArrayList<>(emptyGroups.size());
            for (Map.Entry entry : (Set<Map.Entry>) emptyGroups.entrySet()) {
                keys.add((String) entry.getKey());
            }
            List emptyKeys = CollectionsKt.toList(keys);
            if (!emptyKeys.isEmpty()) {
                for (String key : (Iterable<String>) emptyKeys) {
                    Category category = current.channelsById.remove(key);
                    if (category != null) {
                        String categoryKey = category.key;
                        if (categoryKey.length() != 0) {
                            categoryKey = categoryKey.toLowerCase(Locale.getDefault());
                        }
                        current.channelsByName.remove(categoryKey);
                        current.channelsByGroup.remove(key);
                    }
                }
            }
        }
    }

    /**
     * The loader is built with mask 63, which resets all of its arguments to their defaults, and
     * is posted through the base executor.
     */
    public final void scheduleReload() {
        ChannelLoader loader = new ChannelLoader(null, false, 0L, 0L, false, null, 63);
        BaseTaskExecutor.postTaskDefault(this, 0L, JsonUtils.hoursToMillis(1), true, loader, 1, null);
    }

    /**
     * Removes every occurrence of the channel's number, then stores the list joined with "," under
     * key "119", the key start reads. A limit of -1 means the joined text is never truncated.
     */
    public final void removeFavorite(Channel channel) {
        ArrayList remaining = new ArrayList<>();
        for (String id : favoriteIds) {
            if (!Intrinsics.areEqual(id, channel.number)) {
                remaining.add(id);
            }
        }
        List list = favoriteIds = CollectionsKt.toList(remaining);
        String joined = CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
        AppCache.INSTANCE.putGlobalValue("119", joined);
    }

    /**
     * Only sets channel.category, reusing the category already in target with the same lowercased
     * name. A new category gets sortIndex equal to the key count plus one. The caller must
     * register the category in the maps afterwards, which loadChannels does right after the call.
     */
    public final void addToIndex(ChannelIndex target, String groupName, Channel channel) {
        String nameKey;
        if (groupName.length() == 0) {
            nameKey = groupName;
        } else {
            nameKey = groupName.toLowerCase(Locale.getDefault());
        }
        Category category = target.channelsById.get(nameKey);
        if (category == null) {
            category = new Category(CategoryRegistry.Companion.forName(groupName).type, nameKey, groupName);
            int sortIndex = category.sortIndex;
            if (!(1 <= sortIndex && sortIndex < Integer.MAX_VALUE)) {
                category.sortIndex = target.channelsByName.size() + 1;
            }
            String typeName = TaskScheduler.metaStore.getEntry(category).type;
            if (typeName != null) {
                for (MediaCategory type : MediaCategory.values()) {
                    if (Intrinsics.areEqual(type.name(), typeName)) {
                        category.type = type;
                        break;
                    }
                }
            }
        }
        channel.category = category;
    }

    /**
     * Key scheme: channelsByName maps a lowercased category key to its category, channelsById maps
     * a lowercased category name to its category, channelsByGroup maps a lowercased category name
     * to its channel set, and channelsByKey maps a channel number to its channel.
     */
    public static final class ChannelIndex {
        public final ConcurrentHashMap<String, Category> channelsByName = new ConcurrentHashMap<>(100);
        public final ConcurrentHashMap<String, Category> channelsById = new ConcurrentHashMap<>(100);
        public final ConcurrentHashMap<String, CopyOnWriteArraySet<Channel>> channelsByGroup = new ConcurrentHashMap<>(100);
        public final ConcurrentHashMap<String, Channel> channelsByKey = new ConcurrentHashMap<>(1000);
    }

    /**
     * Maps MediaCategory ordinals to the kinds that getChannels branches on: ordinal 12 to 1, 13
     * to 2, 10 to 3 and 14 to 4. Every other ordinal stays 0.
     */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$app$playback$MediaCategory;

        static {
            int[] map = new int[MediaCategory.values().length];
            try {
                map[12] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[13] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[10] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                map[14] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$app$playback$MediaCategory = map;
        }
    }
}
