/*
 * Loads the programme guide once, synchronously, when an EpgLoader is constructed. loadEpg first
 * decides from stored timestamps, flags, network state and a configured interval whether an update
 * is due. If one is due, it fills the shared LoadContext with channel indexes and gathers CacheKey
 * sources from the accounts, the extra-URL setting, built-in defaults and a lookup for uncovered
 * accounts. loadSourcesParallel then hands each key to SourceLoadTask on a thread pool, and
 * loadEpg blocks until every key is done. Afterwards it merges the collected settings, writes the
 * timestamps that the next update check reads, logs analytics and evicts caches when records were
 * loaded.
 */
package app.epg2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.actions.ChannelManager;
import app.actions.NetworkHelper;
import app.actions.TimeFormatter;

import app.backup.NameListSaveTask;

import app.background.tasks.AppStartupTask;
import app.background.tasks.ChannelRepository;
import app.background.tasks.ContentIndex;
import app.background.tasks.EpgFileMatcher;
import app.background.tasks.ResultCollector;
import app.background.tasks.TaskScheduler;

import app.strings.StringDecoder;

import app.content.Category;
import app.content.Channel;

import app.epg3.Epg;

import app.format.UrlLabels;

import app.http.RequestScheduler;
import app.http.UrlBuilder;

import app.playback.AnalyticsLog;
import app.playback.ProviderRepository;
import app.playback.ProviderRepository.Account;

import app.player3.AppState;
import app.player3.FlagsHolder;
import app.player3.OttApplication;

import app.settings.AppSettings;

import app.store.AppCache;
import app.store.ExportKey;
import app.store.SettingsSnapshot;

import app.ui2.ConfigController;

import app.http.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import wl.beast.reloaded.R;

/**
 * Constructing an instance performs the whole load on the calling thread; afterwards the object
 * only exposes the context it filled.
 */
public final class EpgLoader {
  /**
   * Shared with every SourceLoadTask; its history list, channel indexes, counters and settings map
   * are written from worker threads during loading.
   */
  public final LoadContext state;

  public interface Listener {
    void onSourceLoaded(Channel channel, List<? extends Epg> programs);
  }

  /**
   * Any exception from loadEpg, including an InterruptedException from waiting on the pool, ends
   * up here as an error line followed by "FAIL" in history. The end event is logged only when
   * loadEpg returns true, so a skipped update or an empty source list logs nothing here.
   */
  public EpgLoader(LoadContext state) {
    this.state = state;
    boolean ok;
    try {
      ok = loadEpg();
    } catch (Exception e) {
      state.history.add("error with teleguide loading " + e.getMessage());
      state.history.add("FAIL");
      AnalyticsLog.logThrowable(e);
      ok = false;
    }
    if (ok) {
      AnalyticsLog.logEvent("end_epg_load");
    }
  }

  /**
   * One instance is shared by every key of a batch and invoked once per CacheKey through
   * ResultCollector. It resolves the channels the key covers, builds a label for history lines,
   * then either runs a ProviderLoader directly or downloads a guide through SourceLoader with an
   * XmltvParser.
   */
  public static final class SourceLoadTask extends Lambda implements Function1 {
    public final LoadContext context;
    public final EpgLoader loader;

    @Override public Object invoke(Object obj) {
      CacheKey key = (CacheKey) obj;

      StringDecoder.decode(-5947174480202593848L);
      // Null genreIds selects the full index of all sorted channels, and a single id selects that
      // account's slot, which may be absent. Several ids keep only the slots that exist: with ids
      // [4, 9, 12] and no slot 9, the items of slots 4 and 12 are concatenated into a new index.
      LoadContext.ChannelIndex channelsEntry;
      List<Integer> genreIds = key.genreIds;
      if (genreIds == null) {
        channelsEntry = context.index;
      } else if (genreIds.size() == 1) {
        channelsEntry = context.channelSlots.get(((Number) CollectionsKt.first(key.genreIds)).intValue());
      } else {
        List<LoadContext.ChannelIndex> found = new ArrayList<>();
        for (int id : key.genreIds) {
          LoadContext.ChannelIndex entry = context.channelSlots.get(id);
          if (entry != null) {
            found.add(entry);
          }
        }
        // With zero or one slot found, no merged index is built; zero found leaves channelsEntry
        // null and the key is skipped below.
        if (found.size() < 2) {
          channelsEntry = CollectionsKt.firstOrNull(found);
        } else {
          List<Channel> items = new ArrayList<>(1000);
          for (LoadContext.ChannelIndex entry : found) {
            items.addAll(entry.items);
          }
          channelsEntry = new LoadContext.ChannelIndex(items, true);
        }
      }

      // A key whose channels resolve to nothing or to an empty list produces no history line and
      // no load.
      if (channelsEntry != null && !channelsEntry.items.isEmpty()) {
        String label;
        // Keys without account ids are labelled by type alone when the type is at most 10 (type 5
        // gives "5"), otherwise by the title's label plus the type.
        if (key.genreIds == null) {
          if (key.type <= 10) {
            label = String.valueOf(key.type);
          } else {
            label = UrlLabels.INSTANCE.labelOf(key.title) + " " + key.type;
          }
        } else {
          // Names of accounts that are not found are left out. A limit of -1 disables truncation,
          // so accounts "A" and "B" with type 2 give both names joined by the decoded separator,
          // then " 2".
          StringBuilder sb = new StringBuilder();
          ArrayList<String> names = new ArrayList<>();
          for (int id : key.genreIds) {
            Account account = ProviderRepository.INSTANCE.findAccountById(id, true);
            String name = account != null ? account.name : null;
            if (name != null) {
              names.add(name);
            }
          }
          String joined = CollectionsKt.joinToString(names, StringDecoder.decode(-5947174505972397624L), "", "", -1, "...", null);
          sb.append(joined);
          sb.append(' ');
          sb.append(key.type);
          label = sb.toString();
        }

        // Built before the branch because it is either run directly or passed to
        // SourceLoader.load.
        ProviderLoader providerLoad = new ProviderLoader(context, label, loader, channelsEntry, key);
        String title = key.title;
        // A null title runs only the provider loader. A title that is blank or has no '.' matches
        // neither branch, so nothing is loaded for that key.
        if (title == null) {
          providerLoad.invoke();
        } else if (!StringsKt.isBlank(title) && StringsKt.contains(key.title, '.', false)) {
          context.history.add("loading epg source " + label + "\u2026");
          ProgramFetcher fetcher = new ProgramFetcher(context, key);
          // Every timestamp in this class adds clockOffsetMs, so durations and stored stamps use
          // the same corrected clock.
          long startMs = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
          try {
            // Failures in building the parser, preparing the URL or loading are caught here,
            // logged with the exception's class name and reported. The other keys in the pool keep
            // running.
            XmltvParser parser = new XmltvParser(context, channelsEntry, fetcher, String.valueOf(key.type), key);
            String url = key.title;
            StringDecoder.decode(-5947239746525623864L);
            // A title that lacks the decoded marker gets the decoded prefix put in front of it
            // before loading.
            if (!StringsKt.contains(url, StringDecoder.decode(-5947239763705493048L), false)) {
              url = StringDecoder.decode(-5947239819540067896L) + url;
            }
            new SourceLoader(url).load(parser, context, label, key, providerLoad);
          } catch (Exception e) {
            context.history.add(label + ": ERR:" + e.getClass().getSimpleName() + ":" + e.getMessage());
            RequestScheduler.INSTANCE.reportError(e, null);
          } finally {
            // Runs even after a failure; integer division truncates, so 2500 ms is written as
            // "2s".
            context.history.add(label + ": end (" + ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs - startMs) / 1000L) + "s)");
            // waits until the fetcher releases its lock
            synchronized (fetcher) { }
          }
        }
      }
      return Unit.INSTANCE;
    }

    public SourceLoadTask(LoadContext context, EpgLoader loader) {
      super(1);
      this.context = context;
      this.loader = loader;
    }
  }

  /**
   * The pool has 4 threads when parallel loading is enabled and 1 otherwise, in which case keys
   * run one at a time in list order. The call blocks until all queued tasks finish, since
   * awaitTermination is given Long.MAX_VALUE nanoseconds. Interruption while waiting propagates to
   * the caller.
   */
  public final void loadSourcesParallel(LoadContext ctx, List<CacheKey> keys) throws InterruptedException {
    SourceLoadTask loadTask = new SourceLoadTask(ctx, this);
    boolean parallel = AppSettings.getBoolean(AppSettings.PARALLEL_EPG_LOADING, false, 1, null);
    CopyOnWriteArrayList<Epg> allPrograms = new CopyOnWriteArrayList<>();
    ExecutorService executor = Executors.newFixedThreadPool(parallel ? 4 : 1);
    for (CacheKey key : keys) {
      executor.execute(new ResultCollector(loadTask, key, allPrograms));
    }
    executor.shutdown();
    executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
  }

  /**
   * Returns true only after a full load ran. It returns false when no update was due or when no
   * source of any kind was found; in both cases the "114" stamp is left unchanged.
   */
  public final boolean loadEpg() throws InterruptedException {
    LoadContext context = this.state;
    CopyOnWriteArrayList<String> history = context.history;

    history.add("EPG loading started at "
        + TimeFormatter.formatHourMinuteCurrent(System.currentTimeMillis() + RequestScheduler.clockOffsetMs)
        + " [" + TimeFormatter.formatYearMonthDay(System.currentTimeMillis() + RequestScheduler.clockOffsetMs) + ']');

    // The same setting is written with the current corrected time near the end of every load that
    // reaches the save step.
    long lastUpdate = AppStartupTask.getLongSetting$default(TaskScheduler.startupTask, "114", 0L, 2);

    // Stays true when every account's player is refreshable or the account list is empty; the
    // first account whose player is not refreshable clears it.
    boolean allAccountsExpired = true;
    Iterator<Account> accountsIterator = ProviderRepository.INSTANCE.getAccounts(true).iterator();
    while (true) {
      if (!accountsIterator.hasNext()) {
        break;
      } else {
        Account account = accountsIterator.next();
        if (!account.getPlayer().isRefreshable()) {
          allAccountsExpired = false;
          break;
        }
      }
    }

    // Tri-state result: TRUE or FALSE decides outright, while null means the interval has not yet
    // passed and the stored stamp check below decides. Checks run in order: qualifying accounts,
    // flag bit 2, doze mode with no prior update, the forcing bit 32, network, then the interval.
    Boolean updateNeeded;
    if (allAccountsExpired) {
      updateNeeded = Boolean.FALSE;
    } else if ((FlagsHolder.flags & 2) != 2) {
      updateNeeded = Boolean.FALSE;
    } else {
      if (TaskScheduler.dozeMode && lastUpdate <= 0L) {
        updateNeeded = Boolean.FALSE;
      } else if ((FlagsHolder.flags & 32) == 32) {
        updateNeeded = Boolean.TRUE;
      } else if (!NetworkHelper.INSTANCE.isNetworkAvailable(true)) {
        updateNeeded = Boolean.FALSE;
      } else {
        // With a 12-hour setting the interval is 43,200,000 ms. If lastUpdate is T, an update is
        // due once now exceeds T + 43,200,000, and exactly equal yields null.
        long interval = JsonUtils.hoursToMillis(Integer.valueOf(AppSettings.getInt(AppSettings.EPG_UPDATE_INTERVAL, false, 1, null)));
        long currentTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        updateNeeded = interval + lastUpdate < currentTime ? Boolean.TRUE : null;
      }
    }
    boolean updateResult;
    if (updateNeeded != null) {
      updateResult = updateNeeded;
    } else {
      // falls back to the time stamp stored with the last large load
      String timestamps = JsonUtils.nullIfBlank(TaskScheduler.startupTask.getSettingValue("92", null));
      if (timestamps != null) {
        // The stored value has the form written further down, count + "//" + seconds + "/" + epoch
        // seconds. For example, "25000//90/5000" splits on '/' into ["25000", "", "90", "5000"],
        // so index 3 gives 5,000,000 ms. A malformed value makes parseInt throw, which the
        // constructor logs as FAIL.
        long lastRunMs = Integer.parseInt(StringsKt.split(timestamps, new char[]{'/'}, false, 0).get(3)) * 1000L;
        // A load writes "114" just before "92", and "92" is written only above 1000 records. So a
        // lastUpdate more than 4 s past the stamp means a later load finished with fewer records,
        // and that load is retried once 30 minutes have passed since it.
        if (lastUpdate > JsonUtils.secondsToMillis(4) + lastRunMs) {
          long retryDelay = JsonUtils.minutesToMillis(Integer.valueOf(30));
          updateResult = retryDelay + lastUpdate < System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        } else {
          updateResult = false;
        }
      } else {
        updateResult = false;
      }
    }
    if (updateResult) {
      // Clears the forcing bit so a forced update happens only once.
      FlagsHolder.flags = FlagsHolder.flags & ~32;
      LoadContext ctx = this.state;
      // The set built here holds the categories whose meta entry has hide set to TRUE; channels in
      // them are dropped below.
      Iterable<Category> groups = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, true, false, 5);

      ArrayList<Category> filtered = new ArrayList<>();
      for (Category group : groups) {
        if (Intrinsics.areEqual(TaskScheduler.metaStore.getEntry(group).hide, Boolean.TRUE)) {
          filtered.add(group);
        }
      }
      Set<Category> enabledSet = CollectionsKt.toSet(filtered);

      Iterable<Channel> channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 27);

      ArrayList<Channel> validChannels = new ArrayList<>();
      // A channel is kept only when its category is not in that set, it has no "ext" extra and its
      // own meta entry is not marked hidden.
      for (Channel channel : channels) {
        boolean include = false;
        if (!CollectionsKt.contains(enabledSet, channel.category)
            && (String) channel.extras.get("ext") == null) {
          include = !Intrinsics.areEqual(TaskScheduler.metaStore.getItem(channel).hide, Boolean.TRUE);
        }
        if (include) {
          validChannels.add(channel);
        }
      }
      // This order is used both for the full index and inside each per-account slot, because
      // grouping below iterates the sorted list.
      List<Channel> sorted = CollectionsKt.sortedWith(validChannels, new SortKeyComparator<>());

      ArrayList<Channel> groupedChannels = new ArrayList<>();
      for (Channel ch : sorted) {
        // Channels with accountId 0 get no slot but stay in the full index.
        if (ch.accountId != 0) {
          groupedChannels.add(ch);
        }
      }
      ArrayList<Pair<Integer, Channel>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupedChannels, 10));
      for (Channel ch : groupedChannels) {
        pairs.add(new Pair<>(ch.accountId, ch));
      }
      // Grouping keeps first-seen order. Sorted channels a(3), b(0), c(3), d(7) give slots {3: [a,
      // c], 7: [d]} and the full index [a, b, c, d].
      LinkedHashMap<Integer, List<Pair<Integer, Channel>>> grouped = new LinkedHashMap<>();
      for (Pair<Integer, Channel> pair : pairs) {
        Integer slot = pair.getFirst();
        List<Pair<Integer, Channel>> bucket = grouped.get(slot);
        if (bucket == null) {
          bucket = new ArrayList<>();
          grouped.put(slot, bucket);
        }
        bucket.add(pair);
      }
      LinkedHashMap<Integer, List<Channel>> channelSlots = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(grouped.size()));
      for (Map.Entry<Integer, List<Pair<Integer, Channel>>> entry : grouped.entrySet()) {
        Integer key = entry.getKey();
        List<Pair<Integer, Channel>> values = entry.getValue();
        ArrayList<Channel> chList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Pair<Integer, Channel> p : values) {
          chList.add(p.getSecond());
        }
        channelSlots.put(key, chList);
      }
      // Slots are stored under the account id, which is how SourceLoadTask finds them from a key's
      // genreIds.
      for (Map.Entry<Integer, List<Channel>> entry : channelSlots.entrySet()) {
        int slot = entry.getKey().intValue();
        List<Channel> list = entry.getValue();
        LoadContext.ChannelIndex index2 = new LoadContext.ChannelIndex(list, true);
        ctx.channelSlots.put(slot, index2);
      }
      ctx.index = new LoadContext.ChannelIndex(sorted, false);

      LoadContext ctx2 = this.state;

      StringDecoder.decode(-5947173578259461688L);
      // Provider keys come only from accounts whose player is not refreshable. addedNames is per
      // account, so it stops repeated titles within one account; repeats across accounts are
      // merged further down.
      ArrayList<CacheKey> cacheKeys = new ArrayList<>();
      List<Account> accounts = ProviderRepository.INSTANCE.getAccounts(true);
      for (Account account : accounts) {
        if (!account.getPlayer().isRefreshable()) {
          Set<String> addedNames = new HashSet<>();
          // When the decoded attribute equals the decoded value, the special-source and tag keys
          // are skipped, but the attribute-based keys below are still considered.
          if (!Intrinsics.areEqual(account.attributes.get(StringDecoder.decode(-5947173604029265464L)), StringDecoder.decode(-5947173625504101944L))) {
            if (account.getPlayer().isSpecialSource()) {
              // Type 3 marks a player with its own guide and type 2 a named group. Keys from account
              // extras take a fresh counter value instead, so each one gets its own type.
              cacheKeys.add(new CacheKey(3, null, Collections.singletonList(Integer.valueOf(account.id)), false, false, 26));
            }
            // Each distinct tag becomes a type-2 key titled with the tag; the player's
            // stream-catalog flag is passed through to the key.
            for (String name : account.getPlayer().getTags(ctx2)) {
              if (!addedNames.contains(name)) {
                CacheKey key = new CacheKey(2, name, Collections.singletonList(Integer.valueOf(account.id)), false,
                    account.getPlayer().isStreamCatalog(), 8);
                cacheKeys.add(key);
                addedNames.add(name);
              }
            }
          }
          String extra = account.attributes.get(StringDecoder.decode(-5947173634094036536L));
          if (extra != null && !addedNames.contains(extra)) {
            // The counter lives in the LoadContext and is also used for extra-URL and lookup keys,
            // so all counter-typed keys in one context get different types.
            CacheKey key = new CacheKey(ctx2.retries.incrementAndGet(), extra, Collections.singletonList(Integer.valueOf(account.id)), false, false, 24);
            cacheKeys.add(key);
            addedNames.add(extra);
          }
          // Only while the application reports busy are the four decoded attributes checked; each
          // non-blank value not already added for this account becomes a further key.
          if (OttApplication.getInstance().isBusy()) {
            String[] extraKeys = {StringDecoder.decode(-5947173651273905720L), StringDecoder.decode(-5947173672748742200L),
                StringDecoder.decode(-5947173694223578680L), StringDecoder.decode(-5947173715698415160L)};
            List<String> foundExtras = new ArrayList<>();
            for (String key : extraKeys) {
              String value = JsonUtils.nullIfBlank(account.attributes.get(key));
              if (value != null) {
                foundExtras.add(value);
              }
            }
            for (String url : foundExtras) {
              if (!addedNames.contains(url)) {
                CacheKey key = new CacheKey(ctx2.retries.incrementAndGet(), url, Collections.singletonList(Integer.valueOf(account.id)), false, false, 24);
                cacheKeys.add(key);
                addedNames.add(url);
              }
            }
          }
        }
      }

      // keys sharing one source are merged into a single key covering all their accounts
      ArrayList<CacheKey> withTitle = new ArrayList<>();
      // For each titled key, every key with an equal title is collected. Identical groups produced
      // for the same title collapse under distinct. For example, K1(2, "x", [4]) and K2(2, "x",
      // [9]) become one merged key (2, "x", [4, 9]) appended at the end of the list.
      for (CacheKey key : cacheKeys) {
        if (key.title != null) {
          withTitle.add(key);
        }
      }
      ArrayList<Pair<String, List<CacheKey>>> titleGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withTitle, 10));
      for (CacheKey key : withTitle) {
        String title = key.title;
        List<CacheKey> matches = new ArrayList<>();
        for (CacheKey k : cacheKeys) {
          if (Intrinsics.areEqual(k.title, key.title)) {
            matches.add(k);
          }
        }
        titleGroups.add(new Pair<>(title, matches));
      }
      List<Pair<String, List<CacheKey>>> uniqueGroups = CollectionsKt.distinct(titleGroups);
      for (Pair<String, List<CacheKey>> group : uniqueGroups) {
        String title = group.getFirst();
        List<CacheKey> matches = group.getSecond();
        if (matches.size() != 1) {
          cacheKeys.removeAll(matches);
          // The merged key takes the first match's type, and each match contributes only the first
          // id of its genreIds.
          CacheKey first = CollectionsKt.first(matches);
          int type = first.type;
          ArrayList<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));
          for (CacheKey mk : matches) {
            ids.add(Integer.valueOf(((Number) CollectionsKt.first(mk.genreIds)).intValue()));
          }
          CacheKey merged = new CacheKey(type, title, ids, false, false, 24);
          cacheKeys.add(merged);
        }
      }

      LoadContext ctx3 = this.state;

      StringDecoder.decode(-5947173737173251640L);
      StringDecoder.decode(-5947173805892728376L);
      // Map keys are source URLs with everything up to the decoded marker stripped; substringAfter
      // returns the whole URL when the marker is missing. A null value marks a URL already covered
      // by a provider key, so later sources with the same stripped URL are skipped, and
      // filterNotNull drops the null before loading.
      LinkedHashMap<String, CacheKey> logicalMap = new LinkedHashMap<>();
      boolean hasPrimary = ProviderRepository.INSTANCE.hasMultipleActive();
      // Provider titles are reserved this way only when hasMultipleActive returns false.
      if (!hasPrimary) {
        for (CacheKey key : cacheKeys) {
          String source = key.title;
          if (source != null) {
            logicalMap.put(StringsKt.substringAfter(source, StringDecoder.decode(-5947173831662532152L), source), null);
          }
        }
      }

      String epgUrlSetting = AppSettings.getString(AppSettings.EXTRA_EPG_URLS, false, 1, null);
      if (epgUrlSetting != null) {
        // Blank entries are dropped; only the first URL is used unless the application reports
        // busy, which allows up to 100.
        List<String> splitUrls = StringsKt.split(epgUrlSetting, new String[]{StringDecoder.decode(-5947173848842401336L)}, false, 0);
        ArrayList<String> validUrls = new ArrayList<>();
        for (String url : splitUrls) {
          String nonBlank = JsonUtils.nullIfBlank(url);
          if (nonBlank != null) {
            validUrls.add(nonBlank);
          }
        }
        List<String> truncated = CollectionsKt.take(validUrls, OttApplication.getInstance().isBusy() ? 100 : 1);
        for (String epgUrl : truncated) {
          if (!logicalMap.containsKey(StringsKt.substringAfter(epgUrl, StringDecoder.decode(-5947173857432335928L), epgUrl))) {
            String sourceKey = StringsKt.substringAfter(epgUrl, StringDecoder.decode(-5947173874612205112L), epgUrl);
            CacheKey cacheKey = new CacheKey(ctx3.retries.incrementAndGet(), epgUrl, null, false, false, 28);
            logicalMap.put(sourceKey, cacheKey);
          }
        }
      }

      // Stays true when the map is empty or holds only provider placeholders; provider keys in
      // cacheKeys do not count here.
      boolean needFallbackDiscovery = true;
      if (!logicalMap.isEmpty()) {
        for (CacheKey key : logicalMap.values()) {
          if (key != null) {
            needFallbackDiscovery = false;
            break;
          }
        }
      }

      // adds built-in sources when no configured source is available
      if (needFallbackDiscovery) {
        // With no active accounts this stays false, and no defaults are added.
        boolean anyAccountDiffers = false;
        List<Account> discoveryAccounts = ProviderRepository.INSTANCE.getAccounts(true);
        for (Account account : discoveryAccounts) {
          if (!Intrinsics.areEqual(account.attributes.get(StringDecoder.decode(-5947173891792074296L)), StringDecoder.decode(-5947173913266910776L))) {
            anyAccountDiffers = true;
            break;
          }
        }

        if (anyAccountDiffers) {
          if (!AppState.isLoggedIn) {
            boolean addDefaults = true;
            // Outside the Russian locale, defaults are added only when some account's provider
            // lists the decoded dependency.
            if (!app.locale.LocaleHelper.INSTANCE.isRussian()) {
              List<Account> activeAccounts = ProviderRepository.INSTANCE.getAccounts(true);
              boolean hasMatchingType = false;
              for (Account account : activeAccounts) {
                if (ArraysKt.contains(account.getProvider().dependencies, StringDecoder.decode(-5947173921856845368L))) {
                  hasMatchingType = true;
                  break;
                }
              }
              addDefaults = hasMatchingType;
            }
            if (addDefaults) {
              // Three fixed candidates with types 1, 5 and 7; linkedMapOf keeps them in this order
              // when they are tried.
              Pair[] candidates = new Pair[3];
              UrlBuilder.Companion companion = UrlBuilder.Companion;

              Integer sourceId = 1;
              UrlBuilder firstBuilder = UrlBuilder.Companion.create$default(
                  companion, StringDecoder.decode(-5947173934741747256L), false, null, 6);
              UrlBuilder.add$default(firstBuilder, StringDecoder.decode(-5947173990576322104L), false, 2);
              String url = firstBuilder.toString();
              candidates[0] = new Pair<>(sourceId, url);

              Integer secondId = 5;
              UrlBuilder secondBuilder = UrlBuilder.Companion.create$default(
                  companion, StringDecoder.decode(-5947174042115929656L), true, null, 4);
              UrlBuilder.add$default(secondBuilder, StringDecoder.decode(-5947174085065602616L), false, 2);
              UrlBuilder.add$default(secondBuilder, StringDecoder.decode(-5947174102245471800L), false, 2);
              String url2 = secondBuilder.toString();
              candidates[1] = new Pair<>(secondId, url2);

              Integer thirdId = 7;
              UrlBuilder thirdBuilder = UrlBuilder.Companion.create$default(
                  companion, StringDecoder.decode(-5947174149490112056L), false, null, 6);
              UrlBuilder.add$default(thirdBuilder, StringDecoder.decode(-5947174205324686904L), false, 2);
              String url3 = thirdBuilder.toString();
              candidates[2] = new Pair<>(thirdId, url3);

              Map<Integer, String> candidateMap = MapsKt.linkedMapOf(candidates);
              for (Map.Entry<Integer, String> entry : candidateMap.entrySet()) {
                int typeId = entry.getKey().intValue();
                String candidateUrl = entry.getValue();
                if (!logicalMap.containsKey(StringsKt.substringAfter(candidateUrl, StringDecoder.decode(-5947174261159261752L), candidateUrl))) {
                  String sourceKey = StringsKt.substringAfter(candidateUrl, StringDecoder.decode(-5947174278339130936L), candidateUrl);
                  CacheKey discKey = new CacheKey(typeId, candidateUrl, null, false, false, 28);
                  logicalMap.put(sourceKey, discKey);
                  // cacheKeys does not change inside this loop, so the check gives the same answer
                  // every time. With 2 active accounts and 3 provider keys the loop stops after
                  // the first candidate it adds; otherwise every candidate not yet present is
                  // added.
                  int totalActive = ProviderRepository.INSTANCE.getAccounts(true).size();
                  int resolvedCount = cacheKeys.size();
                  if (totalActive <= resolvedCount) {
                    break;
                  }
                }
              }
            }
          }
        }
      }

      // Ids of accounts whose player is not refreshable, the same accounts that produced provider
      // keys.
      Iterable<Account> active = ProviderRepository.INSTANCE.getAccounts(true);
      ArrayList<Account> activeList = new ArrayList<>();
      for (Account account : active) {
        if (!account.getPlayer().isRefreshable()) {
          activeList.add(account);
        }
      }
      ArrayList<Integer> activeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeList, 10));
      for (Account account : activeList) {
        activeIds.add(Integer.valueOf(account.id));
      }

      // accounts not covered by any key get sources grouped by URL
      List<Integer> unmatchedIds = new ArrayList<>(activeIds);
      // Extra-URL and default keys have null ids, so only provider keys remove accounts here; the
      // accounts left have no provider key at all.
      for (CacheKey key : cacheKeys) {
        List<Integer> ids = key.genreIds;
        if (ids != null) {
          unmatchedIds.removeAll(ids);
        }
      }
      if (!unmatchedIds.isEmpty()) {
        try {
          // Maps each URL to the uncovered account ids. URLs not already in the map become keys
          // with a fresh counter type, those ids and the fourth flag set. A failure is reported
          // and loading continues with the keys gathered so far.
          Map<String, List<Integer>> groupedIds = SearchIndex.buildLookup(unmatchedIds);
          for (Map.Entry<String, List<Integer>> entry : groupedIds.entrySet()) {
            String url = entry.getKey();
            List<Integer> ids = entry.getValue();
            if (!logicalMap.containsKey(StringsKt.substringAfter(url, StringDecoder.decode(-5947174295519000120L), url))) {
              String sourceKey = StringsKt.substringAfter(url, StringDecoder.decode(-5947174312698869304L), url);
              CacheKey cacheKey = new CacheKey(ctx3.retries.incrementAndGet(), url, ids, true, false, 16);
              logicalMap.put(sourceKey, cacheKey);
            }
          }
        } catch (Exception e) {
          RequestScheduler.INSTANCE.reportError(e, null);
        }
      }

      Collection<CacheKey> drivers = logicalMap.values();
      StringDecoder.decode(-5947174329878738488L);
      List<CacheKey> extraSources = CollectionsKt.toList(CollectionsKt.filterNotNull(drivers));
      this.state.history.add("will process " + cacheKeys.size() + " provider + " + extraSources.size() + " extra epg sources");

      int totalSources = extraSources.size() + cacheKeys.size();
      // Returning here skips the "114" write, so the next run evaluates the update check again
      // from the old stamp.
      if (totalSources < 1) {
        this.state.history.add("Your playlist does not have any EPG source placed by your provider! Contact your provider, asking for an EPG source to configure, or setup a different EPG source.");
        return false;
      }

      AnalyticsLog.logEvent("start_epg_load", "manual", this.state.enabled);

      // Provider keys are loaded before extra sources, and the first batch fully finishes before
      // the second starts because loadSourcesParallel blocks.
      if (!cacheKeys.isEmpty()) {
        this.state.history.add("load from provider sources\u2026");
        loadSourcesParallel(this.state, cacheKeys);
      }

      if (!extraSources.isEmpty()) {
        this.state.history.add("load from extra sources\u2026");
        loadSourcesParallel(this.state, extraSources);
      }

      // Settings collected by the tasks are laid over the saved EPG_ICONS values, so a collected
      // value wins on an equal key. An empty map saves nothing.
      ConcurrentHashMap<String, String> pendingSettings = this.state.settings;
      Map<String, String> settingsMap = pendingSettings.isEmpty() ? null : pendingSettings;
      if (settingsMap != null) {
        SettingsSnapshot snapshot = ExportKey.EPG_ICONS.load();
        SettingsSnapshot currentSnapshot = snapshot != null ? snapshot : new SettingsSnapshot(0, null, null, null, 15);
        Map<String, String> mergedSettings = new LinkedHashMap<>(currentSnapshot.values);
        for (Map.Entry<String, String> entry : settingsMap.entrySet()) {
          mergedSettings.put(entry.getKey(), entry.getValue());
        }
        ExportKey.EPG_ICONS.save(new SettingsSnapshot(0, null, mergedSettings, null, 11));
      }

      // The list copy is what the scheduled save task receives, rather than the context's own
      // collection.
      ArrayList<String> cachedNames = new ArrayList<>(this.state.seenNames);
      TaskScheduler scheduler = TaskScheduler.INSTANCE;
      scheduler.schedule(10, new NameListSaveTask(cachedNames));

      // Written whatever the record count, which is what the retry check near the top compares
      // against.
      TaskScheduler.startupTask.putSetting("114", System.currentTimeMillis() + RequestScheduler.clockOffsetMs);

      long completionTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
      // Whole seconds between now and the context's deadline value; this figure goes into the
      // stored stamp, the history line and analytics.
      long finishSeconds = (completionTime - this.state.deadline) / 1000;
      int finalCount = this.state.loadedCount.get();

      // Only loads above 1000 records write "92". With 25000 records, 90 s and epoch second 5000
      // it stores "25000//90/5000". "139" stores the active account ids joined by commas, for
      // example "4,9".
      if (finalCount > 1000) {
        StringBuilder cacheMetadata = new StringBuilder();
        cacheMetadata.append(finalCount);
        cacheMetadata.append("//");
        cacheMetadata.append(finishSeconds);
        cacheMetadata.append('/');

        long metadataTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        int metadataSecond = (int) (metadataTime / 1000);
        cacheMetadata.append(metadataSecond);
        AppCache cache = AppCache.INSTANCE;
        cache.putGlobalValue("92", cacheMetadata.toString());

        String mappingKeys = CollectionsKt.joinToString(
            ProviderRepository.INSTANCE.getAccounts(true), ",", "", "", -1, "...", ChannelNumberFormatter.INSTANCE);
        cache.putGlobalValue("139", mappingKeys);
      }

      this.state.history.add("all data saved, " + finalCount + " records processed in " + finishSeconds + " seconds");

      String eventName = StringDecoder.decode(-5947246601293428280L);
      String eventKey = StringDecoder.decode(-5947246648538068536L);
      String eventValue = StringDecoder.decode(-5947246682897806904L);
      // 90 s gives 1.5, which rounds to 2 minutes; the record count is reported in whole
      // thousands, so 25400 gives 25.
      long roundedMinutes = Math.round(finishSeconds / 60.0);
      String eventKey2 = StringDecoder.decode(-5947246717257545272L);
      int kChannelCount = finalCount / 1000;

      AnalyticsLog.logEvent(eventName, eventKey, totalSources, eventValue, roundedMinutes, eventKey2, kChannelCount);

      // The toast appears only when the context's enabled flag is set and nobody is logged in.
      if (this.state.enabled) {
        if (!AppState.isLoggedIn) {
          ChannelManager.instance.showMessage(null,
              OttApplication.getInstance().getString(R.string.info_teleguide_loaded) + " " + kChannelCount + "K", null);
        }
      }

      if (finalCount > 0) {
        this.state.history.add("OK");
      } else {
        this.state.history.add("EMPTY, no EPG data in your sources! Configure an EPG source from your IPTV provider!");
      }

      // The file matcher is scheduled two minutes later whatever the count; eviction and cleaning
      // run only when some records were loaded.
      scheduler.schedule(JsonUtils.minutesToMillis(2), EpgFileMatcher.INSTANCE);
      if (finalCount > 0) {
        ContentIndex index = ContentIndex.INSTANCE;
        index.evictEntries();
      }
      if (finalCount > 0) {
        EpgCleaner cleaner = new EpgCleaner(null, 1);
        cleaner.clean(false);
      }
      if (finalCount > 0) {
        ConfigController.recentDescriptions.evictAll();
      }
      return true;
    }

    this.state.history.add("no need for update");
    return false;
  }

  /**
   * Turns an Account into its id as text; used as the transform when joining active accounts for
   * the "139" value.
   */
  public static final class ChannelNumberFormatter extends Lambda implements Function1 {
    public static final ChannelNumberFormatter INSTANCE = new ChannelNumberFormatter();

    @Override public Object invoke(Object obj) {
      return String.valueOf(((Account) obj).id);
    }

    public ChannelNumberFormatter() {
      super(1);
    }
  }
}
