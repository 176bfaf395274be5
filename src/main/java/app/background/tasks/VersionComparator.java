package app.background.tasks;

import app.dlna.VodItem;
import app.http.JsonUtils;
import java.util.Comparator;

/**
 * Orders items by the key episodeNumber * 1000 + partNumber, so episode 2 part 5 gives 2005. A
 * part of 1000 or more would overlap the next episode.
 */
public final class VersionComparator<T> implements Comparator {
    @Override
    public final int compare(Object it1, Object it2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(new Integer(((VodItem)it1).info.partNumber + ((VodItem)it1).info.episodeNumber * 1000), new Integer(((VodItem)it2).info.partNumber + ((VodItem)it2).info.episodeNumber * 1000));
    }
}
