package app.background.tasks;

import kotlin.collections.EmptyList;
import app.content.Episode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds one channel list plus four lookups from a string key to Episode lists, grouped by
 * category, year, age and country.
 */
public final class ChannelIndex {
    public final List<Episode> channels;
    public final Map<String, ArrayList<Episode>> groupsByYear;
    public final Map<String, ArrayList<Episode>> groupsByAge;
    public final Map<String, ArrayList<Episode>> groupsByCountry;
    public final Map<String, ArrayList<Episode>> groupsByCategory;

    /**
     * Keeps the caller's list and maps by reference without copying, so later changes made through
     * them show here.
     */
    public ChannelIndex(int _fill, List<? extends Episode> channels, Map<String, ? extends ArrayList<Episode>> byCategory, Map<String, ? extends ArrayList<Episode>> byYear, Map<String, ? extends ArrayList<Episode>> byAge, Map<String, ? extends ArrayList<Episode>> byCountry) {
        this.channels = (List<Episode>) channels;
        this.groupsByCategory = (Map<String, ArrayList<Episode>>) (Map) byCategory;
        this.groupsByYear = (Map<String, ArrayList<Episode>>) (Map) byYear;
        this.groupsByAge = (Map<String, ArrayList<Episode>>) (Map) byAge;
        this.groupsByCountry = (Map<String, ArrayList<Episode>>) (Map) byCountry;
    }

    /**
     * Each set bit of i fills one field: 2 the empty list, and 4, 8, 16, 32 a new sorted TreeMap.
     * A clear bit keeps the matching argument instead, so i = 62 fills all five.
     */
    public ChannelIndex(int _fill, List list, Map map, Map map2, Map map3, Map map4, int i) {
        List emptyList = (i & 2) != 0 ? EmptyList.INSTANCE : list;
        Map categoryMap = (i & 4) != 0 ? new TreeMap<>() : map;
        Map yearMap = (i & 8) != 0 ? new TreeMap<>() : map2;
        Map ageMap = (i & 16) != 0 ? new TreeMap<>() : map3;
        Map countryMap = (i & 32) != 0 ? new TreeMap<>() : map4;
        this.channels = (List) emptyList;
        this.groupsByCategory = categoryMap;
        this.groupsByYear = yearMap;
        this.groupsByAge = ageMap;
        this.groupsByCountry = countryMap;
    }
}
