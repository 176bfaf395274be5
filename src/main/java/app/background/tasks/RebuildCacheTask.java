/*
 * Rebuilds PlaylistCache.cache by grouping channels that look like duplicates. Settings supply
 * active source ids, a match mode and ignored words separated by commas or semicolons. Channels
 * from TaskScheduler.channelRepository are filtered and keyed by EPG tag or id, or by a cleaned
 * name that can carry a category prefix. Only keys shared by two or more channels survive. Each
 * group is ordered so ignored-word matches lead and a dup1-flagged channel goes first. The state
 * is then replaced and each grouped channel's maxIndex is refreshed.
 */
package app.background.tasks;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.browse.ChannelLoader;
import app.content.Category;
import app.content.Channel;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class RebuildCacheTask extends Lambda implements Function0 {
    public static final RebuildCacheTask instance = new RebuildCacheTask();

    public RebuildCacheTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        int[] sourceIds = TaskScheduler.startupTask.getActiveSourceIds();
        String matchMode = AppSettings.getString(AppSettings.DUPLICATE_MATCH_MODE, false, 1, null);
        String words = app.http.JsonUtils.nullIfBlank(AppSettings.getString(AppSettings.DUPLICATE_IGNORED_WORDS, false, 1, null));
        List ignoreLabels;
        if (words != null) {
            // Example: "hd;fhd" splits into "hd" and "fhd", each lowercased with the default
            // locale. Parts that nullIfBlank maps to null are dropped.
            Iterable parts = StringsKt.split(words, new char[]{',', ';'}, false, 0);
            ArrayList<String> labels = new ArrayList<>();
            ignoreLabels = labels;
            for (String word : (Iterable<String>) parts) {
                if (word.length() != 0) {
                    word = word.toLowerCase(Locale.getDefault());
                }
                String label = app.http.JsonUtils.nullIfBlank(word);
                if (label != null) {
                    labels.add(label);
                }
            }
        } else {
            ignoreLabels = EmptyList.INSTANCE;
        }
        HashMap entries = new HashMap<>();
        Iterable allChannels = ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 27);
        ArrayList<Channel> candidates = new ArrayList<>();
        for (Object element : allChannels) {
            Channel channel = (Channel) element;
            boolean include;
            // A channel is kept when there is no source filter or its accountId is listed, and its
            // category is not marked hide = TRUE in metaStore; a null hide counts as shown.
            if (sourceIds.length == 0 || ArraysKt.contains(sourceIds, channel.accountId)) {
                include = !Intrinsics.areEqual(TaskScheduler.metaStore.getEntry(channel.category).hide, Boolean.TRUE);
            } else {
                include = false;
            }
            if (include) {
                candidates.add(channel);
            }
        }
        // The TreeSet orders candidates by Channel's natural ordering and drops any that compare
        // equal, which fixes the order within each group before the reordering below.
        for (Channel channel5 : new TreeSet<>(candidates)) {
            String key;
            // In "tvg" mode the key is epgTag, falling back to epgId; if both are null, the
            // channel joins no group.
            if (Intrinsics.areEqual(matchMode, "tvg")) {
                key = channel5.epgTag;
                if (key == null) {
                    key = channel5.epgId;
                }
            } else {
                String simplifiedName = channel5.name;
                if (simplifiedName.length() != 0) {
                    simplifiedName = simplifiedName.toLowerCase(Locale.getDefault());
                }
                // Strip ignored words and quality labels from the end of the name
                if (StringsKt.contains(simplifiedName, ' ', false)) {
                    for (String label : (List<String>) ignoreLabels) {
                        // Example: with ignored word "backup", "sport 1 backup" ends with "
                        // backup", so the text before the last "backup" is trimmed to "sport 1".
                        // The outer space test means a single-word name is never stripped.
                        if (StringsKt.endsWith(simplifiedName, " " + label, false)) {
                            simplifiedName = StringsKt.trim(StringsKt.substringBeforeLast(simplifiedName, label, simplifiedName)).toString();
                        }
                    }
                    for (String label2 : ChannelLoader.qualityLabels.getValue()) {
                        if (StringsKt.endsWith(simplifiedName, " " + label2, false)) {
                            simplifiedName = StringsKt.trim(StringsKt.substringBeforeLast(simplifiedName, label2, simplifiedName)).toString();
                        }
                    }
                }
                key = Channel.stripNamePrefix(simplifiedName);
                // In "name_cat" mode the key becomes "categoryKey_name", for example "news_sport
                // 1", so equal names in different categories stay apart; a null category gives the
                // prefix "null".
                if (Intrinsics.areEqual(matchMode, "name_cat")) {
                    StringBuilder builder = new StringBuilder();
                    Category category = channel5.category;
                    key = builder.append(category != null ? category.key : null).append('_').append(key).toString();
                }
            }
            if (key != null) {
                Object group = entries.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    entries.put(key, group);
                }
                ((ArrayList) group).add(channel5);
            }
        }
        HashMap<Channel, String> channelKeys = new HashMap<>();
        HashMap<String, PlaylistCache.GroupEntry> groupMap = new HashMap<>();
        LinkedHashMap duplicates = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            // Only keys with more than one channel become groups; a lone channel stays out of the
            // cache, so getSiblings and resolveChannel treat it as ungrouped.
            if (((ArrayList) entry.getValue()).size() > 1) {
                duplicates.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry e : (Set<Map.Entry>) duplicates.entrySet()) {
            String key2 = (String) e.getKey();
            ArrayList<Channel> channels = (ArrayList<Channel>) e.getValue();
            if (!ignoreLabels.isEmpty()) {
                // Channels whose names start or end with an ignored word come first
                LinkedHashSet<Channel> preferred = new LinkedHashSet<>();
                for (String label22 : (List<String>) ignoreLabels) {
                    ArrayList<Channel> matching = new ArrayList<>();
                    for (Channel channel6 : channels) {
                        String name = channel6.name;
                        if (name.length() != 0) {
                            name = name.toLowerCase(Locale.getDefault());
                        }
                        boolean matches;
                        // Unlike the trailing-word strip, this tests the whole lowercased name
                        // with no space needed, so "hd" also matches "hdtv".
                        if (!StringsKt.endsWith(name, label22, false)) {
                            String name2 = channel6.name;
                            if (name2.length() != 0) {
                                name2 = name2.toLowerCase(Locale.getDefault());
                            }
                            matches = StringsKt.startsWith(name2, label22, false);
                        } else {
                            matches = true;
                        }
                        if (matches) {
                            matching.add(channel6);
                        }
                    }
                    for (Channel channel7 : matching) {
                        preferred.add(channel7);
                    }
                }
                // The LinkedHashSet keeps each channel's first insertion position, so matches for
                // earlier ignored words rank first. The remaining channels are appended in their
                // previous order without duplicates.
                preferred.addAll(channels);
                channels = new ArrayList<>(preferred);
            }
            // A channel chosen earlier through select$default with z2 carries dup1 = TRUE. The
            // first such channel is moved to the front, overriding the ignored-word order.
            Channel active = null;
            for (Channel channel8 : channels) {
                if (Intrinsics.areEqual(TaskScheduler.metaStore.getItem(channel8).dup1, Boolean.TRUE)) {
                    active = channel8;
                    break;
                }
            }
            if (active != null) {
                channels.remove(active);
                channels.add(0, active);
            }
            // head is the first channel after all reordering, the same channel that resolveChannel
            // will return.
            groupMap.put(key2, new PlaylistCache.GroupEntry(CollectionsKt.first(channels), channels));
            for (Channel channel9 : channels) {
                channelKeys.put(channel9, key2);
            }
        }
        // The new state is assigned only after both maps are complete, replacing the previous
        // grouping as a whole.
        PlaylistCache.cache = new PlaylistCache.CacheState(channelKeys, groupMap);
        // Only channels that belong to some group get maxIndex refreshed, converted to double from
        // metaStore.getMaxIndex.
        for (Channel channel10 : channelKeys.keySet()) {
            channel10.maxIndex = (double) TaskScheduler.metaStore.getMaxIndex(channel10);
        }
        return Unit.INSTANCE;
    }
}
