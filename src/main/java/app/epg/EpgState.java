/*
 * Shared state of one guide screen: the channel list, the time window, the filter and the
 * selection, plus the caches the rows use. Rows read requestCounter when they request a load, and
 * CacheStoreTask compares it again when the result arrives. programCache maps "number_start" keys
 * to time-stamped program lists, and slotCache pools cell views. The sizes are lazy, so the
 * ChannelManager.dpToPx calls run only on first use.
 */
package app.epg;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.util.LruCache;

import app.content.Category;
import app.content.Channel;
import app.content.Episode;



import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import u3.ViewCache;


public final class EpgState {
    public final Activity activity;
    public List<Channel> channels;
    public final AtomicInteger requestCounter;
    public final ViewCache slotCache;
    public long startTime;
    public long endTime;
    public Channel selectedChannel;
    public Category filter;
    public final Lazy<Integer> hourWidth;
    /**
     * Pixels per minute of the strip, computed as hourWidth / 30 with integer division. If
     * hourWidth resolves to 300 px, each minute is 10 px wide.
     */
    public final Lazy<Integer> slotCount;
    public final LruCache<String, Pair<Long, List<Episode>>> programCache;
    public final Lazy<Integer> padding;

    public EpgState(Activity activity, List<Channel> channels, Channel selectedChannel, Category category, long starTime, long endTime) {
        this.activity = activity;
        this.channels = channels;
        this.selectedChannel = selectedChannel;
        this.filter = category;
        this.startTime = starTime;
        this.endTime = endTime;
        this.requestCounter = new AtomicInteger(0);
        this.slotCache = new ViewCache();
        this.hourWidth = LazyKt.lazy(HourWidthProvider.INSTANCE);
        this.slotCount = LazyKt.lazy(new SlotCountProvider());
        // Holds at most 150 entries, since LruCache counts each entry as one, and it evicts the
        // least recently used entry.
        this.programCache = new LruCache<>(150);
        this.padding = LazyKt.lazy(PaddingProvider.INSTANCE);
    }

    final class SlotCountProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return ((Number) EpgState.this.hourWidth.getValue()).intValue() / 30;
        }

        public SlotCountProvider() {
            super(0);
        }
    }
}
