package app.background.tasks;

import kotlin.collections.EmptyList;
import app.content.Episode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds one channel list plus four lookups from a string key to Episode lists, grouped by title,
 * country, language and tag.
 */
public final class ChannelIndex {
    public final List<Episode> channels;
    public final Map<String, ArrayList<Episode>> groupsByCountry;
    public final Map<String, ArrayList<Episode>> groupsByLanguage;
    public final Map<String, ArrayList<Episode>> groupsByTag;
    public final Map<String, ArrayList<Episode>> groupsByTitle;

    /**
     * Keeps the caller's list and maps by reference without copying, so later changes made through
     * them show here.
     */
    public ChannelIndex(int _fill, List<? extends Episode> channels, Map<String, ? extends ArrayList<Episode>> byTitle, Map<String, ? extends ArrayList<Episode>> byCountry, Map<String, ? extends ArrayList<Episode>> byLanguage, Map<String, ? extends ArrayList<Episode>> byTag) {
        this.channels = (List<Episode>) channels;
        this.groupsByTitle = (Map<String, ArrayList<Episode>>) (Map) byTitle;
        this.groupsByCountry = (Map<String, ArrayList<Episode>>) (Map) byCountry;
        this.groupsByLanguage = (Map<String, ArrayList<Episode>>) (Map) byLanguage;
        this.groupsByTag = (Map<String, ArrayList<Episode>>) (Map) byTag;
    }

    /**
     * Each set bit of i fills one field: 2 the empty list, and 4, 8, 16, 32 a new sorted TreeMap.
     * A clear bit keeps the matching argument instead, so i = 62 fills all five.
     */
    public ChannelIndex(int _fill, List list, Map map, Map map2, Map map3, Map map4, int i) {
        List emptyList = (i & 2) != 0 ? EmptyList.INSTANCE : list;
        Map titleMap = (i & 4) != 0 ? new TreeMap<>() : map;
        Map countryMap = (i & 8) != 0 ? new TreeMap<>() : map2;
        Map languageMap = (i & 16) != 0 ? new TreeMap<>() : map3;
        Map tagMap = (i & 32) != 0 ? new TreeMap<>() : map4;
        this.channels = (List) emptyList;
        this.groupsByTitle = titleMap;
        this.groupsByCountry = countryMap;
        this.groupsByLanguage = languageMap;
        this.groupsByTag = tagMap;
    }
}
