package app.background.tasks;

import app.dlna.VodItem;
import app.http.JsonUtils;
import java.util.Comparator;

/**
 * Orders items by the key seasonNumber * 1000 + episodeNumber, so season 2 episode 5 gives 2005.
 * An episode of 1000 or more would overlap the next season.
 */
public final class VersionComparator<T> implements Comparator {
    @Override
    public final int compare(Object it1, Object it2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(new Integer(((VodItem)it1).info.episodeNumber + ((VodItem)it1).info.seasonNumber * 1000), new Integer(((VodItem)it2).info.episodeNumber + ((VodItem)it2).info.seasonNumber * 1000));
    }
}
