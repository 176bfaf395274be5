/*
 * Holds the in-memory VOD tree under root, along with watch history, hidden keys and favorite
 * titles. It fills the tree from DLNA, provider accounts and configured playlists. loadAll creates
 * one shared LoadProgress, raises its total once per source and schedules a task for each source.
 * Each task ends in loadSource, which replaces that source's nodes and attaches or merges the new
 * ones. Once completed reaches total, loadSource notifies every load listener. Walks go through
 * forEachNode, which is breadth-first and skips adult subtrees unless allowed, and collectTree,
 * which flattens shows into groups keyed by title.
 */
package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import app.backup.BackupStorage;
import app.backup.EntryListReader;
import app.backup.HistoryEntry;
import app.backup.MenuEntry;
import app.backup.SaveListAction;
import app.backup.SaveStringSetAction;
import app.backup.StringSetHolder;
import app.backup.VersionListReader;
import app.backup.VersionListSaveTask;
import app.http.JsonUtils;
import app.content.NodeKind;
import app.dlna.DlnaMediaSource;
import app.dlna.PlaylistProvider;
import app.dlna.TextPlaylistLoader;
import app.dlna.SingleSourceProvider;
import app.dlna.VodItem;
import app.dlna.VodListLoader;
import app.http.RequestScheduler;
import app.format.UrlLabels;
import app.player3.AppState;
import app.player3.FlagsHolder;
import app.player3.OttApplication;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;
import app.settings.AppSettings;
import app.settings.ChannelEntry;
import app.settings.CodecUtils;
import app.strings.StringDecoder;
import app.tree.TreeMerger;
import math.MathUtils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields are public and written from scheduled tasks. entries is replaced with a new list on each
 * change rather than edited in place, and favoriteKeys is volatile, so a set published by
 * loadPreferences is seen by other threads.
 */
public final class MediaLibrary extends BaseTaskExecutor {
    public long lastUpdate;
    public boolean loading;
    public VodItem root = new VodItem(null, NodeKind.Group);
    public WeakReference<VodItem> activeRootRef;
    /**
     * Keys are built by setItemHidden from the parent title, "/{" and the item title. The set is
     * sorted, so the copy saved in setItemHidden is in key order.
     */
    public ConcurrentSkipListSet<String> hiddenKeys = new ConcurrentSkipListSet<>();
    /**
     * Titles that collectFavorites matches against collectTree results; loadPreferences replaces
     * the whole set.
     */
    public volatile Set<String> favoriteKeys = SetsKt.emptySet();
    /**
     * Watch history, newest entries at the end. updateHistory trims it to 50, and loadAll replaces
     * it with the saved list filtered to current accounts.
     */
    public List<HistoryEntry> entries = EmptyList.INSTANCE;

    /**
     * Loads one source and installs its items; the per-source tasks scheduled by loadAll and
     * loadEntry call it. With VOD disabled it returns at once and leaves the progress untouched.
     * Times are the wall clock plus RequestScheduler.clockOffsetMs, and the logged duration is
     * whole seconds rounded down, e.g. 2500 ms logs 2s.
     */
    public static final void loadSource(MediaLibrary mediaLibrary, app.dlna.VodSource source, LoadProgress loadProgress) {
        if (AppSettings.getBoolean$default(AppSettings.VOD_ENABLED, false, 1, null)) {
            long startTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            loadProgress.log.add(source.getTitle() + ": loading");
            ArrayList<VodItem> list = source.loadItems(loadProgress);
            // Nodes matched by the source predicate are removed before the new list is checked, so
            // a source that now returns nothing also loses what it showed before.
            mediaLibrary.removeNodes(new SourceMatchPredicate(source));
            if (!list.isEmpty()) {
                IntRef loadedCount = new IntRef();
                // Walks the new items with adult filtering and hands each one to the handler along
                // with the counter; the counter's value is what the log reports as the item count.
                mediaLibrary.forEachNode(list, false, new LoadedItemHandler(source, loadedCount, mediaLibrary));
                // With merging on, a node goes to root when TreeMerger cannot merge it or finds no
                // match for it; otherwise it is merged into the matching node.
                if (AppSettings.getBoolean$default(AppSettings.VOD_MERGE, false, 1, null)) {
                    TreeMerger merger = new TreeMerger();
                    VodItem libraryRoot = mediaLibrary.root;
                    // a single top-level node is unwrapped and its children are merged instead
                    for (VodItem node : list.size() == 1 ? list.get(0).children : list) {
                        if (!merger.isMergeable(node)) {
                            merger.attach(node, libraryRoot);
                            continue;
                        }
                        VodItem match = merger.findMatch(node, libraryRoot);
                        if (match == null) {
                            merger.attach(node, libraryRoot);
                            continue;
                        }
                        merger.merge(node, match);
                    }
                } else {
                    // Without merging, every top-level node is appended to root and gets root as
                    // its parent.
                    for (VodItem node : list) {
                        mediaLibrary.root.children.add(node);
                        node.parent = mediaLibrary.root;
                    }
                }
                loadProgress.log.add(source.getTitle() + ": got " + loadedCount.element + " in " + (System.currentTimeMillis() + RequestScheduler.clockOffsetMs - startTime) / 1000 + "s");
                // Bit 0x80 marks a tree with loaded items; removeNodes clears it when root is left
                // with no children.
                FlagsHolder.flags |= 0x80;
            } else {
                loadProgress.log.add(source.getTitle() + ": empty");
            }
            // completed is counted for empty and non-empty results alike, so an empty source still
            // lets the load finish.
            loadProgress.completed++;
            source.getKind();
            source.getIndex();
            long elapsedSeconds = (System.currentTimeMillis() + RequestScheduler.clockOffsetMs - startTime) / 1000;
            // Once completed reaches total (for total 3, on the third finished source), each
            // listener is scheduled separately and OK is logged.
            if (loadProgress.completed >= loadProgress.total) {
                for (LoadListeners.Listener listener : LoadListeners.listeners) {
                    TaskScheduler.INSTANCE.schedule(10, new ListenerNotifyTask(listener));
                }
                loadProgress.log.add("OK");
            }
        }
    }

    /**
     * Bits 4 and 8 of the mask reset the two flags to false. The launch is wrapped in one action.
     * For an adult item while ParentalLock is locked, the action goes to requireUnlock instead of
     * running; otherwise it runs at once.
     */
    public static void scheduleLaunch$default(MediaLibrary mediaLibrary, Activity activity, VodItem vodItem, boolean z, boolean z2, Function0 function0, int i) {
        if ((i & 4) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            z2 = false;
        }
        ScheduleLaunchAction scheduleLaunchAction = new ScheduleLaunchAction(mediaLibrary, vodItem, z, activity, z2, null);
        if (vodItem.adult) {
            ParentalLock parentalLock = ParentalLock.INSTANCE;
            if (parentalLock.isLocked()) {
                parentalLock.requireUnlock(activity, scheduleLaunchAction);
                return;
            }
        }
        scheduleLaunchAction.invoke();
    }

    /**
     * Bit 1 of the mask swaps the list for root's children.
     */
    public static void forEachNode$default(MediaLibrary mediaLibrary, List list, boolean z, Function1 function1, int i) {
        mediaLibrary.forEachNode((i & 1) != 0 ? mediaLibrary.root.children : list, z, function1);
    }

    /**
     * Bit 1 of the mask uses TruthyCheck as the filter.
     */
    public static Collection collectTree$default(MediaLibrary mediaLibrary, Function1 function1, int i) {
        return mediaLibrary.collectTree((i & 1) != 0 ? TruthyCheck.INSTANCE : function1);
    }

    /**
     * Shared by every source task of one load. total is raised before each task is scheduled,
     * completed rises after each source finishes, and log collects one line per step.
     */
    public static final class LoadProgress {
        public int completed;
        public final Queue<String> log;
        public int total;

        // The queue argument is not used: a new queue is created when bit 1 of the mask is set.
        public LoadProgress(Queue queue, int i, int i2, int i3) {
            ConcurrentLinkedQueue<String> newQueue = (i3 & 1) != 0 ? new ConcurrentLinkedQueue<>() : null;
            // Bits 2 and 4 zero total and completed. Every caller here passes 7, which gives a
            // fresh queue with both counters at 0; without bit 1 the log would be null.
            int newTotal = (i3 & 2) != 0 ? 0 : i;
            int newCompleted = (i3 & 4) != 0 ? 0 : i2;
            this.log = newQueue;
            this.total = newTotal;
            this.completed = newCompleted;
        }
    }

    /**
     * Adds the watched item and up to three unrecorded siblings to history, trims it to 50 and
     * saves it. Items with index 0 are not recorded. An item already in history is not moved, and
     * if nothing new is found, both the list and storage stay as they are.
     */
    public final void updateHistory(VodItem vodItem) {
        if (vodItem.index == 0) {
            return;
        }
        // The queue update is scheduled before the history check and regardless of its outcome.
        RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new QueueUpdateAction(vodItem, null, null, null), 1);
        List<HistoryEntry> arrayList = new ArrayList<>();
        List<HistoryEntry> list2 = this.entries;
        boolean z = true;
        // HistoryEntry.episode is compared with the season number and part with the episode
        // number; entriesToNodes maps them back the same way.
        for (HistoryEntry next : list2) {
            // A stored entry without a subtitle matches any subtitle with the same title, season
            // and episode.
            if (StringsKt.equals(next.title, vodItem.info.title, true) && next.episode == vodItem.info.seasonNumber && next.part == vodItem.info.episodeNumber && (next.subtitle == null || StringsKt.equals(next.subtitle, vodItem.info.subtitle, true))) {
                z = false;
                break;
            }
        }
        if (z) {
            arrayList.add(new HistoryEntry(vodItem.number, vodItem.index, vodItem.info.title, vodItem.info.seasonNumber, vodItem.info.episodeNumber, vodItem.info.subtitle, vodItem.streamUrl, vodItem.tag, vodItem.info.posterUrl));
        }
        VodItem parent = vodItem.parent;
        if (parent != null && parent.children != null) {
            List<VodItem> arrayList2 = new ArrayList<>();
            for (VodItem vodItem2 : parent.children) {
                // siblings of the same season: the next episode or one with another subtitle
                if (StringsKt.equals(vodItem2.info.title, vodItem.info.title, true)) {
                    if (vodItem2.info.seasonNumber == vodItem.info.seasonNumber) {
                        // Example: watching season 2 episode 5 picks episode 6 of season 2, plus
                        // any same-season sibling whose non-null subtitle differs, whatever its
                        // episode.
                        if (vodItem2.info.episodeNumber == vodItem.info.episodeNumber + 1 || (vodItem2.info.subtitle != null && !vodItem2.info.subtitle.equals(vodItem.info.subtitle))) {
                            arrayList2.add(vodItem2);
                        }
                    }
                }
            }
            List<VodItem> arrayList3 = new ArrayList<>();
            // Siblings already recorded are dropped, using the same match rule as for the watched
            // item.
            for (VodItem vodItem3 : arrayList2) {
                List<HistoryEntry> list4 = this.entries;
                boolean z3 = true;
                for (HistoryEntry next2 : list4) {
                    if (StringsKt.equals(next2.title, vodItem3.info.title, true) && next2.episode == vodItem3.info.seasonNumber && next2.part == vodItem3.info.episodeNumber && (next2.subtitle == null || StringsKt.equals(next2.subtitle, vodItem3.info.subtitle, true))) {
                        z3 = false;
                        break;
                    }
                }
                if (z3) {
                    arrayList3.add(vodItem3);
                }
            }
            // Only the first three remaining siblings in the parent's child order are added, and
            // each gets the watched item's poster rather than its own.
            for (Object obj : CollectionsKt.take(arrayList3, 3)) {
                VodItem vodItem4 = (VodItem) obj;
                if (vodItem4 != null) {
                    arrayList.add(new HistoryEntry(vodItem4.number, vodItem4.index, vodItem4.info.title, vodItem4.info.seasonNumber, vodItem4.info.episodeNumber, vodItem4.info.subtitle, vodItem4.streamUrl, vodItem4.tag, vodItem.info.posterUrl));
                }
            }
        }
        if (!arrayList.isEmpty()) {
            // Old entries are kept from the end so the total stays at 50. With 2 new entries, the
            // last 48 old ones come first and the new ones follow, newest last.
            arrayList.addAll(0, CollectionsKt.takeLast(this.entries, 50 - arrayList.size()));
            this.entries = new ArrayList<>(arrayList);
            // The save task gets this list object, while entries holds its own copy.
            TaskScheduler.INSTANCE.schedule(10, new VersionListSaveTask(arrayList));
        }
    }

    @Override
    public void start() {
        long delay = JsonUtils.secondsToMillis(5);
        // The background task is scheduled five seconds after start; reload then posts the
        // periodic refresh.
        scheduleTask(new BackgroundTask(this, 1), delay, -1L);
        reload();
    }

    @Override
    public void stop() {
        reload();
    }

    /**
     * Starts one full load and returns its progress at once. The work runs in scheduled tasks that
     * share the returned object, so callers can read total, completed and log while they fill.
     */
    public final LoadProgress loadAll() {
        final LoadProgress loadProgress = new LoadProgress(null, 0, 0, 7);
        // Used as seconds for the history task and passed unchanged to TaskScheduler.schedule for
        // each source task.
        Integer integer = 10;
        // Reads the history saved under vsgst and keeps entries whose account is 0 or a current
        // account id. The result replaces entries as a new list.
        final class LoadHistoryTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MediaLibrary mediaLibrary = MediaLibrary.this;
                Iterable accounts = ProviderRepository.INSTANCE.getAccounts(true);
                ArrayList<Integer> accountIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                for (Object obj : accounts) {
                    accountIds.add(Integer.valueOf(((ProviderRepository.Account) obj).id));
                }
                ArrayList<HistoryEntry> loaded = new ArrayList<>();
                BackupStorage.loadGzip(BackupStorage.instance, "vsgst", new VersionListReader(loaded));
                ArrayList<HistoryEntry> visible = new ArrayList<>();
                for (HistoryEntry historyEntry : loaded) {
                    int account = historyEntry.account;
                    if (account == 0 || accountIds.contains(Integer.valueOf(account))) {
                        visible.add(historyEntry);
                    }
                }
                mediaLibrary.entries = new ArrayList<>(visible);
                return Unit.INSTANCE;
            }

            public LoadHistoryTask() {
                super(0);
            }
        }
        RequestScheduler.INSTANCE.scheduleDelayed(JsonUtils.secondsToMillis(integer), new LoadHistoryTask());
        // DLNA loads only while AppState.loggedIn is false and the setting is on. total is raised
        // before scheduling so this task's completion is counted.
        if (!AppState.loggedIn && AppSettings.getBoolean$default(AppSettings.VOD_DLNA, false, 1, null)) {
            loadProgress.total++;
            final class LoadDlnaTask extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    MediaLibrary.loadSource(MediaLibrary.this, new DlnaMediaSource(), loadProgress);
                    return Unit.INSTANCE;
                }

                public LoadDlnaTask() {
                    super(0);
                }
            }
            TaskScheduler.INSTANCE.schedule(integer, new LoadDlnaTask());
        }
        // Accounts whose womvd attribute equals "1" are left out of this load; the same filter
        // runs again below for the deferred set.
        ArrayList<ProviderRepository.Account> visibleAccounts = new ArrayList<>();
        for (Object obj : ProviderRepository.INSTANCE.getAccounts(true)) {
            ProviderRepository.Account account = (ProviderRepository.Account) obj;
            if (!Intrinsics.areEqual(account.attributes.get("womvd"), "1")) {
                visibleAccounts.add(account);
            }
        }
        ArrayList<ProviderRepository.Account> immediateAccounts = new ArrayList<>();
        for (ProviderRepository.Account account : visibleAccounts) {
            // Accounts whose provider has bit 0x10000 or that are marked without live ("womlv") load
            // at once. The rest go through loadEntry, which waits for the channel load.
            if ((account.getProvider().bits & 0x10000) == 65536 || account.getNeedsWomlv()) {
                immediateAccounts.add(account);
            }
        }
        // Each immediate account adds one to total and gets its own task.
        for (final ProviderRepository.Account account : immediateAccounts) {
            loadProgress.total++;
            final class LoadAccountTask extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    MediaLibrary.loadSource(MediaLibrary.this, new SingleSourceProvider(account), loadProgress);
                    return Unit.INSTANCE;
                }

                public LoadAccountTask() {
                    super(0);
                }
            }
            TaskScheduler.INSTANCE.schedule(integer, new LoadAccountTask());
        }
        ArrayList<ProviderRepository.Account> visibleAccounts2 = new ArrayList<>();
        for (Object obj : ProviderRepository.INSTANCE.getAccounts(true)) {
            ProviderRepository.Account account2 = (ProviderRepository.Account) obj;
            if (!Intrinsics.areEqual(account2.attributes.get("womvd"), "1")) {
                visibleAccounts2.add(account2);
            }
        }
        ArrayList<ProviderRepository.Account> deferredAccounts = new ArrayList<>();
        for (ProviderRepository.Account account2 : visibleAccounts2) {
            // This condition is the negation of the one above, so each filtered account lands in
            // exactly one of the two sets.
            if ((account2.getProvider().bits & 0x10000) != 65536 && !account2.getNeedsWomlv()) {
                deferredAccounts.add(account2);
            }
        }
        for (ProviderRepository.Account account2 : deferredAccounts) {
            loadProgress.total++;
            // total is raised here, before loadEntry decides when the account is actually loaded.
            loadEntry(loadProgress, account2);
        }
        // The setting holds entries separated by ';', each an optional name, a comma and a url.
        String playlists = AppSettings.getString$default(AppSettings.VOD_PLAYLISTS, false, 1, null);
        if (playlists != null) {
            Iterable parts = StringsKt.split(playlists, new String[]{";"}, false, 0);
            ArrayList<ChannelEntry> channelEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (Object obj : parts) {
                String str = (String) obj;
                // The url is the text after the last comma, or the whole entry when there is none,
                // and the name is the trimmed text before it. Example: "Films,abc" gives name
                // Films and url abc, while "abc" alone gives url abc and a name from UrlLabels, or
                // abc itself when that has none.
                String url = StringsKt.substringAfterLast(str, ',', str);
                int separator = StringsKt.lastIndexOf(str, ',', StringsKt.getLastIndex(str), false);
                String name = JsonUtils.trimToNull(separator == -1 ? "" : str.substring(0, separator));
                if (name == null) {
                    name = UrlLabels.INSTANCE.labelOf(url);
                    if (name == null) {
                        name = url;
                    }
                }
                channelEntries.add(new ChannelEntry(name, url));
            }
            // i counts every configured entry, skipped ones included, so the number in a title
            // matches the entry's position in the setting.
            int i = 0;
            for (ChannelEntry channelEntry : channelEntries) {
                int number = i + 1;
                String url = JsonUtils.trimToNull(channelEntry.url);
                if (url != null) {
                    StringDecoder.decode(-5947239746525623864L);
                    // When the url lacks one fixed fragment, CodecUtils.appendValue rebuilds it
                    // with another; loadChildren applies the same step.
                    if (!StringsKt.contains(url, StringDecoder.decode(-5947239763705493048L), false)) {
                        url = CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), url);
                    }
                    // Unless the application reports busy, only the first entry (i == 0) is
                    // loaded; the others are skipped without touching total.
                    if (OttApplication.getInstance().isBusy() || i <= 0) {
                        loadProgress.total++;
                        // Example: when loaded, a second entry named Films gets the title "№ 2
                        // Films" and i + 11 = 12 as the provider's second argument.
                        final String title = "\u2116 " + number + " " + channelEntry.name;
                        final int index = i;
                        final String playlistUrl = url;
                        final class LoadPlaylistTask extends Lambda implements Function0 {
                            @Override
                            public Object invoke() {
                                MediaLibrary.loadSource(MediaLibrary.this, new PlaylistProvider(playlistUrl, index + 11, title, title, null, false, 48), loadProgress);
                                return Unit.INSTANCE;
                            }

                            public LoadPlaylistTask() {
                                super(0);
                            }
                        }
                        TaskScheduler.INSTANCE.schedule(integer, new LoadPlaylistTask());
                    }
                }
                i = number;
            }
        }
        return loadProgress;
    }

    /**
     * The folder a new VOD screen reopens. Nothing in the code records one, so there is none and
     * VodFragment starts at root.
     */
    public final VodItem getLastDir() {
        return null;
    }

    /**
     * Builds a node of kind All, titled from the category_movies string, with the root reached
     * through TaskScheduler.mediaLibrary as its parent argument.
     */
    public final VodItem createAllGroup() {
        VodItem vodItem = new VodItem(TaskScheduler.mediaLibrary.root, NodeKind.All);
        vodItem.info.title = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.category_movies);
        return vodItem;
    }

    /**
     * Fills a node's children on demand and returns them. Index 0 marks a playlist node, where str
     * (or the node's playlistUrl when str is null) picks the loader. Any other index is an account
     * id, and an unknown account returns an empty list and leaves the node unchanged.
     */
    public final List<VodItem> loadChildren(VodItem vodItem, String str) {
        List list;
        if (vodItem.index == 0) {
            PlaylistProvider.Companion companion = PlaylistProvider.companion;
            LoadProgress loadProgress = new LoadProgress(null, 0, 0, 7);
            String url = str;
            // The fixed-fragment step applies only to playlistUrl, never to an explicit str.
            if (url == null) {
                url = vodItem.playlistUrl instanceof String ? (String) vodItem.playlistUrl : null;
                if (url != null) {
                    StringDecoder.decode(-5947239746525623864L);
                    if (!StringsKt.contains(url, StringDecoder.decode(-5947239763705493048L), false)) {
                        url = CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), url);
                    }
                }
            }
            if (url == null) {
                list = EmptyList.INSTANCE;
            } else {
                // The adjusted url is used only to detect the type. The loaders still get str, and
                // the list loader falls back to the raw playlistUrl.
                int type = companion.detectType(url);
                if (type == 3) {
                    list = new TextPlaylistLoader().load(vodItem, loadProgress, str);
                } else if (type != 4) {
                    list = EmptyList.INSTANCE;
                } else {
                    VodListLoader vodListLoader = new VodListLoader();
                    String listUrl = str;
                    if (listUrl == null) {
                        listUrl = vodItem.playlistUrl instanceof String ? (String) vodItem.playlistUrl : null;
                    }
                    if (listUrl != null) {
                        list = vodListLoader.load(listUrl, vodItem, loadProgress, 0);
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                }
            }
        } else {
            ProviderRepository.Account account = ProviderRepository.INSTANCE.findAccountById(vodItem.index, true);
            if (account == null) {
                return EmptyList.INSTANCE;
            }
            list = account.getPlayer().getEntries(vodItem, new LoadProgress(null, 0, 0, 7));
        }
        // Items are sorted and deduplicated before attaching, so the stored children keep that order.
        kotlin.collections.CollectionsKt.sort(list);
        MathUtils.dedupe(list);
        vodItem.children.addAll(list);
        // The node becomes a Group even when the list is empty.
        vodItem.type = NodeKind.Group;
        for (Object child : list) {
            ((VodItem) child).parent = vodItem;
        }
        // Copies the node's number and index over the new subtree. Because forEachNode skips adult
        // subtrees when they are not allowed, those nodes keep their own values.
        forEachNode(list, false, new ItemStateCopier(vodItem));
        return list;
    }

    /**
     * Resolves a slash-separated title path from root one level at a time, taking the first child
     * whose title equals the segment exactly, case included. Blank segments are dropped:
     * "/Movies//Drama/" walks Movies then Drama, and an empty path returns root itself. Any
     * missing segment gives null.
     */
    public final VodItem findByPath(String str) {
        if (str == null) {
            return null;
        }
        ArrayList<String> names = new ArrayList<>();
        for (Object obj : StringsKt.split(str, new char[]{'/'}, false, 0)) {
            String name = JsonUtils.trimToNull((String) obj);
            if (name != null) {
                names.add(name);
            }
        }
        VodItem vodItem = this.root;
        for (String str2 : names) {
            if (vodItem == null) {
                return null;
            }
            VodItem found = null;
            Iterator<VodItem> it = vodItem.children.iterator();
            while (it.hasNext()) {
                VodItem child = it.next();
                if (Intrinsics.areEqual(child.info.title, str2)) {
                    found = child;
                    break;
                }
            }
            vodItem = found;
            if (vodItem == null) {
                return null;
            }
        }
        return vodItem;
    }

    /**
     * Visits the given nodes and all their descendants breadth-first. It calls function1 on each
     * visited node, or only on Show nodes when z is true; non-Show nodes are still descended.
     * Adult nodes are visited only when adult content is allowed and HIDE_ADULT is off.
     */
    public final void forEachNode(List<VodItem> list, boolean z, Function1<? super VodItem, Unit> function1) {
        boolean z2;
        if (AppSettings.Companion.isAdultAllowed()) {
            // The first read of HIDE_ADULT is stored in KidsModeCache and reused while the cache
            // holds a value.
            Boolean cached = app.kids.KidsModeCache.value;
            boolean hideAdult;
            if (cached != null) {
                hideAdult = cached;
            } else {
                hideAdult = AppSettings.getBoolean$default(AppSettings.HIDE_ADULT, false, 1, null);
                app.kids.KidsModeCache.value = hideAdult;
            }
            z2 = !hideAdult;
        } else {
            z2 = false;
        }
        // The queue starts as a copy of the list, and each node's children are queued right after
        // function1 returns for that node.
        Queue<VodItem> linkedList = new LinkedList<>(list);
        while (!linkedList.isEmpty()) {
            VodItem vodItem = linkedList.remove();
            // adult nodes are skipped together with their subtree unless allowed
            if (z2 || !vodItem.adult) {
                if (!z || vodItem.type == NodeKind.Show) {
                    function1.invoke(vodItem);
                }
                linkedList.addAll(vodItem.children);
            }
        }
    }

    /**
     * Applies a JSON object with optional arrays hidden and fav; an empty string changes nothing.
     * Otherwise hiddenKeys is cleared even when hidden is missing, while favoriteKeys is replaced
     * and saved only when fav is present. Parse errors are rethrown unchecked through sneakyThrow.
     */
    public final void loadPreferences(String str) {
        try {
            if (str.length() != 0) {
                this.hiddenKeys.clear();
                JSONObject jSONObject = new JSONObject(str);
                JSONArray optJSONArray = jSONObject.optJSONArray("hidden");
                if (optJSONArray != null) {
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        this.hiddenKeys.add(optJSONArray.getString(i));
                    }
                }
                JSONArray optJSONArray2 = jSONObject.optJSONArray("fav");
                if (optJSONArray2 != null) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    int length2 = optJSONArray2.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        arrayList.add(optJSONArray2.getString(i2));
                    }
                    // Duplicate titles collapse in the set, which is published to the volatile
                    // field in one assignment.
                    Set favorites = CollectionsKt.toSet(arrayList);
                    this.favoriteKeys = favorites;
                    TaskScheduler.INSTANCE.schedule(10, new SaveStringSetAction(new StringSetHolder(favorites)));
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Flattens the tree into one entry per title: TreeCollector puts groups into the first map and
     * standalone shows into the second. A group with exactly one child is replaced by that child,
     * so a title with one episode appears as the episode. A later standalone show or Xtream group
     * with a title already seen replaces the earlier one. The result is a HashSet, so its order is
     * unspecified.
     */
    public final Collection<VodItem> collectTree(Function1<? super VodItem, Boolean> function1) {
        HashMap<String, VodItem> hashMap = new HashMap<>();
        HashMap<String, VodItem> hashMap2 = new HashMap<>();
        forEachNode(this.root.children, false, new TreeCollector(function1, hashMap, hashMap2));
        HashSet<VodItem> hashSet = new HashSet<>();
        hashSet.addAll(hashMap2.values());
        for (VodItem vodItem : hashMap.values()) {
            if (vodItem.children.size() == 1) {
                hashSet.add(vodItem.children.get(0));
            } else {
                hashSet.add(vodItem);
            }
        }
        return hashSet;
    }

    /**
     * Returns the collectTree items whose titles are favorites, followed by menu entries saved
     * under vdfd that belong to account 0 or a current account. Each menu entry becomes a
     * SymlinkGroup node with its title, its description as poster and its path as playlistUrl.
     */
    public final Collection<VodItem> collectFavorites() {
        List<VodItem> arrayList = new ArrayList<>();
        Collection<VodItem> tree = collectTree(TruthyCheck.INSTANCE);
        List<VodItem> favorites = new ArrayList<>();
        for (VodItem vodItem : tree) {
            if (this.favoriteKeys.contains(vodItem.info.title)) {
                favorites.add(vodItem);
            }
        }
        arrayList.addAll(favorites);
        Iterable accounts = ProviderRepository.INSTANCE.getAccounts(true);
        List<Integer> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (Object obj : accounts) {
            arrayList2.add(Integer.valueOf(((ProviderRepository.Account) obj).id));
        }
        Set accountIds = CollectionsKt.toSet(arrayList2);
        ArrayList<MenuEntry> list = new ArrayList<>();
        BackupStorage.loadGzip(BackupStorage.instance, "vdfd", new EntryListReader(list));
        List<MenuEntry> arrayList4 = new ArrayList<>();
        for (MenuEntry menuEntry : list) {
            int accId = menuEntry.accId;
            if (accId == 0 || accountIds.contains(Integer.valueOf(accId))) {
                arrayList4.add(menuEntry);
            }
        }
        List<VodItem> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
        for (MenuEntry menuEntry : arrayList4) {
            VodItem vodItem = new VodItem(null, NodeKind.SymlinkGroup);
            vodItem.setTitle(menuEntry.title);
            vodItem.info.posterUrl = menuEntry.description;
            vodItem.playlistUrl = menuEntry.path;
            arrayList5.add(vodItem);
        }
        arrayList.addAll(arrayList5);
        return arrayList;
    }

    /**
     * Turns history entries of current accounts or account 0 into parentless Show nodes, in the
     * order of entries.
     */
    public final List<VodItem> entriesToNodes() {
        List<VodItem> arrayList = new ArrayList<>(this.entries.size());
        Iterable accounts = ProviderRepository.INSTANCE.getAccounts(true);
        List<Integer> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (Object obj : accounts) {
            arrayList2.add(Integer.valueOf(((ProviderRepository.Account) obj).id));
        }
        for (HistoryEntry historyEntry : this.entries) {
            if (historyEntry.account == 0 || arrayList2.contains(Integer.valueOf(historyEntry.account))) {
                VodItem vodItem = new VodItem(null, NodeKind.Show);
                vodItem.number = historyEntry.id;
                vodItem.index = historyEntry.account;
                vodItem.info.title = historyEntry.title;
                vodItem.info.seasonNumber = historyEntry.episode;
                vodItem.info.episodeNumber = historyEntry.part;
                vodItem.info.subtitle = historyEntry.subtitle;
                vodItem.streamUrl = historyEntry.iconUrl;
                vodItem.tag = historyEntry.category;
                arrayList.add(vodItem);
            }
        }
        return arrayList;
    }

    /**
     * Returns the item's stream url. For a non-zero index, the player found for the item supplies
     * it with z passed through, and the result is null when no player is found; for index 0, the
     * stored streamUrl is returned.
     */
    public final String titleOf(VodItem vodItem, boolean z) {
        String str;
        if (vodItem.index != 0) {
            PlaylistSource playlistSource = ProviderRepository.findPlayerForItem(ProviderRepository.INSTANCE, vodItem, false, 2);
            if (playlistSource != null) {
                str = playlistSource.getStreamUrl(vodItem, z);
            } else {
                str = null;
            }
        } else {
            str = vodItem.streamUrl;
        }
        return str;
    }

    /**
     * The key is the parent title, "/{" and the item title: parent Movies and title Up give
     * "Movies/{Up}", and a parentless item gives "null/{Up}". isItemHidden builds the key the same
     * way, and the whole set is saved after each change.
     */
    public final void setItemHidden(VodItem vodItem, boolean z) {
        VodItem parent = vodItem.parent;
        String sb = new StringBuilder().append(parent != null ? parent.info.title : null).append("/{").append(vodItem.info.title).toString();
        if (z) {
            this.hiddenKeys.add(sb);
        } else {
            this.hiddenKeys.remove(sb);
        }
        TaskScheduler.INSTANCE.schedule(10, new SaveListAction(BackupStorage.DefaultKey.INSTANCE, new ArrayList<>(this.hiddenKeys)));
    }

    /**
     * Items with equal titles under parents with equal titles share one key, so they are hidden
     * and shown together.
     */
    public final boolean isItemHidden(VodItem vodItem) {
        VodItem parent = vodItem.parent;
        return this.hiddenKeys.contains(new StringBuilder().append(parent != null ? parent.info.title : null).append("/{").append(vodItem.info.title).toString());
    }

    /**
     * Loads an account once it is usable. Removed accounts and disabled players are ignored. While
     * flag bit 2 is clear or bit 4 is set (no fresh channel load yet), and the account is not marked
     * without live, it retries every five seconds with no limit.
     */
    public final void loadEntry(final LoadProgress loadProgress, final ProviderRepository.Account account) {
        // Both checks run again on each retry, so removing the account stops the retries, and a
        // later channel load lets the next attempt through.
        if (ProviderRepository.INSTANCE.getAccounts(true).contains(account) && account.getPlayer().isAvailable()) {
            if (((FlagsHolder.flags & 2) != 2 || (FlagsHolder.flags & 4) == 4) && !account.getNeedsWomlv()) {
                final class RetryLoadTask extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        MediaLibrary.this.loadEntry(loadProgress, account);
                        return Unit.INSTANCE;
                    }

                    public RetryLoadTask() {
                        super(0);
                    }
                }
                TaskScheduler.INSTANCE.schedule(5000, new RetryLoadTask());
            } else {
                final class LoadAccountNowTask extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        MediaLibrary.loadSource(MediaLibrary.this, new SingleSourceProvider(account), loadProgress);
                        return Unit.INSTANCE;
                    }

                    public LoadAccountNowTask() {
                        super(0);
                    }
                }
                TaskScheduler.INSTANCE.schedule(10, new LoadAccountNowTask());
            }
        }
    }

    /**
     * Removal is scheduled, so the tree still holds the account's nodes when this returns.
     */
    public final void removeEntry(final ProviderRepository.Account account) {
        final class RemoveAccountTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MediaLibrary.this.removeNodes(new StatusMatchPredicate(account));
                return Unit.INSTANCE;
            }

            public RemoveAccountTask() {
                super(0);
            }
        }
        TaskScheduler.INSTANCE.schedule(10, new RemoveAccountTask());
    }

    /**
     * Posts PeriodicRefreshRunnable with one second and one hour, both in milliseconds, as its
     * timing values.
     */
    public final void reload() {
        postTask(JsonUtils.secondsToMillis(1), JsonUtils.hoursToMillis(1), true, new PeriodicRefreshRunnable(this));
    }

    /**
     * Walks breadth-first from root's children. A matching node is detached along with its whole
     * subtree, which is not searched further; root itself is never tested.
     */
    public final void removeNodes(Function1<? super VodItem, Boolean> function1) {
        LinkedList<VodItem> linkedList = new LinkedList<>(this.root.children);
        while (!linkedList.isEmpty()) {
            VodItem vodItem = linkedList.remove();
            if (function1.invoke(vodItem).booleanValue()) {
                if (!(vodItem.parent == null || vodItem.parent.children == null)) {
                    vodItem.parent.children.remove(vodItem);
                }
                vodItem.parent = null;
            } else {
                linkedList.addAll(vodItem.children);
            }
        }
        // The mask -129 keeps every bit except 0x80, the bit loadSource sets after adding items.
        if (this.root.children.isEmpty()) {
            FlagsHolder.flags &= -129;
        }
    }

    /**
     * Keeps the history entries the predicate accepts and drops the rest; the list is saved only
     * when something was dropped.
     */
    public final void removeEntries(Function1<? super HistoryEntry, Boolean> function1) {
        List<HistoryEntry> arrayList = new ArrayList<>();
        for (HistoryEntry historyEntry : this.entries) {
            if (!function1.invoke(historyEntry).booleanValue()) {
                arrayList.add(historyEntry);
            }
        }
        if (!arrayList.isEmpty()) {
            List<HistoryEntry> arrayList2;
            // When the predicate accepts nothing, every entry is dropped; otherwise the dropped
            // ones are removed from a copy. Example: entries a, b, c with only b accepted leave b.
            if (this.entries.size() == arrayList.size()) {
                arrayList2 = new ArrayList<>();
            } else {
                arrayList2 = new ArrayList<>(CollectionsKt.toList(this.entries));
                arrayList2.removeAll(arrayList);
            }
            this.entries = new ArrayList<>(arrayList2);
            TaskScheduler.INSTANCE.schedule(10, new VersionListSaveTask(arrayList2));
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
