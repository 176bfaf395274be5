package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.epg2.EpgLoader;
import app.epg2.LoadContext;
import app.epg3.Epg;
import app.playback.AnalyticsLog;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One-argument task that fetches programme entries for the named source and hands them, per
 * matching channel, to the listener.
 */
public final class ItemUpdater extends Lambda implements Function1 {
    public final IptvChannelProvider client;
    public final String name;
    public final LoadContext source;
    public final Map<String, Channel> sources;
    public final EpgLoader.Listener listener;

    public ItemUpdater(IptvChannelProvider iptvChannelProvider, String str, LoadContext loadContext, Map<String, Channel> map, EpgLoader.Listener listener) {
        super(1);
        this.client = iptvChannelProvider;
        this.name = str;
        this.source = loadContext;
        this.sources = map;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object o) {
        int duration = ((Number) o).intValue();
        try {
            ArrayList arrayList = new ArrayList();
            // The argument is added to the context deadline via toMillis, and the sum is divided
            // by 1000 and truncated to int seconds.
            List<IptvChannelProvider.CategoryEntry> entries = IptvChannelProvider.fetchEpg(this.client, this.name, (int) ((this.source.deadline + app.http.JsonUtils.secondsToMillis(duration)) / 1000));
            Map<String, Channel> channels = this.sources;
            EpgLoader.Listener listener = this.listener;
            for (IptvChannelProvider.CategoryEntry categoryEntry : entries) {
                Channel channel = channels.get(categoryEntry.name);
                // Entries whose name matches no known channel, or that have no items, are skipped
                // without notifying the listener.
                if (channel != null && !categoryEntry.items.isEmpty()) {
                    // One buffer is reused for every channel and cleared before the next one, so a
                    // listener must not keep the list it received.
                    arrayList.clear();
                    Iterator<IptvChannelProvider.EpgEntry> iterator = categoryEntry.items.iterator();
                    while (iterator.hasNext()) {
                        IptvChannelProvider.EpgEntry next = iterator.next();
                        // Entry times are in seconds. Multiplying by 1000L in long avoids int
                        // overflow, e.g. 1700000000 becomes 1700000000000 ms.
                        Epg epg = new Epg(next.startTime * 1000L, next.endTime * 1000L, channel.number);
                        epg.title = next.title;
                        // Empty descriptions are stored as null.
                        epg.description = app.http.JsonUtils.nullIfEmpty(next.description);
                        arrayList.add(epg);
                    }
                    listener.onSourceLoaded(channel, arrayList);
                }
            }
        } catch (Exception e) {
            // Any failure stops the remaining channels and is only logged. The task still returns
            // Unit.
            AnalyticsLog.logThrowable(e);
        }
        return Unit.INSTANCE;
    }
}
