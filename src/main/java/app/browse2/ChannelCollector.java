package app.browse2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.TreeSet;



import app.content.Episode;
import app.epg3.Epg;

/**
 * Wraps each Epg in an Episode and keeps those whose type equals groupId. It returns true for
 * every entry.
 */
public final class ChannelCollector extends Lambda<Boolean> implements Function1<Epg, Boolean> {
    public final TreeSet<Object> results;
    public final int groupId;

    public ChannelCollector(int groupId, TreeSet<Object> results) {
        super(1);
        this.groupId = groupId;
        this.results = results;
    }

    @Override
    public final Boolean invoke(Epg epg) {
        Episode channel = new Episode(epg);
        if (channel.type == groupId) {
            // TreeSet drops an episode that compares equal to one already collected. Two workers
            // add to it, so each add holds its lock.
            synchronized (results) {
                results.add(channel);
            }
        }
        return true;
    }
}
