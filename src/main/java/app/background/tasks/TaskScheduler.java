/*
 * Central holder for one shared ScheduledThreadPoolExecutor, the background component singletons
 * and some static flags. schedule and scheduleDefault queue Kotlin functions on the executor, and
 * setExecutor hands that executor to every component. mapParallel and forEachParallel create a
 * temporary fixed pool per call and block the caller until all work finishes. setDozeMode and
 * scheduleDelayed set flags and queue one-off thread starters.
 */
package app.background.tasks;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import app.security.SignatureCache;
import app.settings.StringUtils;
import app.content.NodeKind;
import tasks.FunctionRunnable;
import app.http.JsonUtils;
import unnamed.SignatureStore;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskScheduler {
    public static boolean dozeMode = false;
    /**
     * Static, but assigned through the instance in createExecutor.
     */
    public static ScheduledThreadPoolExecutor executor = null;
    public static final AppStartupTask startupTask = new AppStartupTask();
    public static final ChannelRepository channelRepository = new ChannelRepository();
    public static final ProgramLoader programLoader = new ProgramLoader();
    public static final SyncScheduler syncScheduler = new SyncScheduler();
    public static final MediaLibrary mediaLibrary = new MediaLibrary();
    public static final MetaStore metaStore = new MetaStore();
    public static boolean paused = false;
    public static boolean shutdownRequested = false;
    /**
     * INSTANCE is declared after the components, and the static block runs after all field
     * initialisers, so they exist when the executor is created. Components receive the executor
     * only when setExecutor is called.
     */
    public static final TaskScheduler INSTANCE = new TaskScheduler();

    // Creates the shared executor when the class is loaded
    static {
        NodeKind rootKind = NodeKind.Root;
        new CopyOnWriteArrayList<>();
        INSTANCE.createExecutor();
    }

    /**
     * Bit 1 forces a 10 ms delay; the callers shown always pass 1.
     */
    public static void scheduleDefault(TaskScheduler scheduler, Number number, Function0<Unit> action, int flags) {
        Number delayMs = (flags & 1) != 0 ? Integer.valueOf(10) : number;
        scheduler.schedule(delayMs, action);
    }

    /**
     * Bit 1 swaps the delay for a random value between 2 s and 20 s.
     */
    public static void scheduleDelayedDefault(TaskScheduler scheduler, long delayMs, int flags) {
        long delayMs2;
        if ((flags & 1) != 0) {
            delayMs2 = JsonUtils.randomBetween(JsonUtils.secondsToMillis(2), JsonUtils.secondsToMillis(20));
        } else {
            delayMs2 = delayMs;
        }
        scheduler.scheduleDelayed(delayMs2);
    }

    public final void setExecutor(ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        // All six components get the same executor, which BaseTaskExecutor.scheduleTask needs
        // before it is first used.
        for (BaseTaskExecutor task : Arrays.asList(startupTask, metaStore, channelRepository, programLoader, syncScheduler, mediaLibrary)) {
            task.executor = scheduledThreadPoolExecutor;
        }
    }

    /**
     * Results are collected in completion order, not input order, into whatever ResultCollector
     * adds.
     */
    public final <D, R> List<R> mapParallel(Sequence<? extends D> sequence, Function1<? super D, ? extends R> action, int threads) {
        try {
            CopyOnWriteArrayList results = new CopyOnWriteArrayList();
            ExecutorService executorService = Executors.newFixedThreadPool(threads);
            Iterator<? extends D> iterator = sequence.iterator();
            while (iterator.hasNext()) {
                D item = iterator.next();
                executorService.execute(new ResultCollector(action, item, results));
            }
            executorService.shutdown();
            // Long.MAX_VALUE nanoseconds is about 292 years, so this waits until every task ends.
            executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            return results;
        } catch (Throwable thrown) {
            // Rethrown without wrapping, so an InterruptedException from the wait reaches the
            // caller as it is.
            throw rethrow(thrown);
        }
    }

    public final ScheduledThreadPoolExecutor createExecutor() {
        // On 8 processors this gives 8 core threads and a maximum of 16. On 2 processors it gives
        // 4 and 12.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(Math.max(4, Runtime.getRuntime().availableProcessors()));
        executor.setThreadFactory(new NumberedThreadFactory());
        executor.setMaximumPoolSize(Math.max(12, Runtime.getRuntime().availableProcessors() * 2));
        // After shutdown, delayed tasks still waiting are discarded.
        executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        this.executor = executor;
        return executor;
    }

    /**
     * An empty list does nothing, and a single item runs on the caller's thread. Otherwise items
     * are split into at most threads buckets, each handled by one BucketWorker sharing an
     * AtomicBoolean.
     */
    public final <Item> void forEachParallel(List<? extends Item> items, int threads, Function1<? super Item, Integer> action) {
        try {
            if (items.isEmpty()) {
                return;
            }
            if (items.size() == 1) {
                action.invoke(CollectionsKt.first(items));
                return;
            }
            AtomicBoolean available = new AtomicBoolean(true);
            int bucketCount = Math.min(items.size(), threads);
            LinkedList<Item>[] buckets = new LinkedList[bucketCount];
            for (int i = 0; i < bucketCount; i++) {
                buckets[i] = new LinkedList<>();
            }
            // Round-robin distribution of the items over the buckets
            int count = 0;
            for (Item item : items) {
                int count2 = count + 1;
                // Guards the counter against int overflow on very large collections.
                if (count < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // With 5 items and 3 threads, the buckets hold items 0 and 3, items 1 and 4, and
                // item 2.
                buckets[count % bucketCount].add(item);
                count = count2;
            }
            ExecutorService executorService = Executors.newFixedThreadPool(bucketCount);
            for (int i2 = 0; i2 < bucketCount; i2++) {
                LinkedList<Item> bucket = buckets[i2];
                executorService.execute(new BucketWorker(available, bucket, action));
            }
            executorService.shutdown();
            executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Drops the action without notice when no executor exists or it is shut down. longValue
     * truncates a fractional Number.
     */
    public final void schedule(Number delayMs, Function0<Unit> action) {
        ScheduledThreadPoolExecutor exec = executor;
        if (exec != null) {
            if (!exec.isShutdown()) {
                exec.schedule(new FunctionRunnable(action, 1), delayMs.longValue(), TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Enabling drops the expected signature and the signature-check results, as a failed check
     * does, and starts doze entry after a random 10–25 ms. Disabling only resets the flag.
     */
    public final void setDozeMode(boolean enabled) {
        dozeMode = enabled;
        if (enabled) {
            SignatureStore.INSTANCE.invalidate();
            SignatureCache.entries.clear();
            // The delay is drawn afresh on each call from the minutesToMillis(10) to
            // minutesToMillis(25) range.
            schedule(JsonUtils.randomBetween(JsonUtils.minutesToMillis(10), JsonUtils.minutesToMillis(25)), DozeEntryAction.INSTANCE);
        }
    }

    public final void scheduleDelayed(long delayMs) {
        // The flag is set before any check, so it stays set even when nothing is scheduled.
        shutdownRequested = true;
        ScheduledThreadPoolExecutor exec = executor;
        if (exec == null) {
            // With no shared executor, a new single-thread executor is made just for this call.
            exec = new ScheduledThreadPoolExecutor(1);
        }
        if (exec.isShutdown()) {
            return;
        }
        exec.schedule(ThreadStarter.INSTANCE, delayMs, TimeUnit.MILLISECONDS);
    }

    // Rethrows any throwable, checked ones included, without wrapping
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
