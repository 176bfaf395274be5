package app.iptv;

import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

import app.actions.DisplayConstants;
import app.background.tasks.MediaLibrary;
import app.http.JsonUtils;
import app.http.RequestScheduler;
import app.http.UrlBuilder;
import app.net.HttpUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Client for the JSON API under the config's base URI. Every request carries username and password
 * as query parameters.
 */
public final class VodApiClient {
    public final XtreamSource api;

    public VodApiClient(XtreamSource config) {
        this.api = config;
    }

    /*
     * The result classes below are filled by the readers of this API (named in each) and read by
     * XtreamSource. The given code named their members differently on the two sides (and held
     * no class for the account answer), so each member here is named after the JSON key that its
     * reader stores in it. Which guide list XtreamSource puts cast and director into is as the
     * given code has it; the API's answers themselves are not in the tree.
     */

    /** One category of a category list (CategoryListLoader). */
    public static final class Category {
        public String id;
        public String name;
    }

    /** The "info" object of one movie's details (MovieInfoFieldReader). */
    public static final class VodInfo {
        public String plot;
        public String genre;
        public String director;
        public String cast;
        public String releaseDate;
        public String cover;
        public List<String> backdrops;
        public String trailer;
    }

    /** One entry of the series list (MovieFieldHandler). */
    public static final class SeriesDetails {
        public String name;
        public String plot;
        public String cast;
        public String director;
        public String genre;
        public String releaseDate;
        public Double rating;
        public List<String> backdrop;
        public Integer seriesId;
        public String lastModified;
        public Integer year;
        public String cover;
        public String trailer;
        public String categoryId;
    }

    /** One entry of the movie list (VodInfoFieldReader). */
    public static final class MediaInfo {
        public int added;
        public String categoryId;
        /**
         * Format is "mp4" unless a reader replaces it.
         */
        public String containerExtension = "mp4";
        public String cast;
        public String director;
        public String genre;
        public boolean adult;
        public String name;
        public String plot;
        public Double rating;
        public String releaseDate;
        public int streamId;
        public String icon;
        public Integer year;
        public String trailer;
    }

    /** The login answer: its user_info (AccountInfoReader) and server_info (ServerInfoReader). */
    public static final class AccountResponse {
        public String expiresAt;
        public List<String> allowedFormats = CollectionsKt.emptyList();
        public String status;
        public int maxConnections;
        public boolean authenticated;
        public boolean trial;
        public String message;
        public String url;
        public String port;
        public String timezone;
        public String protocol;
        public String httpsPort;
    }

    /** Reads a single string or an array of strings, dropping nulls; returns null when nothing is left. */
    public static final List readStringList(final VodApiClient vodApiClient, final JsonReader reader) throws IOException {
        JsonToken peek = reader.peek();
        List values;
        if (peek == JsonToken.STRING) {
            // A lone string becomes a one-element list. If sanitize turns it into null,
            // filterNotNull drops it below.
            values = Collections.singletonList(app.http.JsonUtils.trimToNull(reader.nextString()));
        } else if (peek == JsonToken.BEGIN_ARRAY) {
            values = JsonUtils.readList(reader, new OptionalStringReader(reader));
        } else {
            // Any other token, such as a number, an object or null, is consumed so the reader
            // moves on, and the result becomes null.
            reader.skipValue();
            values = EmptyList.INSTANCE;
        }
        List strings = CollectionsKt.filterNotNull(values);
        // An empty list becomes null, so callers only need to test for null, never for an empty
        // list.
        if (!(!strings.isEmpty())) {
            strings = null;
        }
        return strings;
    }

    /**
     * Loads one kind of category list, chosen by the first set flag. Bits of {@code i}
     * reset the matching arguments to their defaults.
     */
    public static List loadCategories(VodApiClient vodApiClient, boolean z, boolean z2, boolean z3, MediaLibrary.LoadProgress loadProgress, int i) {
        // Bit 0 resets z, bit 1 resets z2, bit 2 resets z3 and bit 3 resets loadProgress. For
        // example, i = 9 resets z and loadProgress.
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        if ((i & 4) != 0) {
            z3 = false;
        }
        if ((i & 8) != 0) {
            loadProgress = null;
        }
        ArrayList<Category> arrayList = new ArrayList<>();
        // result refers to arrayList, which CategoryListLoader fills while streaming. If a failure
        // happens mid-stream, the entries read so far are still returned.
        List result = arrayList;
        String action;
        // z takes priority, then z2, then z3. When none is set, no request is made and an empty
        // list is returned.
        if (z) {
            action = DisplayConstants.eleventhKey.getValue();
        } else if (z2) {
            action = DisplayConstants.twelfthKey.getValue();
        } else {
            if (!z3) {
                return EmptyList.INSTANCE;
            }
            action = DisplayConstants.thirteenthKey.getValue();
        }
        try {
            Uri baseUrl = vodApiClient.api.buildBaseUri();
            if (baseUrl == null) {
                // With no base URI the result is an empty list, with no request and no error
                // message.
                result = EmptyList.INSTANCE;
            } else {
                Uri.Builder buildUpon = baseUrl.buildUpon();
                String uri = buildUpon.appendPath(DisplayConstants.thirdKey.getValue()).appendQueryParameter("username", vodApiClient.api.getUsername()).appendQueryParameter("password", vodApiClient.api.getPassword()).appendQueryParameter("action", action).toString();
                HttpUtils.streamTo(HttpUtils.INSTANCE, uri, null, false, null, null, null, new CategoryListLoader(arrayList, action), 62);
            }
        } catch (Exception e) {
            // The message goes to the progress queue only when both progress and its queue exist.
            // The error is reported to RequestScheduler in every case.
            if (loadProgress != null) {
                Queue queue = loadProgress.log;
                if (queue != null) {
                    queue.add(vodApiClient.api.getSettings().name + ": " + action + ": error " + e.getMessage());
                }
            }
            RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
            requestScheduler.reportError(e, null);
        }
        return result;
    }

    /**
     * Returns the info for one id, filled by VodInfoReaderCallback. Returns null when there is no
     * base URI or the request fails.
     */
    public final VodInfo getVodInfo(String str) {
        try {
            Uri baseUrl = this.api.buildBaseUri();
            if (baseUrl == null) {
                return null;
            }
            String uri = baseUrl.toString();
            if (uri == null) {
                return null;
            }
            UrlBuilder url = UrlBuilder.Companion.create(UrlBuilder.Companion, uri, false, null, 6);
            UrlBuilder.addPathSegment(url, DisplayConstants.thirdKey.getValue(), false, 2);
            url.addQueryParameter("username", this.api.getUsername());
            url.addQueryParameter("password", this.api.getPassword());
            url.addQueryParameter("action", DisplayConstants.fourteenthKey.getValue());
            url.addQueryParameter("vod_id", str);
            String urlBuilder = url.toString();
            // The object is created before the request and filled during streaming. Fields the
            // answer lacks stay at their defaults.
            VodInfo vodInfo = new VodInfo();
            HttpUtils.streamTo(HttpUtils.INSTANCE, urlBuilder, null, false, null, null, null, new VodInfoReaderCallback(vodInfo, this), 62);
            return vodInfo;
        } catch (IllegalStateException unused) {
            return null;
        } catch (Exception e) {
            RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
            requestScheduler.reportError(e, null);
            return null;
        }
    }

}
