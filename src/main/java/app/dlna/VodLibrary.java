/*
 * Holds a video library split into a movies folder and a series folder, with lists of movies and
 * series and a folderByKey lookup, plus the JSON data classes that describe an entry. The
 * constructor titles and decorates the two root folders. fillItem copies one MediaInfoDto into a
 * VodItem's Epg, turning comma-separated text into de-duplicated lists and numeric text into
 * numbers with 0 as the default, and firstValue reads the first tag value.
 */
package app.dlna;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.content.NodeKind;
import app.epg3.Epg;
import app.player3.OttApplication;

import wl.beast.reloaded.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class VodLibrary {
    public final VodItem vodMoviesFolder = new VodItem(null, NodeKind.Group);
    public final ArrayList<VodItem> movies = new ArrayList<>();
    public final VodItem vodSeriesFolder = new VodItem(null, NodeKind.Group);
    public final ArrayList<VodItem> series = new ArrayList<>();
    public final HashMap<String, VodItem> folderByKey = new HashMap<>();

    public VodLibrary() {
        // A cached vod-video label overrides the built-in movies folder title; the series folder
        // below follows the same rule with vod-series.
        String string = OttApplication.cache.get("vod-video");
        if (string == null) {
            string = OttApplication.getInstance().getString(R.string.vod_folder_movies);
        }
        this.vodMoviesFolder.setTitle(string);
        this.vodMoviesFolder.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0;
        String string2 = OttApplication.cache.get("vod-series");
        if (string2 == null) {
            string2 = OttApplication.getInstance().getString(R.string.vod_folder_series);
        }
        this.vodSeriesFolder.setTitle(string2);
        this.vodSeriesFolder.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B0;
    }

    public static final class NamedValue {
        public String value = "";
    }

    public static final class Credit {
        public List<Tag> tags;
        public String name;
        public int number;
    }

    public static final class Tag {
        public String value = "";
    }

    /**
     * Numeric values arrive as text; fillItem parses them and falls back to 0 when they are blank
     * or unparsable.
     */
    public static final class MediaInfoDto {
        public List<NamedValue> actors;
        public String description;
        public List<Tag> directors;
        public String genreText;
        public String studio;

        public String originalTitle = "";
        public String thumbnail;
        public List<Season> seasons;
        public String castText;
        public Integer rank;
        public String year;
        public String ratingText;
        public String timeOffset;
        public String durationMinutes;
        public boolean isSeries;
        public String directorText;
    }

    public static final class Season {
        public List<Credit> credits;
        public String name;
        public int number;
    }

    public final void fillItem(VodItem vodItem, MediaInfoDto mediaInfoDto) {
        vodItem.info.posterUrl = app.http.JsonUtils.nullIfBlank(mediaInfoDto.thumbnail);
        Epg info = vodItem.info;
        List<NamedValue> list = mediaInfoDto.actors;
        // categories is reset first, so an entry without actors leaves it null instead of keeping
        // earlier values.
        info.categories = null;
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            // Each actor value that nullIfBlank keeps is added, and distinct then drops repeats
            // while keeping first-seen order.
            for (NamedValue namedValue : list) {
                String k0 = app.http.JsonUtils.nullIfBlank(namedValue.value);
                if (k0 != null) {
                    arrayList.add(k0);
                }
            }
            info.categories = CollectionsKt.distinct(arrayList);
        }
        vodItem.info.description = app.http.JsonUtils.nullIfBlank(mediaInfoDto.description);
        Epg info2 = vodItem.info;
        // genreText, castText and directorText go through the same steps: split on commas, drop
        // parts that nullIfBlank rejects, and remove repeats. They fill actors, directors and
        // countries in that order, and blank text leaves the field null; for example
        // Drama,Drama,Comedy becomes [Drama, Comedy].
        String k02 = app.http.JsonUtils.nullIfBlank(mediaInfoDto.genreText);
        List<String> list2 = null;
        if (k02 != null) {
            List s0 = StringsKt.split(k02, new char[]{','}, false, 0);
            ArrayList arrayList2 = new ArrayList();
            for (String str2 : (Iterable<String>) s0) {
                String k03 = app.http.JsonUtils.nullIfBlank(str2);
                if (k03 != null) {
                    arrayList2.add(k03);
                }
            }
            list2 = CollectionsKt.distinct(arrayList2);
        }
        info2.actors = list2;
        Epg info3 = vodItem.info;
        String k04 = app.http.JsonUtils.nullIfBlank(mediaInfoDto.castText);
        List<String> list3 = null;
        if (k04 != null) {
            List s02 = StringsKt.split(k04, new char[]{','}, false, 0);
            ArrayList arrayList3 = new ArrayList();
            for (String str4 : (Iterable<String>) s02) {
                String k05 = app.http.JsonUtils.nullIfBlank(str4);
                if (k05 != null) {
                    arrayList3.add(k05);
                }
            }
            list3 = CollectionsKt.distinct(arrayList3);
        }
        info3.directors = list3;
        Epg info4 = vodItem.info;
        String k06 = app.http.JsonUtils.nullIfBlank(mediaInfoDto.directorText);
        List<String> list4 = null;
        if (k06 != null) {
            List s03 = StringsKt.split(k06, new char[]{','}, false, 0);
            ArrayList arrayList4 = new ArrayList();
            for (String str5 : (Iterable<String>) s03) {
                String k07 = app.http.JsonUtils.nullIfBlank(str5);
                if (k07 != null) {
                    arrayList4.add(k07);
                }
            }
            list4 = CollectionsKt.distinct(arrayList4);
        }
        info4.countries = list4;
        // Year text that is blank or not a number gives 0.
        vodItem.info.year = app.http.JsonUtils.parseInt(app.http.JsonUtils.nullIfBlank(mediaInfoDto.year), 0);
        Integer rank = mediaInfoDto.rank;
        // A missing rank becomes 0.
        vodItem.rank = rank != null ? rank.intValue() : 0;
        // Minutes become milliseconds, and the long factor keeps the product from overflowing int;
        // e.g. 90 gives 5400000.
        vodItem.info.endTime = app.http.JsonUtils.parseInt(app.http.JsonUtils.nullIfBlank(mediaInfoDto.durationMinutes), 0) * 60000L;
        Epg info5 = vodItem.info;
        String k08 = app.http.JsonUtils.nullIfBlank(mediaInfoDto.timeOffset);
        // Text before the last '+' is read as the minimum age, so 16+ gives 16, and text without
        // '+' is parsed whole.
        info5.minAge = app.http.JsonUtils.parseInt(k08 != null ? StringsKt.substringBeforeLast(k08, '+', k08) : null, 0);
        // A missing or unparsable rating becomes 0.0.
        vodItem.info.rating = app.http.JsonUtils.toDoubleOr(app.http.JsonUtils.nullIfBlank(mediaInfoDto.ratingText), 0.0d);
    }

    /**
     * Returns the first tag's value, or an empty string when the list is null or empty or that
     * value is null or blank.
     */
    public final String firstValue(List<Tag> list) {
        Tag first;
        if (list != null && (first = CollectionsKt.firstOrNull(list)) != null) {
            String str = first.value;
            String str2 = "";
            if (str != null) {
                String k0 = app.http.JsonUtils.nullIfBlank(str);
                if (k0 != null) {
                    str2 = k0;
                }
            }
            return str2;
        }
        return "";
    }
}
