/*
 * Loads Epg entries for a portal account's channels and hands each channel's list to an
 * EpgLoader.Listener. Each Fetcher picks a strategy. PooledFetcher runs syncItem per channel.
 * TimedFetcher requests pages per period key through WindowFetchAction. MapFetcher makes one bulk
 * request routed by MapEntryAction. Per-channel work runs on a new fixed pool of 3 threads when
 * PARALLEL_LOAD is on and 1 otherwise. A BooleanRef shared by the tasks becomes the return value.
 */
package app.sync2;

import kotlin.collections.LongIterator;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import android.util.JsonReader;

import app.actions.TimeFormatter;
import app.background.tasks.ResultCollector;
import app.background.tasks.TaskScheduler;
import app.http.JsonUtils;
import app.content.Channel;
import app.epg2.EpgLoader;
import app.epg2.LoadContext;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.iptv.JsonStreamParser;
import app.iptv.PortalClient;
import app.playback.ProviderRepository;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import app.settings.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class FeedSyncer {
	/**
	 * syncItem and WindowFetchAction do nothing while its active flag is false, and its name is
	 * appended to reported errors.
	 */
	public final ProviderRepository.Account settings;
	public final PortalClient client;
	/**
	 * Only its deadline is read here, as the start of WindowFetchAction's 12-hour window.
	 */
	public final LoadContext syncState;

	/**
	 * These are map keys read by parseEntries: yearKey gives start, monthKey stop, titleKey title,
	 * authorKey description, summaryKey directors, linkKey actors and dateKey categories.
	 */
	public static final Lazy<String> yearKey = LazyKt.lazy(YearKeySupplier.INSTANCE);
	public static final Lazy<String> monthKey = LazyKt.lazy(AuthorKeySupplier.INSTANCE);
	public static final Lazy<String> titleKey = LazyKt.lazy(TitleKeySupplier.INSTANCE);
	public static final Lazy<String> authorKey = LazyKt.lazy(MonthKeySupplier.INSTANCE);
	public static final Lazy<String> summaryKey = LazyKt.lazy(SummaryKeySupplier.INSTANCE);
	public static final Lazy<String> linkKey = LazyKt.lazy(LinkKeySupplier.INSTANCE);
	public static final Lazy<String> dateKey = LazyKt.lazy(DateKeySupplier.INSTANCE);

	public FeedSyncer(ProviderRepository.Account account, PortalClient client, LoadContext context) {
		StringDecoder.decode(-5947161771394364984L);
		StringDecoder.decode(-5947161801459136056L);
		StringDecoder.decode(-5947161818639005240L);
		this.settings = account;
		this.client = client;
		this.syncState = context;
	}

	/**
	 * Keeps a map only if it has a title and nonzero start and stop values. Start and stop are
	 * parsed as ints and passed through epochSecondsToMillis; other maps are dropped without
	 * notice. Blank text fields become null, and each of the three list fields is set only when
	 * present. Entries are appended, so clearing list2 is the caller's job.
	 */
	public static void parseEntries(FeedSyncer feedSyncer, List<? extends Map<String, String>> list, Channel channel, ArrayList<Epg> list2) {
		for (Map<String, String> map : list) {
			String description;
			// The default 0 is what the start/stop check treats as absent.
			int start = JsonUtils.parseInt((String) map.get(yearKey.getValue()), 0);
			int stop = JsonUtils.parseInt((String) map.get(monthKey.getValue()), 0);
			String title = map.get(titleKey.getValue());
			if (title != null) {
				description = map.get(authorKey.getValue());
				description = JsonUtils.trimToNull(description);
				String directors = (String) map.get(summaryKey.getValue());
				directors = JsonUtils.trimToNull(directors);
				String actors = (String) map.get(linkKey.getValue());
				actors = JsonUtils.trimToNull(actors);
				String categories = (String) map.get(dateKey.getValue());
				categories = JsonUtils.trimToNull(categories);
				if (!(start == 0 || stop == 0)) {
					Epg epg = new Epg(JsonUtils.epochSecondsToMillis(start), JsonUtils.epochSecondsToMillis(stop), channel.number);
					epg.title = title;
					epg.description = description;
					if (directors != null) {
						epg.directors = CollectionsKt.listOf(directors);
					}
					if (actors != null) {
						epg.actors = CollectionsKt.listOf(actors);
					}
					if (categories != null) {
						epg.categories = CollectionsKt.listOf(categories);
					}
					list2.add(epg);
				}
			}
		}
	}

	/**
	 * Returns false without calling the listener when the account is inactive or the response is
	 * not a JSON object. Otherwise the listener gets the list even if an Exception cut parsing
	 * short. The result tells whether the list holds any entry.
	 */
	public static boolean syncItem(FeedSyncer feedSyncer, Channel channel, EpgLoader.Listener listener) {
		if (!feedSyncer.settings.active) {
			return false;
		}

		ArrayList<Epg> epgs = new ArrayList<>();
		PortalClient client = feedSyncer.client;
		// Channels are addressed by logo when it is set, else by number; MapFetcher and
		// WindowFetchAction use the same rule.
		String channelId = channel.logo != null ? channel.logo : channel.number;
		StringDecoder.decode(-5947144492740933176L);
		String response = PortalClient.requestWithRetry(client, MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(-5947144535690606136L), StringDecoder.decode(-5947144557165442616L)), new Pair(StringDecoder.decode(-5947144574345311800L), StringDecoder.decode(-5947144604410082872L)), new Pair(StringDecoder.decode(-5947144703194330680L), channelId)}), false, false, null, false, 14);
		// only a JSON object response is parsed
		String json = JsonUtils.trimToNull(!StringsKt.startsWith(response, '{', false) ? null : response);
		if (json == null) {
			return false;
		}

		try {
			JsonReader jsonReader = JsonUtils.newReader(json);
			try {
				// ChannelReaderCallback fills epgs while it reads. The reader is closed on both
				// paths, and closeFinally attaches any close failure to the original error.
				JsonUtils.readObject(jsonReader, new ChannelReaderCallback(jsonReader, channel, epgs));
			} catch (Throwable thrown) {
				CloseableKt.closeFinally(jsonReader, thrown);
				throw thrown;
			}
			CloseableKt.closeFinally(jsonReader, null);
		} catch (Exception e) {
			RequestScheduler.INSTANCE.reportError(e, null);
		}
		listener.onSourceLoaded(channel, epgs);
		return !epgs.isEmpty();
	}

	/**
	 * Example: from 20:00 to 08:00 twelve hours later steps through both instants. Both keys are
	 * kept in order if they format differently, otherwise only one. The range is inclusive, and
	 * from greater than to yields an empty list.
	 */
	public List<String> listPeriodKeys(long from, long to) {
		// steps through the range every 12 hours and keeps each distinct formatted key once
		Iterable iterable = RangesKt.step(new LongRange(from, to), 43200000L);
		List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		Iterator it = iterable.iterator();
		while (it.hasNext()) {
			long time = ((LongIterator) it).nextLong();
			arrayList.add(new Pair(Long.valueOf(time), TimeFormatter.formatIsoDate(time)));
		}
		// HashSet.add is false for a repeated key, so the earliest instant for each key wins.
		HashSet hashSet = new HashSet();
		List arrayList2 = new ArrayList();
		for (Object next : arrayList) {
			if (hashSet.add((String) ((Pair) next).getSecond())) {
				arrayList2.add(next);
			}
		}
		ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
		for (Object next : arrayList2) {
			arrayList3.add((String) ((Pair) next).getSecond());
		}
		return arrayList3;
	}

	/**
	 * Fetches each channel's window through WindowFetchAction and returns true if any channel
	 * received at least one entry.
	 */
	public final class TimedFetcher extends Fetcher {
		@Override
		public boolean fetch(Collection<Channel> collection, EpgLoader.Listener listener) throws InterruptedException {
			StringDecoder.decode(-5947161548056065592L);
			StringDecoder.decode(-5947161586710771256L);
			BooleanRef flag = new BooleanRef();
			TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
			Function1 windowAction = new WindowFetchAction(FeedSyncer.this, flag, listener);
			int i = 1;
			if (AppSettings.getBoolean(AppSettings.PARALLEL_LOAD, false, 1, null)) {
				i = 3;
			}
			CopyOnWriteArrayList arrayList = new CopyOnWriteArrayList();
			ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(i);
			for (Object next : collection) {
				newFixedThreadPool.execute(new ResultCollector(windowAction, next, arrayList));
			}
			// shutdown lets queued tasks finish, and awaitTermination with Long.MAX_VALUE blocks
			// until they do, so flag is read only after every channel has run.
			newFixedThreadPool.shutdown();
			newFixedThreadPool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
			return flag.element;
		}
	}

	/**
	 * Makes one bulk request and routes each keyed entry list to its channel. Only if something
	 * matched are channels with archive then synced one by one.
	 */
	public final class MapFetcher extends Fetcher {
		@Override
		public boolean fetch(Collection<Channel> collection, EpgLoader.Listener listener) throws InterruptedException {
			StringDecoder.decode(-5947161122854303288L);
			StringDecoder.decode(-5947161161509008952L);
			// The map is presized from the channel count and is never below 16. If two channels
			// share an id, only the later one is reachable.
			int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(collection, 10));
			Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
			for (Object next : collection) {
				Channel channel = (Channel) next;
				String str = channel.logo != null ? channel.logo : channel.number;
				linkedHashMap.put(str, next);
			}
			BooleanRef flag = new BooleanRef();
			ArrayList<Epg> arrayList = new ArrayList<>();
			// entryAction sets flag on any key that matches a channel with a non-empty list, even
			// if parseEntries then keeps none of its entries.
			MapEntryAction entryAction = new MapEntryAction(linkedHashMap, flag, arrayList, FeedSyncer.this, listener);
			PortalClient client = FeedSyncer.this.client;
			StringDecoder.decode(-5947142014544803384L);
			// The response streams through JsonStreamParser, which calls entryAction. The call's
			// return value is not used, so results arrive only through the listener.
			PortalClient.sendRequestWithDefaults(client, MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(-5947142027429705272L), StringDecoder.decode(-5947142048904541752L)), new Pair(StringDecoder.decode(-5947142066084410936L), StringDecoder.decode(-5947142096149182008L)), new Pair(StringDecoder.decode(-5947142151983756856L), StringDecoder.decode(-5947142182048527928L))}), false, false, false, new JsonStreamParser(entryAction), 6);
			// An empty or unmatched bulk response skips the archive pass.
			if (flag.element) {
				TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
				Function1 processAction = new ItemProcessAction(FeedSyncer.this, listener);
				int i = 3;
				if (!AppSettings.getBoolean(AppSettings.PARALLEL_LOAD, false, 1, null)) {
					i = 1;
				}
				CopyOnWriteArrayList arrayList2 = new CopyOnWriteArrayList();
				ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(i);
				Iterable<Channel> iterable = collection;
				List arrayList3 = new ArrayList();
				for (Object next2 : iterable) {
					// Only channels with archive get the individual sync.
					if (((Channel) next2).hasArchive) {
						arrayList3.add(next2);
					}
				}
				Iterator it2 = arrayList3.iterator();
				while (it2.hasNext()) {
					newFixedThreadPool.execute(new ResultCollector(processAction, it2.next(), arrayList2));
				}
				newFixedThreadPool.shutdown();
				newFixedThreadPool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
			}
			// Results of the archive pass are not folded in; the return value reflects only the
			// bulk pass.
			return flag.element;
		}
	}

	/**
	 * fetch receives every channel to load and reports results per channel to the listener. The
	 * implementations here block until their pool finishes.
	 */
	public abstract class Fetcher {
		public abstract boolean fetch(Collection<Channel> collection, EpgLoader.Listener listener) throws InterruptedException;
	}

	/**
	 * Runs syncItem for every channel through ItemFetchAction and returns true if any of those
	 * calls reported entries.
	 */
	public final class PooledFetcher extends Fetcher {
		@Override
		public boolean fetch(Collection<Channel> collection, EpgLoader.Listener listener) throws InterruptedException {
			StringDecoder.decode(-5947160641817966136L);
			StringDecoder.decode(-5947160680472671800L);
			BooleanRef flag = new BooleanRef();
			TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
			Function1 fetchAction = new ItemFetchAction(FeedSyncer.this, listener, flag);
			int i = AppSettings.getBoolean(AppSettings.PARALLEL_LOAD, false, 1, null) ? 3 : 1;
			CopyOnWriteArrayList arrayList = new CopyOnWriteArrayList();
			ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(i);
			for (Object next : collection) {
				newFixedThreadPool.execute(new ResultCollector(fetchAction, next, arrayList));
			}
			newFixedThreadPool.shutdown();
			newFixedThreadPool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
			return flag.element;
		}
	}
}
