/*
 * Loads EPG programs from one provider's API for the channels in a load context. The provider
 * account is found only when the cache key holds exactly one id. If the account's player allows
 * more than one thread and parallel loading is on, channels are split into batches of five and run
 * on a fixed pool through BatchDispatcher. Otherwise everything goes to the player in one call.
 * Any Throwable is rethrown unchanged.
 */
package app.epg2;

import app.background.tasks.ResultCollector;
import app.content.Channel;
import app.playback.ProviderRepository;
import app.settings.AppSettings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ProviderLoader extends Lambda implements Function0 {

    public final LoadContext owner;

    public final String providerName;

    public final EpgLoader settings;

    public final LoadContext.ChannelIndex listener;

    public final CacheKey spec;

    public ProviderLoader(LoadContext owner, String providerName, EpgLoader epgLoader, LoadContext.ChannelIndex channelIndex, CacheKey cacheKey) {
        super(0);
        this.owner = owner;
        this.providerName = providerName;
        this.settings = epgLoader;
        this.listener = channelIndex;
        this.spec = cacheKey;
    }

    @Override
    public Object invoke() {
        try {
            owner.history.add("loading from provider api, " + providerName + (char) 8230);
            final EpgLoader epgLoaderFromFile = this.settings;
            final LoadContext.ChannelIndex loadConfig = listener;
            final LoadContext context = owner;
            final CacheKey cacheKey = spec;
            List<Integer> providerIds = cacheKey.genreIds;
            // With no ids or several ids, no account is looked up and the loader returns Unit
            // without fetching.
            ProviderRepository.Account account = providerIds != null && providerIds.size() == 1 ? ProviderRepository.INSTANCE.findAccountById(((Number) CollectionsKt.first(cacheKey.genreIds)).intValue(), true) : null;
            if (account != null) {
                // The player's base value is used as the pool size. A value of 1, or parallel
                // loading turned off, takes the single-call path.
                int threadCount = account.getPlayer().getBaseValue();
                if (threadCount != 1 && AppSettings.readFlag$default(AppSettings.parallelLoading, false, 1, null)) {
                    final List<Channel> items = loadConfig.items;
                    final int chunkSize = 5;
                    // For example, 12 channels give chunks of 5, 5 and 2, each submitted as its
                    // own task.
                    final List<List<Channel>> chunkedList = CollectionsKt.chunked(items, chunkSize);
                    final BatchDispatcher consumer = new BatchDispatcher(epgLoaderFromFile, account, cacheKey, context);
                    final CopyOnWriteArrayList results = new CopyOnWriteArrayList();
                    final ExecutorService pool = Executors.newFixedThreadPool(threadCount);
                    for (List<Channel> chunk : chunkedList) {
                        // All tasks share one BatchDispatcher and one CopyOnWriteArrayList, which
                        // tolerates writes from concurrent threads.
                        pool.execute(new ResultCollector(consumer, chunk, results));
                    }
                    // Shutdown admits no new tasks, and awaitTermination with Long.MAX_VALUE
                    // blocks until every chunk finishes. As a result, invoke returns only after
                    // all batches have run.
                    pool.shutdown();
                    pool.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                } else {
                    final List<Channel> items2 = loadConfig.items;
                    if (account.active) {
                        account.getPlayer().fetchPrograms(items2, context, new ProgramFetcher(context, cacheKey));
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, including InterruptedException from awaitTermination, reaches the
            // caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable is thrown as-is. The
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
