/*
 * Refreshes the cached current programme for one channel, then rebinds that channel's row on the
 * main thread. invoke works out a look-back window from the presenter's dayWidth and asks the
 * channel repository for the current programme. It stores the programme in
 * ConfigController.recentDescriptions under the channel number, together with a clock-adjusted
 * timestamp. It then posts a ShowWhenAttachedTask, which binds the row only if the holder still
 * shows this channel.
 */
package app.ui2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.LruCache;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;

import java.lang.ref.WeakReference;

public final class CacheAndPostTask extends Lambda implements Function0 {
    public final ConfigController presenter;
    public final Channel $item;
    public final ConfigController.ProgramHolder $loader;
    public final ConfigController.ProgramAdapter $callback;

    public CacheAndPostTask(ConfigController epgPresenter, Channel channel, ConfigController.ProgramHolder programHolder, ConfigController.ProgramAdapter programAdapter) {
        super(0);
        this.presenter = epgPresenter;
        this.$item = channel;
        this.$loader = programHolder;
        this.$callback = programAdapter;
    }

    @Override
    public final Object invoke() {
        // A dayWidth below 1, such as 0.5, truncates to 0 in the check, so the window stays 0 even
        // for an archive channel.
        long programLocalAge;
        // Only channels with archive with a nonzero dayWidth get a local-age window. For example,
        // dayWidth 1.5 gives 5,400,000 ms.
        if (((Number) this.presenter.dayWidth.getValue()).intValue() != 0 && this.$item.hasArchive) {
            // hours to milliseconds
            programLocalAge = (long) (((Number) this.presenter.dayWidth.getValue()).doubleValue() * 3600000L);
        } else {
            programLocalAge = 0L;
        }
        LruCache cache = ConfigController.recentDescriptions;
        String key = this.$item.number;
        // The timestamp uses the same clockOffsetMs-adjusted clock that ClickActionListener
        // compares episode times against.
        Long cachedAt = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        Episode program = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, this.$item, false, programLocalAge, 2);
        cache.put(key, new Pair<>(cachedAt, program));
        ListWDesc listView = this.presenter.listView;
        long delayMs = -1L;
        // When the presenter has no list view, the reference stays null and ShowWhenAttachedTask
        // skips its attachment guard.
        WeakReference reference = listView != null ? new WeakReference<>(listView) : null;
        ShowWhenAttachedTask task = new ShowWhenAttachedTask(null, reference, null, this.$loader, this.$item, this.$callback);
        // With delayMs fixed at -1, this always takes the post branch, so the task runs as soon as
        // the main handler reaches it.
        if (delayMs <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
        }
        return Unit.INSTANCE;
    }
}
