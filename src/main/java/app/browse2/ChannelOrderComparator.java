/*
 * Orders the just-started channels by their current episode. The latest start comes first, then
 * the longer duration, then the channel's position in the insertion-ordered set. Both collections
 * come from one scan in JustStartedRow.
 */
package app.browse2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;

import app.content.Channel;
import app.content.Episode;

public final class ChannelOrderComparator implements Comparator {
    public final HashMap<Channel, Episode> episodes;
    public final LinkedHashSet<Channel> channels;

    public ChannelOrderComparator(HashMap<Channel, Episode> hashMap, LinkedHashSet<Channel> linkedHashSet) {
        this.episodes = hashMap;
        this.channels = linkedHashSet;
    }

    @Override // java.util.Comparator
    public int compare(Object o, Object o1) {
        Channel channel = (Channel) o;
        Channel channel2 = (Channel) o1;
        Episode episode = this.episodes.get(channel);
        // A channel with no recorded episode compares as equal to any other channel.
        if (episode == null) {
            return 0;
        }
        Episode episode2 = this.episodes.get(channel2);
        if (episode2 == null) {
            return 0;
        }
        long start = episode.startSeconds;
        long start2 = episode2.startSeconds;
        // Sorts by start time, descending. An episode starting at 1000 s sorts before one starting
        // at 900 s.
        if (start > start2) {
            return -1;
        }
        if (start < start2) {
            return 1;
        }
        // At equal start times the longer episode comes first, so 3600 s sorts before 2400 s.
        if (episode.getDuration() <= episode2.getDuration()) {
            if (episode.getDuration() < episode2.getDuration()) {
                return 1;
            }
            int indexOf = CollectionsKt.indexOf(this.channels, channel);
            int indexOf2 = CollectionsKt.indexOf(this.channels, channel2);
            // Full ties fall back to discovery order. Index 2 against 5 gives -1, so the channel
            // found earlier stays first. indexOf scans the set linearly.
            return indexOf >= indexOf2 ? indexOf2 >= indexOf ? 0 : 1 : -1;
        }
        return -1;
    }
}
