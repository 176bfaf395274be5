/*
 * Builds the channel list shown to the user from every active provider account, and writes it into
 * the shared channel repository. Each account's list is filtered and renamed according to user
 * settings, and channels that appeared recently are flagged as new. run() either does a full
 * reload or, when channels are already present and the app reports busy, schedules a prefetch for
 * one provider picked at random. A full reload may first apply a cached list from file, then loads
 * providers and concatenates their channels in account order. The result is applied under dbLock,
 * and follow-up tasks are scheduled. State shared across runs and threads lives in
 * FlagsHolder.flags, dbLock and pendingPrefetches, and progress text goes to the optional
 * statusListener.
 */
package app.browse;

import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import app.actions.NetworkHelper;
import app.backup.BackupStorage;
import app.backup.FileCache;
import app.backup.ListDecoder;
import app.backup.MergeMapAction;
import app.backup.SaveCountAction;
import app.backup.SaveListAction2;
import app.background.tasks.Broadcaster;
import app.background.tasks.ChannelRepository;
import app.background.tasks.ContentIndex;
import app.background.tasks.EpgFileMatcher;
import app.background.tasks.ResultCollector;
import app.background.tasks.FinishAction;
import app.background.tasks.FlushAction;
import app.background.tasks.PlaylistCache;
import app.background.tasks.ProfileManager;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.http.RequestScheduler;
import app.iptv.WebSourceProvider;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;
import app.player3.FlagsHolder;
import app.player3.OttApplication;
import app.settings.AppSettings;

import android.util.SparseIntArray;





import app.http.JsonUtils;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;





import wl.beast.reloaded.R;

/**
 * Each run() is one load pass; the same instance can run again, and autoRefresh and
 * lastUpdateMillis carry over between passes.
 */
public final class ChannelLoader implements Runnable {
    public static final ChannelLoader Companion = null;
    /**
     * Single permit that serializes writes into TaskScheduler.channelRepository. Foreground passes
     * give up when it is held, while background passes wait for it.
     */
    public static final Semaphore dbLock = new Semaphore(1);
    /**
     * A tag's index in this list is its quality rank in duplicate removal, where a higher index
     * wins. A channel without a tag has suffix "", whose index is -1, so it ranks below every
     * tagged variant.
     */
    public static final Lazy<List<String>> spacedQualities = LazyKt.lazy(SpacedQualityTagsSupplier.INSTANCE);
    /**
     * Scanned from its last element backwards to find which tag ends a channel name; the first
     * match found that way is taken as the suffix.
     */
    public static final Lazy<List<String>> suffixTags = LazyKt.lazy(SortedSpacedQualityTagsSupplier.INSTANCE);
    public static final Lazy<List<String>> qualityLabels = LazyKt.lazy(QualityOrderSupplier.INSTANCE);
    /**
     * Pairs of account id and the time, in clock-offset millis, when a prefetch for that account
     * was scheduled. run() treats the time as a later lower bound than lastUpdateMillis, so the
     * same account is not picked again before its interval passes. A copy-on-write list lets
     * iteration run while other threads add or remove entries.
     */
    public static final CopyOnWriteArrayList<Pair<Integer, Long>> pendingPrefetches = new CopyOnWriteArrayList<>();

    /**
     * When set, only this account is fetched, and the channels other accounts already have stored
     * in the repository are kept.
     */
    public final ProviderRepository.Account targetProvider;
    /**
     * Time of the last completed apply, in clock-offset millis; also the earliest start point for
     * every account's prefetch interval.
     */
    public long lastUpdateMillis;
    /**
     * Chooses FlushAction over FinishAction for broadcast listeners, and gates the cached quick
     * start; cleared at the end of each successful pass.
     */
    public boolean autoRefresh;
    /**
     * Overwritten at the start of each full reload from startup setting "100". It is the earliest
     * first-seen time, in millis, that can still count as new.
     */
    public long cacheWindowMillis;
    /**
     * Background passes wait for dbLock, and on an empty result they also clear the repository.
     */
    public final boolean backgroundMode;
    public final Function1<String, Unit> statusListener;

    /**
     * Each set bit of mask replaces one argument with its default: 1 makes the listener null, 2
     * makes autoRefresh true, 4 and 8 make lastUpdate and cacheWindow 0, 16 makes backgroundMode
     * false, and 32 makes the target null. For example, mask 33 drops the listener and the target
     * but keeps the other passed values.
     */
    public ChannelLoader(Function1 statusListener_, boolean autoRefresh_, long lastUpdate, long cacheWindow, boolean backgroundMode_, ProviderRepository.Account targetProvider_, int mask) {
        Function1 listener = (mask & 1) != 0 ? null : statusListener_;
        boolean autoRefreshValue = (mask & 2) != 0 ? true : autoRefresh_;
        long lastUpdateValue = (mask & 4) != 0 ? 0L : lastUpdate;
        long cacheWindowValue = (mask & 8) != 0 ? 0L : cacheWindow;
        boolean backgroundValue = (mask & 16) != 0 ? false : backgroundMode_;
        ProviderRepository.Account targetValue = (mask & 32) != 0 ? null : targetProvider_;
        this.statusListener = listener;
        this.autoRefresh = autoRefreshValue;
        this.lastUpdateMillis = lastUpdateValue;
        this.cacheWindowMillis = cacheWindowValue;
        this.backgroundMode = backgroundValue;
        this.targetProvider = targetValue;
    }

    /**
     * Uses only the target provider when one is set, otherwise getAccounts(true). Accounts whose
     * getNeedsWomlv() is true (no live channels) are dropped. run() casts the result to
     * ArrayList, so this must keep returning one.
     */
    public final List<ProviderRepository.Account> getActiveProviders() {
        ProviderRepository.Account provider = this.targetProvider;
        Iterable iterable = provider != null ? Collections.singletonList(provider) : ProviderRepository.INSTANCE.getAccounts(true);
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            if (!((ProviderRepository.Account) item).getNeedsWomlv()) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Returns the account id paired with its channels, including an empty list, or null when
     * fetchChannels throws. In that case the message goes to the listener and the exception to
     * RequestScheduler.reportError. Callers must handle the null.
     */
    public final Pair<Integer, List<Channel>> loadProvider(ProviderRepository.Account account) {
        Pair result = null;
        try {
            List<Channel> channels = fetchChannels(account);
            // An empty result is reported as an error, showing the player's title if it has one,
            // otherwise "0" followed by the live header string.
            if (channels.isEmpty()) {
                Function1<String, Unit> statusListener = this.statusListener;
                if (statusListener != null) {
                    StringBuilder builder = new StringBuilder().append(account.name).append("…ERR…");
                    String title = account.getPlayer().getTitle();
                    if (title == null) {
                        title = "0 " + OttApplication.getInstance().getString(R.string.browse_description_header_live);
                    }
                    statusListener.invoke(builder.append(title).toString());
                }
            }
            // With attribute nocat=1, every channel is moved into one category, with id "prov_"
            // plus the account id and titled with the account name.
            if (Intrinsics.areEqual(account.attributes.get("nocat"), "1")) {
                Category providerCategory = new Category(null, "prov_" + account.id, account.name, 1);
                Iterator<Channel> channelIterator = channels.iterator();
                while (channelIterator.hasNext()) {
                    channelIterator.next().category = providerCategory;
                }
            }
            // With attribute abc=1, channels are sorted case-insensitively by name; otherwise the
            // provider's order is kept.
            if (Intrinsics.areEqual(account.attributes.get("abc"), "1")) {
                List sorted = CollectionsKt.sortedWith(channels, new TitleComparator<>());
                channels = sorted;
            }
            Integer id = account.id;
            result = new Pair<>(id, channels);
        } catch (Exception e) {
            Function1<String, Unit> statusListener = this.statusListener;
            if (statusListener != null) {
                statusListener.invoke(account.name + "…ERR…" + e.getMessage());
            }
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return result;
    }

    /**
     * Checks the preconditions, then applies the filters in a fixed order: SD and timeshift,
     * quality duplicates, hidden words, then stripped words. Next it flags new channels and stamps
     * the account id. Each failed check or empty result returns EmptyList and reports the reason
     * to the listener.
     */
    public final List<Channel> fetchChannels(ProviderRepository.Account account) throws InterruptedException, JSONException, XmlPullParserException {
        // An account whose player has no extras is treated as not logged in and is not loaded.
        if (!account.getPlayer().hasExtras()) {
            Function1<String, Unit> statusListener = this.statusListener;
            if (statusListener != null) {
                statusListener.invoke(account.name + "…NO LOGIN");
            }
            return EmptyList.INSTANCE;
        }
        // Accounts outside the current user profile are refused before any network load.
        if (!ProfileManager.INSTANCE.matchesProfile(account)) {
            Function1<String, Unit> statusListener = this.statusListener;
            if (statusListener != null) {
                String name = account.name;
                statusListener.invoke(name + "…DENY(" + OttApplication.getInstance().getString(R.string.user_profiles) + ")");
            }
            return EmptyList.INSTANCE;
        }
        // When load() returns an empty list, every filter is skipped and the empty-result branch
        // below reports it.
        List list = account.getPlayer().load();
        if (!list.isEmpty()) {
            boolean hideSd = AppSettings.isEnabled(AppSettings.HIDE_SD_CHANNELS, false, 1, null);
            boolean hideTimeshift = AppSettings.isEnabled(AppSettings.HIDE_TIMESHIFT_CHANNELS, false, 1, null);
            if (hideSd || hideTimeshift) {
                ArrayList filtered = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    String name = ((Channel) item).name;
                    int keep;
                    check: {
                        // timeshift variants look like "Name +2", "Name (+2)" or "Name +2 HD"
                        if (hideTimeshift && StringsKt.contains(name, ' ', false) && name.length() >= 5) {
                            // Example: "Sport +2" ends with a digit and its last word "+2" starts
                            // with '+', so it is dropped. "News (+1)" ends with ')' and its last
                            // word starts with "(+", so it is dropped too.
                            char lastChar = StringsKt.last(name);
                            if (('0' <= lastChar && lastChar < ':' ? 1 : 0) != 0
                                    && StringsKt.startsWith(StringsKt.substringAfterLast(name, ' ', name), '+', false)
                                    || StringsKt.last(name) == ')' && StringsKt.startsWith(StringsKt.substringAfterLast(name, ' ', name), "(+", false)) {
                                keep = 0;
                                break check;
                            }
                            // Catches a timeshift tag followed by more words when the name has at
                            // least two spaces. In "Sport +2 HD", the text after " +" is "2 HD",
                            // the part before its first space is "2", and that is all digits, so
                            // the channel is dropped.
                            int spaces = 0;
                            for (int index = 0; index < name.length(); index++) {
                                if ((name.charAt(index) == ' ' ? 1 : 0) != 0) {
                                    spaces++;
                                }
                            }
                            if (spaces >= 2 && StringsKt.contains(name, " +", false)
                                    && app.text.Digits.isDigits(StringsKt.substringBefore(StringsKt.substringAfter(name, " +", name), ' ', StringsKt.substringAfter(name, " +", name)))) {
                                keep = 0;
                                break check;
                            }
                        }
                        // This step is reached only if the timeshift checks kept the channel. "
                        // sd" is matched case-insensitively, so "News SD" and "News sd" are both
                        // dropped.
                        if (!hideSd || !StringsKt.endsWith(name, " sd", true)) {
                            keep = 1;
                        } else {
                            keep = 0;
                        }
                    }
                    if (keep != 0) {
                        filtered.add(item);
                    }
                }
                list = filtered;
            }
            if (AppSettings.isEnabled(AppSettings.HIDE_QUALITY_DUPLICATES, false, 1, null)) {
                // nameGroups maps each lowercase base name to its variants, each with the tag that
                // was cut off, in first-seen order. groupLookup maps each exact channel name to
                // its base name for the second pass.
                LinkedHashMap<String, List<Pair<Channel, String>>> nameGroups = new LinkedHashMap<>();
                HashMap<String, String> groupLookup = new HashMap<>();
                for (Channel channel : (List<Channel>) list) {
                    String name = channel.name;
                    String baseName;
                    if ((name.length() == 0 ? 1 : 0) != 0) {
                        baseName = name;
                    } else {
                        baseName = name.toLowerCase(Locale.getDefault());
                    }
                    String suffix;
                    // Only names containing a space can carry a tag, because every tag starts with
                    // a space. A name without one keeps its whole lowercase text as the key, with
                    // suffix "".
                    if (StringsKt.contains(name, ' ', false)) {
                        List value = (List) suffixTags.getValue();
                        // The leading space in each tag stops false matches: "sport fhd" ends with
                        // " fhd" but not with " hd". When two tags both end a name, such as "
                        // 50fps" and " hd 50fps", the one nearer the end of suffixTags is taken.
                        ListIterator tagIterator = value.listIterator(value.size());
                        Object tag;
                        do {
                            if (!tagIterator.hasPrevious()) {
                                tag = null;
                                break;
                            }
                            tag = tagIterator.previous();
                        } while (!StringsKt.endsWith(baseName, (String) tag, false));
                        suffix = (String) tag;
                        if (suffix != null) {
                            // The base comes from the original name minus the tag's length, then
                            // is lowercased. Example: "Sport HD" has length 8, the tag " hd" has
                            // length 3, so the base is "sport", the same key as a plain "Sport".
                            baseName = StringsKt.take(name, name.length() - suffix.length());
                            if ((baseName.length() == 0 ? 1 : 0) == 0) {
                                baseName = baseName.toLowerCase(Locale.getDefault());
                            }
                        } else {
                            suffix = "";
                        }
                    } else {
                        suffix = "";
                    }
                    List<Pair<Channel, String>> group = nameGroups.get(baseName);
                    if (group == null) {
                        group = new ArrayList<>();
                        nameGroups.put(baseName, group);
                    }
                    group.add(new Pair<>(channel, suffix));
                    groupLookup.put(channel.name, baseName);
                }
                // The second pass walks the list in its original order, so surviving channels keep
                // their positions.
                ArrayList deduplicated = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    Channel channel = (Channel) item;
                    String baseName = groupLookup.get(channel.name);
                    int keep;
                    if (baseName != null) {
                        List<Pair<Channel, String>> group = nameGroups.get(baseName);
                        if (group != null && group.size() > 1) {
                            // only the variant with the best quality tag stays
                            Iterator<Pair<Channel, String>> qualityIterator = group.iterator();
                            // The best variant is the one whose tag has the highest index in
                            // spacedQualities, and ties keep the earlier element. Example: "Sport"
                            // (-1), "Sport HD" (" hd", 1) and "Sport FHD" (" fhd", 3) leave only
                            // "Sport FHD".
                            Pair<Channel, String> best = null;
                            if (qualityIterator.hasNext()) {
                                best = qualityIterator.next();
                                if (qualityIterator.hasNext()) {
                                    int bestIndex = ((List) spacedQualities.getValue()).indexOf(best.getSecond());
                                    do {
                                        Pair<Channel, String> candidate = qualityIterator.next();
                                        int candidateIndex = ((List) spacedQualities.getValue()).indexOf(candidate.getSecond());
                                        if (bestIndex < candidateIndex) {
                                            best = candidate;
                                            bestIndex = candidateIndex;
                                        }
                                    } while (qualityIterator.hasNext());
                                }
                            }
                            // Groups with a single entry, and channels missing from groupLookup,
                            // are always kept.
                            if (best != null && !Intrinsics.areEqual(best.getFirst(), channel)) {
                                keep = 0;
                            } else {
                                keep = 1;
                            }
                        } else {
                            keep = 1;
                        }
                    } else {
                        keep = 1;
                    }
                    if (keep != 0) {
                        deduplicated.add(item);
                    }
                }
                list = deduplicated;
            }
            // Words are split on ',' or ';', lowercased, and blanks are removed after trimming. An
            // empty result becomes null, so no filtering happens.
            String hiddenWords = AppSettings.getString(AppSettings.HIDDEN_NAME_WORDS, false, 1, null);
            if (hiddenWords != null) {
                Iterable parts = StringsKt.split(hiddenWords, new char[]{',', ';'}, false, 0);
                ArrayList words = new ArrayList();
                for (String part : (Iterable<String>) parts) {
                    if ((part.length() == 0 ? 1 : 0) == 0) {
                        part = part.toLowerCase(Locale.getDefault());
                    }
                    String word = JsonUtils.trimToNull(part);
                    if (word != null) {
                        words.add(word);
                    }
                }
                if (!!words.isEmpty()) {
                    words = null;
                }
                if (words != null) {
                    // Each word becomes a prefix form "word " and a suffix form " word". Both
                    // lists go to AffixMapper, and only the channels it accepts remain.
                    ArrayList prefixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));
                    Iterator wordIterator = words.iterator();
                    while (wordIterator.hasNext()) {
                        prefixes.add((String) wordIterator.next() + " ");
                    }
                    ArrayList suffixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));
                    Iterator suffixIterator = words.iterator();
                    while (suffixIterator.hasNext()) {
                        suffixes.add(" " + (String) suffixIterator.next());
                    }
                    list = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(list), new AffixMapper(prefixes, suffixes)));
                }
            }
            // The words are parsed the same way as hidden words, but matching channels are renamed
            // instead of removed.
            String strippedWords = AppSettings.getString(AppSettings.STRIPPED_NAME_WORDS, false, 1, null);
            if (strippedWords != null) {
                Iterable parts = StringsKt.split(strippedWords, new char[]{',', ';'}, false, 0);
                ArrayList words = new ArrayList();
                for (String part : (Iterable<String>) parts) {
                    if ((part.length() == 0 ? 1 : 0) == 0) {
                        part = part.toLowerCase(Locale.getDefault());
                    }
                    String word = JsonUtils.trimToNull(part);
                    if (word != null) {
                        words.add(word);
                    }
                }
                if (!!words.isEmpty()) {
                    words = null;
                }
                if (words != null) {
                    ArrayList prefixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));
                    Iterator wordIterator = words.iterator();
                    while (wordIterator.hasNext()) {
                        prefixes.add((String) wordIterator.next() + " ");
                    }
                    ArrayList suffixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));
                    Iterator suffixIterator = words.iterator();
                    while (suffixIterator.hasNext()) {
                        suffixes.add(" " + (String) suffixIterator.next());
                    }
                    // Only channels accepted by Chunk are considered for renaming.
                    Sequence candidates = SequencesKt.filter(CollectionsKt.asSequence(list), Chunk.INSTANCE);
                    Iterator channelIterator = candidates.iterator();
                    while (channelIterator.hasNext()) {
                        Channel channel = (Channel) channelIterator.next();
                        String name = channel.name;
                        // The lowercase name sits in an ObjectRef so that the Frame and
                        // SuffixMatcher predicates read its current value. The sequences are lazy,
                        // so each affix is tested against the already-shortened name.
                        ObjectRef lowerName = new ObjectRef<>();
                        lowerName.element = (name.length() == 0 ? 1 : 0) != 0 ? name : name.toLowerCase(Locale.getDefault());
                        Sequence matchedPrefixes = SequencesKt.filter(CollectionsKt.asSequence(prefixes), new Frame(lowerName));
                        Iterator prefixIterator = matchedPrefixes.iterator();
                        while (prefixIterator.hasNext()) {
                            String prefix = (String) prefixIterator.next();
                            // The same number of characters is dropped from both the original and
                            // the lowercase name, and both are trimmed, keeping them in step.
                            // Example: prefix "tv " on "TV Sport" drops 3 characters and leaves
                            // "Sport".
                            name = StringsKt.trim(StringsKt.drop(name, prefix.length())).toString();
                            lowerName.element = StringsKt.trim(StringsKt.drop((String) lowerName.element, prefix.length())).toString();
                        }
                        Sequence matchedSuffixes = SequencesKt.filter(CollectionsKt.asSequence(suffixes), new SuffixMatcher(lowerName));
                        Iterator matchIterator = matchedSuffixes.iterator();
                        while (matchIterator.hasNext()) {
                            String suffix = (String) matchIterator.next();
                            name = StringsKt.trim(StringsKt.dropLast(name, suffix.length())).toString();
                            lowerName.element = StringsKt.trim(StringsKt.dropLast((String) lowerName.element, suffix.length())).toString();
                        }
                        // A channel is renamed only when something was actually removed and the
                        // new name is not empty, so stripping a whole name leaves it unchanged.
                        if ((name.length() > 0 ? 1 : 0) != 0 && !Intrinsics.areEqual(name, channel.name)) {
                            channel.name = name;
                            channel.setNumber(null, name);
                        }
                    }
                }
            }
        }
        // Reached when load() returned nothing or when every channel was filtered out. The
        // player's title is sent as an extra status line if present.
        if (list.isEmpty()) {
            Function1<String, Unit> statusListener = this.statusListener;
            if (statusListener != null) {
                statusListener.invoke(account.name + "…ERR");
            }
            String title = account.getPlayer().getTitle();
            if (title != null) {
                Function1<String, Unit> titleListener = this.statusListener;
                if (titleListener != null) {
                    titleListener.invoke(account.name + "…" + title);
                }
            }
            return EmptyList.INSTANCE;
        }
        Function1<String, Unit> statusListener = this.statusListener;
        if (statusListener != null) {
            statusListener.invoke(account.name + "…" + list.size());
        }
        PlaylistSource source = account.getPlayer();
        // Web sources skip new-channel tracking. For others, a first-seen map from lowercase name
        // to epoch seconds is stored under "f_knch_p" plus the account id.
        if (!(source instanceof WebSourceProvider)) {
            try {
                int accountId = account.id;
                HashMap map = new HashMap();
                BackupStorage.loadEncoded(BackupStorage.instance, "f_knch_p" + accountId, new MergeMapAction(map));
                // With no stored map, every current name is recorded with time 0, so none of them
                // can count as new on a later load and none is flagged now.
                if (map.isEmpty()) {
                    for (Channel channel : (List<Channel>) list) {
                        String name = channel.name;
                        if ((name.length() == 0 ? 1 : 0) == 0) {
                            name = name.toLowerCase(Locale.getDefault());
                        }
                        map.put(name, 0);
                    }
                } else {
                    // Values are clock-offset seconds cast to int.
                    int nowSeconds = (int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000);
                    // The threshold is the later of cacheWindowMillis and seven days ago. A
                    // channel first seen three days ago is new unless cacheWindowMillis is later
                    // than that moment.
                    int thresholdSeconds = (int) (Math.max(cacheWindowMillis, System.currentTimeMillis() + RequestScheduler.clockOffsetMs - JsonUtils.daysToMillis(Integer.valueOf(7))) / 1000L);
                    for (Channel channel : (List<Channel>) list) {
                        try {
                            String name = channel.name;
                            if ((name.length() == 0 ? 1 : 0) == 0) {
                                name = name.toLowerCase(Locale.getDefault());
                            }
                            Object firstSeen = map.get(name);
                            if (firstSeen == null) {
                                firstSeen = nowSeconds;
                                map.put(name, firstSeen);
                            }
                            int firstSeenSeconds = ((Number) firstSeen).intValue();
                            // Adult channels are never flagged when adult content is not allowed.
                            // A name seen for the first time gets the current second, which is
                            // above the threshold, so it is flagged.
                            if (channel.hasAdultAccess() && !AppSettings.Companion.isAdultAllowed() || firstSeenSeconds <= thresholdSeconds) {
                                continue;
                            }
                            channel.isNew = true;
                        } catch (Exception e) {
                            String context = channel + "/" + account.type;
                            RequestScheduler.INSTANCE.reportError(e, context);
                        }
                    }
                }
                int providerId = account.id;
                // The copy, including names first seen in this load, is saved later through
                // TaskScheduler. Any failure in this block is reported and the channels are still
                // returned.
                HashMap counts = new HashMap(map);
                TaskScheduler scheduler = TaskScheduler.INSTANCE;
                SaveCountAction saveAction = new SaveCountAction(providerId, counts);
                scheduler.schedule(10, saveAction);
            } catch (Exception e) {
                RequestScheduler.INSTANCE.reportError(e, null);
            }
        }
        Iterator<Channel> channelIterator = list.iterator();
        while (channelIterator.hasNext()) {
            // run() groups channels, orders them and filters the cached list by this id, so it is
            // set on every returned channel.
            channelIterator.next().accountId = account.id;
        }
        return list;
    }

    @Override
    public void run() {
        try {
            // Bit 2 marks that channels have been applied to the repository. It is set after a
            // cached or fresh apply and cleared when a background pass applies an empty result.
            boolean hasChannels = (FlagsHolder.flags & 2) == 2;
            // A full reload happens when no channels are applied yet, when bit 16 requests it, or
            // when the network is available and a target provider is set. Otherwise the pass can
            // at most schedule a prefetch.
            boolean reload = !hasChannels || (FlagsHolder.flags & 16) == 16 || NetworkHelper.INSTANCE.isNetworkAvailable(true) && this.targetProvider != null;
            if (!reload) {
                OttApplication app = OttApplication.NONE;
                if (OttApplication.getInstance().isBusy()) {
                    List<ProviderRepository.Account> list = getActiveProviders();
                    ArrayList candidates = new ArrayList();
                    for (ProviderRepository.Account account : list) {
                        // The interval in minutes comes from attribute rldmn if it parses to a
                        // positive integer, otherwise from the player's positive getLimit().
                        // Accounts with neither are never prefetched.
                        String reloadValue = account.attributes.get("rldmn");
                        Pair candidate;
                        pick: {
                            Integer interval;
                            found: {
                                if (reloadValue != null) {
                                    interval = StringsKt.toIntOrNull(reloadValue);
                                    if (interval != null) {
                                        if ((interval.intValue() > 0 ? 1 : 0) == 0) {
                                            interval = null;
                                        }
                                        if (interval != null) {
                                            break found;
                                        }
                                    }
                                }
                                interval = account.getPlayer().getLimit();
                                if ((interval.intValue() > 0 ? 1 : 0) == 0) {
                                    interval = null;
                                }
                                if (interval == null) {
                                    candidate = null;
                                    break pick;
                                }
                            }
                            int reloadInterval = interval;
                            Iterator<Pair<Integer, Long>> pendingIterator = pendingPrefetches.iterator();
                            Pair<Integer, Long> pending;
                            do {
                                if (!pendingIterator.hasNext()) {
                                    pending = null;
                                    break;
                                }
                                pending = pendingIterator.next();
                            } while (pending.getFirst().intValue() != account.id);
                            // Example: with an interval of 30 and lastLoad T, the account becomes
                            // a candidate once the current time exceeds T + 1,800,000 ms.
                            long lastLoad = Math.max(pending != null ? pending.getSecond().longValue() : 0L, lastUpdateMillis);
                            if (JsonUtils.minutesToMillis(Integer.valueOf(reloadInterval)) + lastLoad < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                                candidate = new Pair<>(account, reloadInterval);
                            } else {
                                candidate = null;
                            }
                        }
                        if (candidate != null) {
                            candidates.add(candidate);
                        }
                    }
                    Random.Default random = Random.Default;
                    // A single account is picked at random per pass, so repeated busy passes
                    // spread prefetches across the due accounts.
                    Pair chosen = (Pair) (!candidates.isEmpty() ? CollectionsKt.elementAt(candidates, random.nextInt(candidates.size())) : null);
                    if (chosen != null) {
                        ProviderRepository.Account account = (ProviderRepository.Account) chosen.getFirst();
                        ((Number) chosen.getSecond()).intValue();
                        CopyOnWriteArrayList<Pair<Integer, Long>> pending = pendingPrefetches;
                        ArrayList stale = new ArrayList();
                        // Older entries for this account are removed before the new one is added,
                        // so the lookup above, which stops at the first match, reads the latest
                        // time.
                        for (Pair<Integer, Long> entry : pending) {
                            if (entry.getFirst().intValue() == account.id) {
                                stale.add(entry);
                            }
                        }
                        pending.removeAll(CollectionsKt.toSet(stale));
                        Integer id = account.id;
                        RequestScheduler clock = RequestScheduler.INSTANCE;
                        Long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                        pendingPrefetches.add(new Pair<>(id, now));
                        // Hands the chosen account to DefaultIcon, run through RequestScheduler
                        // with no delay.
                        RequestScheduler.scheduleDelayed$default(clock, 0L, new DefaultIcon(account), 1);
                    }
                }
                return;
            }
            // Clears the forced-reload request so that only this pass consumes it.
            FlagsHolder.flags &= ~16;
            // The setting is missing or unparsable, the window falls back to 0, and only the
            // seven-day limit applies.
            this.cacheWindowMillis = JsonUtils.toLongOr(TaskScheduler.startupTask.getSettingValue("100", null), 0L);
            long startMillis = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            // The cached quick start runs only on foreground auto-refresh passes with the setting
            // enabled and more than one connection.
            if (!this.backgroundMode && this.autoRefresh && AppSettings.isEnabled(AppSettings.LOAD_CACHED_CHANNELS, false, 1, null)) {
                ProviderRepository providers = ProviderRepository.INSTANCE;
                if (providers.hasMultipleConnections()) {
                    Iterable accounts = providers.getAccounts(true);
                    ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                    for (ProviderRepository.Account account : (Iterable<ProviderRepository.Account>) accounts) {
                        ids.add(Integer.valueOf(account.id));
                    }
                    Set idSet = CollectionsKt.toSet(ids);
                    FileCache.ChannelListSpec spec = FileCache.ChannelListSpec.INSTANCE;
                    // Decoding starts from a fresh interned map.
                    FileCache.ChannelListSpec.interned = new HashMap<>();
                    ArrayList<Object> cached = new ArrayList<>();
                    FileCache.INSTANCE.read("lchl", new ListDecoder((FileCache.Descriptor) spec, cached));
                    ArrayList known = new ArrayList();
                    for (Object item : cached) {
                        int providerId = ((Channel) item).accountId;
                        // Cached channels are kept when they have no account id (0) or belong to a
                        // currently listed account.
                        if ((providerId != 0 && !idSet.contains(Integer.valueOf(providerId)) ? 0 : 1) != 0) {
                            known.add(item);
                        }
                    }
                    if (!known.isEmpty()) {
                        Semaphore lock = dbLock;
                        // The cached list is applied only if the lock is free at once. Bit 4 set
                        // here is cleared when live data is applied, so it marks cached content.
                        if (lock.tryAcquire()) {
                            try {
                                ChannelRepository.loadChannels(TaskScheduler.channelRepository, known, false, true, 2);
                                FlagsHolder.flags |= 4;
                                FlagsHolder.flags |= 2;
                            } catch (Throwable e) {
                                dbLock.release();
                                throw e;
                            }
                            lock.release();
                        }
                    }
                }
            }
            Function1<String, Unit> statusListener = this.statusListener;
            if (statusListener != null) {
                statusListener.invoke(CollectionsKt.joinToString(getActiveProviders(), ", ", "", "", -1, "...", TitleSelector.INSTANCE) + "…");
            }
            // ChannelCounter gathers a count map from the repository before loading;
            // ProgressReporter gets it after the new data is applied.
            SparseIntArray loadProgress = null;
            if (this.statusListener != null) {
                loadProgress = new SparseIntArray();
                TaskScheduler.channelRepository.forEachChannel(null, new ChannelCounter(loadProgress));
            }
            List ordered;
            if (!((ArrayList) getActiveProviders()).isEmpty()) {
                ArrayList collected;
                // Stored channels are sorted and grouped by accountId. The target's group is
                // replaced by its fresh load, which is empty on failure. Groups are then
                // concatenated in getAccounts(true) order, and accounts with no group add nothing.
                if (this.targetProvider != null) {
                    Iterable stored = CollectionsKt.sortedWith(ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 27), new ItemClick<>());
                    LinkedHashMap<Integer, List<Channel>> grouped = new LinkedHashMap<>();
                    for (Object item : stored) {
                        Channel channel = (Channel) item;
                        Integer providerId = channel.accountId;
                        List<Channel> group = grouped.get(providerId);
                        if (group == null) {
                            group = new ArrayList<>();
                            grouped.put(providerId, group);
                        }
                        group.add(channel);
                    }
                    LinkedHashMap existing = new LinkedHashMap(grouped);
                    Integer targetId = this.targetProvider.id;
                    Pair<Integer, List<Channel>> loaded = loadProvider(this.targetProvider);
                    List channels;
                    if (loaded == null || (channels = loaded.getSecond()) == null) {
                        channels = EmptyList.INSTANCE;
                    }
                    existing.put(targetId, channels);
                    collected = new ArrayList();
                    Iterator<ProviderRepository.Account> orderIterator = ProviderRepository.INSTANCE.getAccounts(true).iterator();
                    while (orderIterator.hasNext()) {
                        List providerChannels = (List) existing.get(orderIterator.next().id);
                        if (providerChannels != null) {
                            collected.addAll(providerChannels);
                        }
                    }
                } else {
                    List<ProviderRepository.Account> providerList = getActiveProviders();
                    TaskScheduler tasks = TaskScheduler.INSTANCE;
                    ItemLongClick providerLoader = new ItemLongClick(this);
                    CopyOnWriteArrayList results = new CopyOnWriteArrayList<>();
                    // Up to three providers load at once. Results are collected in a copy-on-write
                    // list because worker threads add to it.
                    ExecutorService service = Executors.newFixedThreadPool(3);
                    for (ProviderRepository.Account account : providerList) {
                        service.execute(new ResultCollector(providerLoader, account, results));
                    }
                    service.shutdown();
                    // Blocks until every provider task has finished. An interrupt propagates as
                    // InterruptedException and is rethrown by the catch below.
                    service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                    // Both branches build the same id-to-channels map and differ only in initial
                    // capacity. Channels are then added in providerList order, not the order in
                    // which loads finished.
                    int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(results, 10));
                    if (capacity < 16) {
                        LinkedHashMap currentLookup = new LinkedHashMap(16);
                        for (Object item : results) {
                            Pair<Integer, List<Channel>> entry = (Pair<Integer, List<Channel>>) item;
                            int providerId = entry.getFirst();
                            List providerChannels = entry.getSecond();
                            currentLookup.put(providerId, providerChannels);
                        }
                        collected = new ArrayList(1000);
                        for (ProviderRepository.Account account : providerList) {
                            List providerChannels = (List) currentLookup.get(account.id);
                            if (providerChannels != null) {
                                collected.addAll(providerChannels);
                            }
                        }
                    } else {
                        LinkedHashMap currentLookup = new LinkedHashMap(capacity);
                        for (Object item : results) {
                            Pair<Integer, List<Channel>> entry = (Pair<Integer, List<Channel>>) item;
                            int providerId = entry.getFirst();
                            List providerChannels = entry.getSecond();
                            currentLookup.put(providerId, providerChannels);
                        }
                        collected = new ArrayList(1000);
                        for (ProviderRepository.Account account : providerList) {
                            List providerChannels = (List) currentLookup.get(account.id);
                            if (providerChannels != null) {
                                collected.addAll(providerChannels);
                            }
                        }
                    }
                }
                ordered = collected;
            } else {
                ordered = EmptyList.INSTANCE;
            }
            // Bit 256 marks an empty result. A background pass also empties the repository and
            // clears bits 4 and 2, while a foreground pass leaves existing data in place.
            if (ordered.isEmpty()) {
                FlagsHolder.flags |= 256;
                if (this.backgroundMode) {
                    dbLock.acquire();
                    try {
                        ChannelRepository.loadChannels(TaskScheduler.channelRepository, ordered, false, false, 6);
                        FlagsHolder.flags &= ~4;
                        FlagsHolder.flags &= ~2;
                    } finally {
                        dbLock.release();
                    }
                }
                return;
            }
            Semaphore lock = dbLock;
            // A foreground pass returns without applying when another writer holds the lock. A
            // background pass reports that it is waiting and then blocks.
            if (!lock.tryAcquire()) {
                if (!this.backgroundMode) {
                    return;
                }
                Function1<String, Unit> busyListener = this.statusListener;
                if (busyListener != null) {
                    busyListener.invoke("db busy, waiting to apply data..");
                }
                lock.acquire();
            }
            try {
                Function1<String, Unit> applyListener = this.statusListener;
                if (applyListener != null) {
                    applyListener.invoke("applying…");
                }
                ChannelRepository repository = TaskScheduler.channelRepository;
                boolean recalc = false;
                // A full recalculation is requested only if at least one channel was flagged new.
                if (!ordered.isEmpty()) {
                    Iterator<Channel> channelIterator = ordered.iterator();
                    while (channelIterator.hasNext()) {
                        if (channelIterator.next().isNew) {
                            recalc = true;
                            break;
                        }
                    }
                }
                ChannelRepository.loadChannels(repository, ordered, recalc, false, 4);
                // After a live apply, the data is no longer cached (bit 4), channels are present
                // (bit 2), and the result was not empty (bit 256).
                FlagsHolder.flags &= ~4;
                FlagsHolder.flags |= 2;
                FlagsHolder.flags &= ~256;
            } finally {
                dbLock.release();
            }
            Function1<String, Unit> progressListener = this.statusListener;
            // Progress is reported only when a listener existed at the start, since loadProgress
            // is created only then.
            if (loadProgress != null) {
                RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new ProgressReporter(loadProgress, progressListener), 1);
            }
            FileCache.ChannelListSpec spec = FileCache.ChannelListSpec.INSTANCE;
            TaskScheduler tasks = TaskScheduler.INSTANCE;
            // The applied list is saved to the file cache through TaskScheduler.
            SaveListAction2 saveAction = new SaveListAction2((FileCache.Descriptor) spec, ordered);
            tasks.schedule(10, saveAction);
            ChannelRepository repository = TaskScheduler.channelRepository;
            ChannelRepository.getChannels(repository, null, false, true, false, false, 27).size();
            ChannelRepository.getCategories(repository, false, true, false, 5).size();
            long elapsedSeconds = (System.currentTimeMillis() + RequestScheduler.clockOffsetMs - startMillis) / 1000L;
            // This time becomes the earliest start for every account's prefetch interval.
            this.lastUpdateMillis = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            boolean refresh = this.autoRefresh;
            Integer delay = 10;
            // Every Broadcaster listener gets FlushAction after an auto-refresh pass, or
            // FinishAction otherwise.
            if (refresh) {
                for (Broadcaster.Listener observer : Broadcaster.listeners) {
                    TaskScheduler.INSTANCE.schedule(delay, new FlushAction(observer));
                }
            } else {
                for (Broadcaster.Listener observer : Broadcaster.listeners) {
                    TaskScheduler.INSTANCE.schedule(delay, new FinishAction(observer));
                }
            }
            ContentIndex.INSTANCE.evictEntries();
            Integer epgDelay = 10000;
            // EPG file matching is scheduled with a larger delay than the listener notifications.
            TaskScheduler.INSTANCE.schedule(epgDelay, EpgFileMatcher.INSTANCE);
            RequestScheduler.INSTANCE.scheduleDelayed(Integer.valueOf(100).longValue(), ActionWrapper.INSTANCE);
            PlaylistCache.INSTANCE.rebuild();
            Function1<String, Unit> finishListener = this.statusListener;
            if (finishListener != null) {
                finishListener.invoke("finished");
            }
            // Later passes on this instance skip the cached quick start and notify listeners with
            // FinishAction.
            this.autoRefresh = false;
        } catch (Throwable thrown) {
            // Any throwable, including InterruptedException from the waits above, leaves run()
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
