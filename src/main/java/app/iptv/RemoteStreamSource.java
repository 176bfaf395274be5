package app.iptv;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;
import android.util.JsonReader;

import app.actions.ProviderSettings;
import app.actions.TimeFormatter;
import app.strings.StringDecoder;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.epg2.LoadContext;
import app.background.tasks.MediaLibrary;
import app.net.HttpUtils;
import app.ui2.BottomSheet;
import app.http.JsonUtils;
import app.http.RequestScheduler;
import app.http.UrlBuilder;
import app.dlna.LibraryJsonParser;
import app.dlna.VodItem;
import app.dlna.VodLibrary;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Token-based provider. accepts() obtains and stores the token, and load() checks its expiry
 * before fetching channels.
 */
public final class RemoteStreamSource extends PlaylistProvider {
    /**
     * Serves as the title. After an expired token it holds the display name followed by the expiry
     * date.
     */
    public String cachedUrl;
    public String token;
    public String displayName;
    public String baseUrl;
    /** Expiry of the token in epoch seconds, from the token info; 0 or less means none. */
    public Integer expiresAt;

    public RemoteStreamSource() {
        super(null, null, null, null, 15);
    }

    @Override
    public Uri getPlaylistUri() {
        String k = getSettings().token;
        // The token is not part of this URI. load() passes it separately with each request.
        if (k == null) return null;
        UrlBuilder b = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947118984930162232L), false, null, 6);
        UrlBuilder.addPathSegment(b, StringDecoder.decode(-5947119062239573560L), false, 2);
        return b.build();
    }

    @Override
    public String getTitle() {
        return cachedUrl;
    }

    @Override
    public void prepare(BottomSheet sheet, ProviderSettings settings) {
        StringDecoder.decode(-5947119483146368568L);
        StringDecoder.decode(-5947119496031270456L);
        // Adds one toggle item to the sheet, off by default.
        settings.addToggleItem(sheet, StringDecoder.decode(-5947119508916172344L), StringDecoder.decode(-5947119577635649080L), false);
    }

    @Override
    public boolean accepts(String input) {
        // Blank input is rejected without any network request.
        if (app.http.JsonUtils.nullIfBlank(input) == null) return false;
        HttpUtils http = HttpUtils.INSTANCE;
        UrlBuilder b = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947120127391462968L), false, null, 6);
        UrlBuilder.addPathSegment(b, StringDecoder.decode(-5947120204700874296L), false, 2);
        String response = HttpUtils.postRequest(http, b.toString(), null, null, Collections.singletonMap(StringDecoder.decode(-5947120226175710776L), String.valueOf(app.http.JsonUtils.nullIfBlank(input))), null, null, false, 118);
        // A null response, or one failing this check, is treated as rejected before any JSON
        // parsing.
        if (response == null || !StringsKt.startsWith(response, StringDecoder.decode(-5947120247650547256L), false)) return false;
        Map map = JsonUtils.parseMap(response);
        Object value = map.get(StringDecoder.decode(-5947120256240481848L));
        // One key must hold a non-blank value for the input to be accepted.
        if (app.http.JsonUtils.nullIfBlank(value != null ? value.toString() : null) == null) return false;
        // If the token key is absent, String.valueOf stores the text "null" as the token.
        getSettings().token = String.valueOf(map.get(StringDecoder.decode(-5947120303485122104L)));
        return true;
    }

    @Override
    public List<Channel> load() {
        String token = getSettings().token;
        // Without a stored token nothing is fetched.
        if (token == null) {
            return EmptyList.INSTANCE;
        }
        Uri uri = getPlaylistUri();
        if (uri == null) {
            return EmptyList.INSTANCE;
        }
        try {
            HttpUtils http = HttpUtils.INSTANCE;
            int expired = 0;
            UrlBuilder tokenBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947119096599311928L), false, null, 6);
            UrlBuilder.addPathSegment(tokenBuilder, StringDecoder.decode(-5947119173908723256L), false, 2);
            UrlBuilder.addPathSegment(tokenBuilder, StringDecoder.decode(-5947119195383559736L), false, 2);
            final class TokenInfoLoader extends Lambda implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    Reader reader = (Reader) p1;
                    StringDecoder.decode(-5947118271965591096L);
                    JsonReader jsonReader = new JsonReader(reader);
                    RemoteStreamSource source = RemoteStreamSource.this;
                    String accountToken = token;
                    try {
                        jsonReader.setLenient(true);
                        JsonUtils.readObject(jsonReader, new KeyedFieldReader(jsonReader, source, accountToken));
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(jsonReader, throwable);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(jsonReader, null);
                    return Unit.INSTANCE;
                }

                public TokenInfoLoader() {
                    super(1);
                }
            }
            // expiresAt is read straight after this call, so the token request has to finish
            // first.
            HttpUtils.streamTo(http, tokenBuilder.toString(), Collections.singletonMap(StringDecoder.decode(-5947119216858396216L), token), false, null, null, null, new TokenInfoLoader(), 60);
            Number expiresAt = this.expiresAt;
            if (expiresAt != null) {
                int intValue = expiresAt.intValue();
                // An expiry of 0 or less counts as no expiry. Example: expiresAt 1699999999 with a
                // corrected clock of 1700000000500 ms (1700000000 s) is expired.
                if (1 <= intValue) {
                    // Compares against the current time in seconds, corrected by the known clock offset.
                    if (intValue < (int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000)) {
                        expired = 1;
                    }
                }
                if (expired != 0) {
                    StringBuilder builder = new StringBuilder();
                    String name = this.displayName;
                    cachedUrl = builder.append(name == null ? StringDecoder.decode(-5947119272692971064L) : name)
                            .append(StringDecoder.decode(-5947119307052709432L)).append(TimeFormatter.formatYearMonthDay(intValue * 1000L)).toString();
                    // An expired token stops the load before the playlist is requested, and the
                    // title explains why.
                    return EmptyList.INSTANCE;
                }
            }
        } catch (Exception e) {
            // A failed token check is only reported. Loading still goes on to the playlist
            // request.
            RequestScheduler.INSTANCE.reportError(e, null);
        }

        ArrayList<Channel> categories = new ArrayList<>();
        // The parser shares this map while reading, so entries with the same key can use one
        // Category.
        HashMap<String, Category> map = new HashMap<>();

        try {
            HttpUtils http = HttpUtils.INSTANCE;
            String url = uri.toString();
            StringDecoder.decode(-5947119362887284280L);
            // The token is passed with the playlist request, as it is with the token-info request.
            HttpUtils.streamTo(http, url, Collections.singletonMap(StringDecoder.decode(-5947119427311793720L), token), false, null, null, null, new ChannelParser(categories, this, map), 60);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }

        // Channels added before a parse error are still returned. A failed request returns the
        // list as it stands.
        return categories;
    }

    @Override
    public List<VodItem> getEntries(VodItem item, MediaLibrary.LoadProgress progress) {
        StringDecoder.decode(-5947119891168261688L);
        // This checks the token field, which is separate from getSettings().token used by load().
        if (token == null) return EmptyList.INSTANCE;

        VodLibrary library = new VodLibrary();
        UrlBuilder base = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947119908348130872L), false, null, 6);
        UrlBuilder.addPathSegment(base, StringDecoder.decode(-5947119985657542200L), false, 2);
        UrlBuilder.addPathSegment(base, StringDecoder.decode(-5947120020017280568L), false, 2);

        try {
            // The library request carries no token. Only stream URLs get it, in getStreamUrl.
            HttpUtils.streamTo(HttpUtils.INSTANCE, base.toString(), null, false, null, null, null, new LibraryJsonParser(library), 62);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }

        // The two top-level folders come first, then movies and series, then keyed folders.
        ArrayList result = CollectionsKt.arrayListOf(new VodItem[]{library.vodMoviesFolder, library.vodSeriesFolder});
        result.addAll(library.movies);
        result.addAll(library.series);
        result.addAll(library.folderByKey.values());

        ArrayList filtered = new ArrayList<>();
        // Every entry without children is dropped, including the top-level folders. An empty
        // library therefore yields an empty list.
        for (Object obj : result) {
            if (!((VodItem) obj).children.isEmpty()) {
                filtered.add(obj);
            }
        }
        return filtered;
    }

    @Override
    public String getStreamUrl(VodItem item, boolean flag) {
        StringDecoder.decode(-5947120067261920824L);
        if (item.streamUrl == null) return null;
        // A URL passing the prefix check is used as it is. Otherwise it is resolved against
        // baseUrl.
        if (StringsKt.contains(item.streamUrl, StringDecoder.decode(-5947120084441790008L), false)) return item.streamUrl;

        if (token != null) {
            // baseUrl is prefixed by plain concatenation. If baseUrl is null, the result starts
            // with "null".
            UrlBuilder b = UrlBuilder.Companion.create(UrlBuilder.Companion, baseUrl + item.streamUrl, false, null, 6);
            b.addQueryParameter(StringDecoder.decode(-5947120101621659192L), token);
            return b.toString();
        } else {
            return item.streamUrl;
        }
    }

    @Override
    public String getUrl(Channel channel) {
        StringDecoder.decode(-5947119603405452856L);
        String streamUrl = super.getUrl(channel);
        if (streamUrl == null) return null;

        Object mode = getSettings().attributes.get(StringDecoder.decode(-5947119637765191224L));
        // A missing setting (null) never equals the value, so the extra query parameter is added
        // by default.
        if (!Intrinsics.areEqual(mode, StringDecoder.decode(-5947119663534995000L))) {
            UrlBuilder b = UrlBuilder.Companion.create(UrlBuilder.Companion, streamUrl, false, null, 6);
            b.addQueryParameter(StringDecoder.decode(-5947119672124929592L), StringDecoder.decode(-5947119693599766072L));
            return b.toString();
        }
        return streamUrl;
    }

    @Override
    public List<String> getTags(LoadContext context) {
        StringDecoder.decode(-5947118813131470392L);
        String tagMovies = StringDecoder.decode(-5947118838901274168L);
        return Collections.singletonList(tagMovies);
    }

    @Override
    public String getLabel(Channel channel, Episode episode, int distance) {
        StringDecoder.decode(-5947119736549439032L);
        StringDecoder.decode(-5947119770909177400L);
        String url = super.getLabel(channel, episode, distance);
        if (url == null) return null;

        Object mode = getSettings().attributes.get(StringDecoder.decode(-5947119792384013880L));
        // This uses the same default as getUrl: without the setting, the extra query parameter is
        // added.
        if (!Intrinsics.areEqual(mode, StringDecoder.decode(-5947119818153817656L))) {
            UrlBuilder b = UrlBuilder.Companion.create(UrlBuilder.Companion, url, false, null, 6);
            b.addQueryParameter(StringDecoder.decode(-5947119826743752248L), StringDecoder.decode(-5947119848218588728L));
            return b.toString();
        }
        return url;
    }

    /**
     * Reads the playlist JSON from a lenient JsonReader into the given channel list and category
     * map. The reader is closed on both success and failure.
     */
    public static final class ChannelParser extends Lambda implements Function1 {
        public final ArrayList<Channel> channels;
        public final RemoteStreamSource source;
        public final HashMap<String, Category> categories;

        public ChannelParser(ArrayList<Channel> channels, RemoteStreamSource source, HashMap<String, Category> categories) {
            super(1);
            this.channels = channels;
            this.source = source;
            this.categories = categories;
        }

        @Override
        public Object invoke(Object p1) {
            Reader reader = (Reader) p1;
            StringDecoder.decode(-5947118787361666616L);
            JsonReader jsonReader = new JsonReader(reader);
            ArrayList<Channel> list = channels;
            RemoteStreamSource owner = source;
            HashMap<String, Category> map = categories;
            try {
                jsonReader.setLenient(true);
                JsonUtils.readObject(jsonReader, new PlaylistEntryReader(jsonReader, list, owner, map));
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(jsonReader, throwable);
                }
            }
            kotlin.io.CloseableKt.closeFinally(jsonReader, null);
            return Unit.INSTANCE;
        }
    }
}
