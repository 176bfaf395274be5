/*
 * Singleton that fans events out to a copy-on-write list of listeners, and for some events updates
 * shared state first. Each listener call is queued as its own TaskScheduler task with a 10 ms
 * delay, so listeners run on executor threads, not on the caller's thread. A track start also
 * updates the recent-channel list and the watch history. Progress updates the archive cache and
 * queues a watched-section update.
 */
package app.background.tasks;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.brightness.BaseActivity;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.epg3.Epg;
import app.history.WatchHistory;
import app.http.RequestScheduler;
import app.playback.ProviderRepository;
import app.settings.AppSettings;
import app.store.AppCache;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import player2.ArchiveCache;

public final class Broadcaster {
    public static final Broadcaster INSTANCE = new Broadcaster();
    /**
     * Copy-on-write lets listeners be added or removed while a dispatch loop runs; each loop
     * iterates over a snapshot.
     */
    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Only bit 2 of flags is read, and it substitutes the channel's own category. The episode
     * argument is ignored and null is always passed on.
     */
    public static void dispatchWithDefaults(Broadcaster broadcaster, Channel channel, Category category, Episode episode, int flags) {
        broadcaster.notifyTrackStarted(channel, (flags & 2) != 0 ? channel.category : category, null);
    }

    /**
     * Queues one task per listener, so listeners running on different executor threads can run in
     * any order.
     */
    public final void forEachListener(Function1<? super Listener, Unit> action) {
        for (Listener listener : listeners) {
            TaskScheduler.scheduleDefault(TaskScheduler.INSTANCE, 10, () -> {
                action.invoke(listener);
                return Unit.INSTANCE;
            }, 1);
        }
    }

    public final void notifyProgress(Channel channel, Episode episode, Long position) {
        // Both episode and position are required. If either is null, no state changes and no
        // listener is notified.
        if (episode != null && position != null) {
            TaskScheduler.scheduleDefault(TaskScheduler.INSTANCE, 10, () -> {
                TimestampHolder timestamp = new TimestampHolder(position);
                Epg epg = episode.converted;
                if (epg != null) {
                    // Newest entry first, keeping at most ten
                    ArrayList list = new ArrayList<>(10);
                    // TimestampHolder returns the position unchanged, so positionMs is the
                    // position passed in.
                    long positionMs = ((Number) timestamp.invoke()).longValue();
                    list.add(new ArchiveCache.ArchiveEntry(epg, positionMs));
                    list.addAll(CollectionsKt.take(ArchiveCache.entries, 9));
                    ArchiveCache.entries = list;
                }
                return Unit.INSTANCE;
            }, 1);
            Epg model = episode.toModel();
            // Milliseconds become whole seconds, so 95500 ms gives 95.
            Integer seconds = (int) (position / 1000L);
            // Only the track model and seconds are passed, so QueueUpdateAction takes its track
            // branch.
            RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new QueueUpdateAction(null, model, null, seconds), 1);
        }
        if (episode == null || position == null) {
            return;
        }
        for (Listener listener : listeners) {
            TaskScheduler.scheduleDefault(TaskScheduler.INSTANCE, 10, () -> {
                listener.onProgress(channel, episode, position);
                return Unit.INSTANCE;
            }, 1);
        }
    }

    public final void notifyTrackStarted(Channel channel, Category category, Episode episode) {
        ChannelRepository channelRepository = TaskScheduler.channelRepository;
        // The list changes only when the channel is not already first, and it is either not
        // adult-restricted or adult access is allowed.
        if (!Intrinsics.areEqual(CollectionsKt.firstOrNull(channelRepository.favoriteIds), channel.number) && (!channel.hasAdultAccess() || AppSettings.Companion.isAdultAccessAllowed())) {
            // Removes every occurrence of this channel number and keeps at most 20 of the others
            // before putting the channel at the front. The list therefore holds at most 21
            // numbers, with this channel appearing once.
            Iterable iter = channelRepository.favoriteIds;
            ArrayList updatedFavorites = new ArrayList<>();
            Iterator iterator = iter.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (true ^ Intrinsics.areEqual((String) element, channel.number)) {
                    updatedFavorites.add(element);
                }
            }
            List recent = CollectionsKt.take(updatedFavorites, 20);
            ArrayList arrayList = new ArrayList(recent);
            arrayList.add(0, channel.number);
            channelRepository.favoriteIds = arrayList;

            AppStartupTask startupTask = TaskScheduler.startupTask;
            // Saves the list as a comma-joined string under the global key "119". The limit of -1
            // means the "..." truncation marker is never used.
            AppCache.INSTANCE.putGlobalValue("119", CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null));
        }
        // Without an episode, history gets a channel and category pair; with one, it gets a triple
        // that includes the episode model. The last integer is the default-argument mask.
        if (episode == null) {
            WatchHistory.launch(WatchHistory.INSTANCE, new Pair<>(channel, category), null, null, 6);
        } else {
            WatchHistory.launch(WatchHistory.INSTANCE, null, new Triple<>(channel, category, episode.toModel()), null, 5);
        }
        for (Listener listener : listeners) {
            TaskScheduler.scheduleDefault(TaskScheduler.INSTANCE, 10, () -> {
                listener.onTrackChanged(channel, episode);
                return Unit.INSTANCE;
            }, 1);
        }
    }

    /**
     * Only sends onTrackStarted to each listener; no state is touched.
     */
    public final void notifyTrackEnded(Channel channel) {
        for (Listener listener : listeners) {
            TaskScheduler.scheduleDefault(TaskScheduler.INSTANCE, 10, () -> {
                listener.onTrackStarted(channel);
                return Unit.INSTANCE;
            }, 1);
        }
    }

    public final void notifyActivity(Activity activity) {
        for (Listener listener : listeners) {
            TaskScheduler.scheduleDefault(TaskScheduler.INSTANCE, 10, () -> {
                listener.onActivity(activity);
                return Unit.INSTANCE;
            }, 1);
        }
    }

    /**
     * The flag picks onResumed or onPaused, and the early return keeps the two loops from both
     * running.
     */
    public final void notifyStateChanged(ProviderRepository.Account account, boolean active) {
        if (active) {
            for (Listener listener : listeners) {
                TaskScheduler.scheduleDefault(TaskScheduler.INSTANCE, 10, () -> {
                    listener.onResumed(account);
                    return Unit.INSTANCE;
                }, 1);
            }
            return;
        }
        for (Listener listener2 : listeners) {
            TaskScheduler.scheduleDefault(TaskScheduler.INSTANCE, 10, () -> {
                listener2.onPaused(account);
                return Unit.INSTANCE;
            }, 1);
        }
    }

    /**
     * Callbacks the broadcaster fires. Those not called in this class, such as onError, are
     * delivered by other callers like ListenerStateAction.
     */
    public interface Listener {
        void onActivity(Activity activity);

        void onClear();

        void onError(BaseActivity baseActivity);

        void onMessage(String str, String str2);

        void onPaused(ProviderRepository.Account account);

        void onProgress(Channel channel, Episode episode, long j);

        void onQueueUpdated(VodItem vodItem);

        void onReady();

        void onRefresh();

        void onResumed(ProviderRepository.Account account);

        void onStop();

        void onTrackChanged(Channel channel, Episode episode);

        void onTrackStarted(Channel channel);
    }
}
