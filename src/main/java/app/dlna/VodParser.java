/*
 * Turns a provider's VOD catalog into a two-folder tree of movies and series and merges metadata
 * into VodItems. parseCatalog streams the catalog URL, CatalogReadCallback reads it as a JSON
 * array through ShowEntryReader, which receives this parser and so reaches its folders, entry
 * lists and helpers; folders left without children are then dropped. applyMetadata,
 * applyRequestData, internList and resolvePlaceholders are the helpers that write into items and
 * URLs. The folders, entry lists and listCache are instance fields that no shown method clears, so
 * they accumulate over every call on the same parser.
 */
package app.dlna;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.content.NodeKind;
import app.epg3.Epg;
import app.http.JsonUtils;
import app.http.RequestScheduler;
import app.http.UrlBuilder;
import app.net.HttpUtils;
import app.player3.OttApplication;
import app.playback.ProviderRepository;
import app.settings.MediaDrmFactory;

public final class VodParser {

    /**
     * The account this parser was built for; resolvePlaceholders takes its account as a parameter
     * instead of reading this field.
     */
    public final ProviderRepository.Account settings;
    /**
     * Built on first use in applyMetadata, from DefaultSeparators.
     */
    public final Lazy<List<String>> separators;
    public final VodItem moviesFolder;
    public final ArrayList<VodItem> movieEntries;
    public final VodItem seriesFolder;
    public final ArrayList<VodItem> seriesEntries;
    /**
     * Maps a joined list text to the first list instance seen with that text; see internList.
     */
    public final HashMap<String, List<String>> listCache;

    public VodParser(ProviderRepository.Account account) {
        this.settings = account;
        this.separators = LazyKt.lazy(DefaultSeparators.INSTANCE);
        this.moviesFolder = new VodItem(null, NodeKind.Group);
        this.movieEntries = new ArrayList<>();
        this.seriesFolder = new VodItem(null, NodeKind.Group);
        this.seriesEntries = new ArrayList<>();
        this.listCache = new HashMap<>();
        // A cached value under vod-video overrides the resource title for the movies folder;
        // vod-series does the same for the series folder below.
        String custom1 = OttApplication.cache.get("vod-video");
        this.moviesFolder.setTitle(custom1 == null ? OttApplication.getInstance().getString(wl.beast.reloaded.R.string.vod_folder_movies) : custom1);
        this.moviesFolder.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0;
        String custom2 = OttApplication.cache.get("vod-series");
        this.seriesFolder.setTitle(custom2 == null ? OttApplication.getInstance().getString(wl.beast.reloaded.R.string.vod_folder_series) : custom2);
        this.seriesFolder.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B0;
    }

    /**
     * Every field is a nullable object type, so null marks a value the source did not give, which
     * applyMetadata uses to fall through to the next source.
     */
    public static final class Metadata {
        public String poster;
        public String background;
        public String description;
        public List<String> actors;
        public List<String> directors;
        public List<String> countries;
        public String rating;
        public Integer year;
        public List<String> genres;
        public Integer duration;
        public Integer quality;
        public Boolean adult;
        public Integer cacheTime;
        public String backdrop;
        public String trailer;
    }

    /**
     * One shared instance serves as the lazy initializer, and each invoke builds a new fixed-size
     * separator list, so each VodParser gets its own on first use.
     */
    private static final class DefaultSeparators extends Lambda implements Function0 {

        public static final DefaultSeparators INSTANCE = new DefaultSeparators();

        public DefaultSeparators() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The first separator that matches a genre is the one used, so the multi-word
            // separators must stay ahead of the bare space.
            return Arrays.asList(" и ", " and ", " ");
        }
    }

    public static final class Item {

        public String category;

        public String image;

        public String url;

        public Metadata info;

        public String director;

        public List<Season> seasons;

        public String age;

        public String country;

        public Map<String, String> headers;

        public String name = "";

        /*
         * ShowEntryReader also reads a group key and the DRM kind and address of a movie entry.
         * Which of director, age and country above they were is not known (no reader in the tree
         * fills this class's fields), so they stand under the names that ShowEntryReader reads.
         */
        public String key;

        public String drmKind;

        public String drmUrl;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{name=");
            sb.append(name);
            sb.append(";cat=");
            return MediaDrmFactory.appendWithSuffix(sb, category, '}');
        }
    }

    public static final class Season {

        public Metadata info;
        /**
         * Starts at 1 and stays so unless a reader sets it.
         */
        public int seasonNumber = 1;

        /**
         * Starts as Kotlin's shared immutable empty list, so it must be replaced rather than added
         * to.
         */
        public List<Episode> episodes = EmptyList.INSTANCE;
    }

    public static final class Episode {

        public String name;

        public Metadata info;

        public String drm;

        public String drmKey;

        public Map<String, String> headers;

        /**
         * episodeNumber starts at 1 and video at an empty string, so an episode missing those keys
         * still has non-null values.
         */
        public int episodeNumber = 1;

        public String video = "";
    }

    /**
     * The VodParser argument is only null-checked; the method opens and closes the object itself
     * around JsonUtils.readObject, which fills a fresh Metadata through InfoFieldReader.
     */
    public static final Metadata parseMetadata(VodParser vodParser, JsonReader reader) throws IOException {
        Objects.requireNonNull(vodParser);
        Metadata metadata = new Metadata();
        reader.beginObject();
        JsonUtils.readObject(reader, new InfoFieldReader(metadata, reader));
        reader.endObject();
        return metadata;
    }

    /**
     * Each field comes from the first of metadata, metadata2, metadata3 that has a non-null value,
     * and any of the three may be null. The targets do not match the names: duration goes to
     * hashCache, quality to endTime and adult to minAge.
     */
    public final void applyMetadata(VodItem vodItem, Metadata metadata, Metadata metadata2, Metadata metadata3) {
        // background is stored into the item's key field.
        vodItem.key = metadata != null ? metadata.background : null;
        if (vodItem.key == null) {
            vodItem.key = metadata2 != null ? metadata2.background : null;
            if (vodItem.key == null) {
                vodItem.key = metadata3 != null ? metadata3.background : null;
            }
        }
        Epg epg = vodItem.info;
        epg.posterUrl = metadata != null ? metadata.poster : null;
        if (epg.posterUrl == null) {
            epg.posterUrl = metadata2 != null ? metadata2.poster : null;
            if (epg.posterUrl == null) {
                epg.posterUrl = metadata3 != null ? metadata3.poster : null;
            }
        }
        List<String> list = metadata != null ? metadata.genres : null;
        if (list == null) {
            list = metadata2 != null ? metadata2.genres : null;
            if (list == null) {
                list = metadata3 != null ? metadata3.genres : null;
            }
        }
        // A null or empty genre list skips splitting and reaches internList, which turns it into
        // null.
        if (!(list == null || list.isEmpty())) {
            List<String> list2 = new ArrayList<>(list.size());
            // Genres holding a known separator are split into separate genres.
            genres:
            for (String genre : list) {
                if (!(genre.length() == 0)) {
                    // Lowercasing uses the device's default locale, so the same genre can come out
                    // differently on differently configured devices.
                    genre = genre.toLowerCase(Locale.getDefault());
                }
                // Every separator contains a space, so a genre without one cannot match any and is
                // kept whole without scanning them.
                if (StringsKt.contains(genre, ' ', false)) {
                    for (String separator : this.separators.getValue()) {
                        if (StringsKt.contains(genre, separator, false)) {
                            // Example: Drama и Comedy lowercases to drama и comedy, the first
                            // separator matches, and two genres drama and comedy are added;
                            // science fiction falls through to the bare space and gives science
                            // and fiction. split keeps empty pieces, so a genre with a trailing
                            // space such as "drama " yields drama and an empty genre.
                            list2.addAll(StringsKt.split(genre, new String[]{separator}, false, 0));
                            // Jumping to the next genre skips the add below, so a split genre is
                            // never also kept whole.
                            continue genres;
                        }
                    }
                }
                list2.add(genre);
            }
            list = list2;
        }
        // categories ends up null when no source had genres.
        epg.categories = internList(list);
        Epg epg2 = vodItem.info;
        epg2.description = metadata != null ? metadata.description : null;
        if (epg2.description == null) {
            epg2.description = metadata2 != null ? metadata2.description : null;
            if (epg2.description == null) {
                epg2.description = metadata3 != null ? metadata3.description : null;
            }
        }
        List<String> list3 = metadata != null ? metadata.actors : null;
        if (list3 == null) {
            list3 = metadata2 != null ? metadata2.actors : null;
            if (list3 == null) {
                list3 = metadata3 != null ? metadata3.actors : null;
            }
        }
        epg2.actors = internList(list3);
        Epg epg3 = vodItem.info;
        List<String> list4 = metadata != null ? metadata.directors : null;
        if (list4 == null) {
            list4 = metadata2 != null ? metadata2.directors : null;
            if (list4 == null) {
                list4 = metadata3 != null ? metadata3.directors : null;
            }
        }
        epg3.directors = internList(list4);
        List<String> list5 = metadata != null ? metadata.countries : null;
        if (list5 == null) {
            list5 = metadata2 != null ? metadata2.countries : null;
            if (list5 == null) {
                list5 = metadata3 != null ? metadata3.countries : null;
            }
        }
        vodItem.info.countries = internList(list5);
        Epg epg4 = vodItem.info;
        String text = metadata != null ? metadata.rating : null;
        if (text == null) {
            text = metadata2 != null ? metadata2.rating : null;
            if (text == null) {
                text = metadata3 != null ? metadata3.rating : null;
            }
        }
        epg4.rating = JsonUtils.toDoubleOr(text, 0.0);
        Epg epg5 = vodItem.info;
        Integer year = metadata != null ? metadata.year : null;
        if (year == null) {
            year = metadata2 != null ? metadata2.year : null;
            if (year == null) {
                if (metadata3 != null) {
                    year = metadata3.year;
                }
                // The 0 default applies only when all three sources lack a year, so year is
                // never null.
                year = year != null ? year : 0;
            }
        }
        epg5.year = year;
        Epg epg6 = vodItem.info;
        Integer duration = metadata != null ? metadata.duration : null;
        if (duration == null) {
            duration = metadata2 != null ? metadata2.duration : null;
            if (duration == null) {
                if (metadata3 != null) {
                    duration = metadata3.duration;
                }
                duration = duration != null ? duration : 0;
            }
        }
        epg6.hashCache = duration;
        Epg epg7 = vodItem.info;
        Integer quality = metadata != null ? metadata.quality : null;
        if (quality == null) {
            quality = metadata2 != null ? metadata2.quality : null;
            if (quality == null) {
                if (metadata3 != null) {
                    quality = metadata3.quality;
                }
                quality = quality != null ? quality : 0;
            }
        }
        epg7.endTime = quality;
        Epg epg8 = vodItem.info;
        Boolean adult = metadata != null ? metadata.adult : null;
        if (adult == null) {
            adult = metadata2 != null ? metadata2.adult : null;
            if (adult == null) {
                adult = metadata3 != null ? metadata3.adult : null;
            }
        }
        // minAge is 18 only when the first non-null adult value is true; false or no value at all
        // gives 0.
        epg8.minAge = Intrinsics.areEqual(adult, Boolean.TRUE) ? 18 : 0;
        Integer cacheTtl = metadata != null ? metadata.cacheTime : null;
        if (cacheTtl == null) {
            cacheTtl = metadata2 != null ? metadata2.cacheTime : null;
            if (cacheTtl == null) {
                if (metadata3 != null) {
                    cacheTtl = metadata3.cacheTime;
                }
                cacheTtl = cacheTtl != null ? cacheTtl : 0;
            }
        }
        // Only a positive cacheTime touches sortOrder; 0, negative or absent leaves its previous
        // value. The long cast before multiplying avoids int overflow: 3,000,000 gives
        // 3,000,000,000, beyond the int range.
        if (cacheTtl > 0) {
            vodItem.sortOrder = ((long) cacheTtl) * 1000L;
        }
        String trailer = metadata != null ? metadata.trailer : null;
        if (trailer == null) {
            trailer = metadata2 != null ? metadata2.trailer : null;
            if (trailer == null) {
                trailer = metadata3 != null ? metadata3.trailer : null;
            }
        }
        // Trailer and backdrop are written as extras only when some source has them, so an earlier
        // value under trl or bdi is not cleared.
        if (trailer != null) {
            vodItem.putExtra("trl", trailer);
        }
        String backdrop = metadata != null ? metadata.backdrop : null;
        if (backdrop == null) {
            backdrop = metadata2 != null ? metadata2.backdrop : null;
            if (backdrop == null) {
                if (metadata3 != null) {
                    backdrop = metadata3.backdrop;
                }
            }
        }
        if (backdrop != null) {
            vodItem.putExtra("bdi", backdrop);
        }
    }

    public final void applyRequestData(VodItem vodItem, String type, String data, Map<String, String> headers) {
        // With nothing to store the method returns before touching extras, so it never creates a
        // map for an item without request data.
        if ((type == null && data == null && headers == null)) {
            return;
        }
        if (vodItem.extras == null) {
            vodItem.extras = new HashMap<>();
        }
        if (type != null) {
            Map<String, String> map = vodItem.extras;
            if (map != null) {
                map.put("d-t", type);
            }
        }
        if (data != null) {
            Map<String, String> map = vodItem.extras;
            if (map != null) {
                // A value containing :// is stored as d-u and anything else as d-k; for example a
                // full address goes to d-u and a bare key string to d-k.
                map.put(StringsKt.contains(data, "://", false) ? "d-u" : "d-k", data);
            }
        }
        // An empty header map is ignored; otherwise the headers are stored as one JSON object
        // string under http-h.
        if (!(headers == null || headers.isEmpty())) {
            Map<String, String> map = vodItem.extras;
            if (map != null) {
                map.put("http-h", new JSONObject(headers).toString());
            }
        }
    }

    // Returns one shared list instance for lists with the same content.
    public final List<String> internList(List<String> list) {
        List<String> result = list;
        // Null and empty lists both come back as null.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // A limit of -1 joins every element, so the key is the whole list text separated by
        // semicolons.
        String key = CollectionsKt.joinToString(list, ";", "", "", -1, "...", null);
        List<String> cached = this.listCache.get(key);
        if (cached == null) {
            // The first list stored for a key is handed to every later caller with the same
            // content, so lists returned here are shared between items and must not be changed.
            this.listCache.put(key, list);
        } else {
            result = cached;
        }
        return result;
    }

    public final String resolvePlaceholders(String url, ProviderRepository.Account account) {
        // Without an account the URL is returned as is, with null turned into an empty string.
        if (account == null) {
            return url != null ? url : "";
        }
        if (url == null) {
            return "";
        }
        // Escaped slashes are unescaped first; example: a\/b\/${login} with login u becomes a/b/u.
        String str = StringsKt.replace(url, "\\/", "/", false);
        // Placeholders are replaced only when the URL holds a dollar sign, and a missing token,
        // login or password is substituted as an empty string.
        if (StringsKt.contains(str, "$", false)) {
            String token = account.token;
            String str2 = StringsKt.replace(str, "${token}", token != null ? token : "", false);
            String login = account.login;
            String str3 = StringsKt.replace(str2, "${login}", login != null ? login : "", false);
            String pass = account.pass;
            str = StringsKt.replace(str3, "${password}", pass != null ? pass : "", false);
        }
        return str;
    }

    public final List<VodItem> parseCatalog(UrlBuilder builder) {
        try {
            // Parsing runs inside the callback during streaming; the folder lists below are read
            // only after it returns.
            HttpUtils.streamTo$default(HttpUtils.INSTANCE, builder.toString(), null, false, null, null, null, new CatalogReadCallback(this), 62);
        } catch (Exception e) {
            // I/O failures are ignored, everything else is reported.
            if (!(e instanceof IOException)) {
                RequestScheduler.INSTANCE.reportError(e, null);
            }
        }
        // Movies come before series in the result, and arrangeFolders leaves both folders as they
        // are.
        ArrayList<VodItem> list = kotlin.collections.CollectionsKt.arrayListOf(new VodItem[]{moviesFolder, seriesFolder});
        arrangeFolders(list, movieEntries, seriesEntries);
        List<VodItem> result = new ArrayList<>();
        for (VodItem item : list) {
            // Folders without children are dropped, so the result holds zero, one or two folders.
            if (!item.children.isEmpty()) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The given code hands the two folders and the movie and series entries read to a scrambled
     * reference to a class that the tree holds nowhere; what it did with them is not known, so
     * the folders are left as the readers built them.
     */
    private static void arrangeFolders(List<VodItem> folders, List<VodItem> movies, List<VodItem> series) {
    }

    /**
     * Carries the parser into the streaming callback, whose only argument is the response Reader.
     */
    private static final class CatalogReadCallback extends Lambda implements Function1 {
        private final VodParser parser;

        CatalogReadCallback(VodParser vodParser) {
            super(1);
            this.parser = vodParser;
        }

        @Override
        public Object invoke(Object input) {
            Reader reader = (Reader) input;
            JsonReader stream = new JsonReader(reader);

            try {
                // Lenient mode lets the reader accept JSON that strict parsing would reject.
                stream.setLenient(true);

                try {
                    // Errors while reading the array are reported here with the reader's
                    // description as context and do not reach parseCatalog's catch; nothing read
                    // before the error is removed.
                    JsonUtils.readList(stream, new ShowEntryReader(stream, this.parser));
                } catch (Exception e) {
                    String text = stream.toString();
                    RequestScheduler.INSTANCE.reportError(e, text);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closeFinally closes the reader but keeps th as the exception that
                    // propagates.
                    kotlin.io.CloseableKt.closeFinally(stream, th);
                }
            }

            kotlin.io.CloseableKt.closeFinally(stream, null);
            return Unit.INSTANCE;
        }
    }
}
