package app.iptv;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import android.content.SharedPreferences;

import app.background.tasks.ResultCollector;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.CategoryRegistry;
import app.content.Channel;
import app.content.Episode;
import app.epg2.EpgLoader;
import app.epg2.LoadContext;
import app.http.RequestScheduler;
import app.http.UrlBuilder;
import app.net.HttpUtils;
import app.player3.OttApplication;
import app.playback.AnalyticsLog;
import app.playback.MediaCategory;
import app.playback.PlaylistSource;
import app.settings.AppSettings;
import prefs.ContextUtils;
import app.strings.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Channel source backed by a JSON API; every request is built from newRequestBuilder plus a hashed
 * credential token.
 */
public final class IptvChannelProvider extends PlaylistSource {
    /**
     * Filled once by getChannelMap and reused by every later call.
     */
    public Map<String, ? extends Category> categoryCache;

    public static final class StreamEntry {

        public String name = StringDecoder.decode(-5947153301718857272L);
        public int id;
        public String streamUrl = StringDecoder.decode(-5947153306013824568L);
        public int available;
    }

    public static final class ChannelInfo {

        public String name = StringDecoder.decode(-5947153456337679928L);
        public String categoryId = StringDecoder.decode(-5947153460632647224L);
        public String fallbackCategoryId = StringDecoder.decode(-5947153464927614520L);
    }

    public static final class CategoryEntry {

        public String name = StringDecoder.decode(-5947153228704413240L);
        public ArrayList<EpgEntry> items = new ArrayList<>();
    }

    public static final class EpgEntry {

        public int endTime;
        public String title = StringDecoder.decode(-5947153379028268600L);
        public int startTime;
        public String description = StringDecoder.decode(-5947153383323235896L);
    }

    /**
     * Network and parse errors are reported, not thrown, so the caller may get an empty or partial
     * list.
     */
    public static final List fetchEpg(IptvChannelProvider provider, String channels, int offset) {
        Objects.requireNonNull(provider);
        ArrayList<CategoryEntry> list = new ArrayList<>();
        try {
            UrlBuilder newRequestBuilder = provider.newRequestBuilder();
            UrlBuilder.addPathSegment$default(newRequestBuilder, StringDecoder.decode(-5947156376915441208L), false, 2);
            newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947156394095310392L), provider.buildAuthToken());
            newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947156419865114168L), channels);
            newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947156458519819832L), offset);
            newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947156479994656312L), StringDecoder.decode(-5947156501469492792L));
            newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947156510059427384L), StringDecoder.decode(-5947156540124198456L));
            String url = newRequestBuilder.toString();
            HttpUtils.streamTo$default(HttpUtils.INSTANCE, url, null, false, null, null, null, new JsonListParser(list), 62);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return list;
    }

    @Override
    public double getArchiveHours() {
        // Same 336.0 as in collectItems, where it becomes 336 / 24 = 14 days; change both
        // together.
        return 336.0d;
    }

    @Override
    public boolean hasCatchup() {
        return true;
    }

    @Override
    public boolean hasExtras() {
        // Extras need both username and password.
        return (getSettings().login == null || getSettings().pass == null) ? false : true;
    }

    @Override
    public boolean isSpecialSource() {
        return true;
    }

    @Override
    public String getSubtitle(Channel channel) {
        return StringDecoder.decode(-5947156553009100344L);
    }

    @Override
    public String getUrl(Channel channel) {
        StringDecoder.decode(-5947155676835771960L);
        return buildStreamUrl(channel, null);
    }

    @Override
    public String getLabel(Channel channel, Episode episode, int i) {
        StringDecoder.decode(-5947155822864660024L);
        StringDecoder.decode(-5947155857224398392L);
        // The cast widens startSeconds before the addition, so the sum is computed as a long, e.g.
        // 3600 + 120 = 3720.
        return buildStreamUrl(channel, (long) episode.startSeconds + i);
    }

    @Override
    public void fetchPrograms(Collection<Channel> collection, LoadContext context, EpgLoader.Listener listener) {
        try {
            StringDecoder.decode(-5947155719785444920L);
            StringDecoder.decode(-5947155758440150584L);
            StringDecoder.decode(-5947155784209954360L);
            // Each request covers at most 20 channels.
            Iterator iterator = CollectionsKt.chunked(collection, 20).iterator();
            while (iterator.hasNext()) {
                Iterable list = (List) iterator.next();
                // Checked per chunk, so deactivating the source stops loading before the next
                // batch.
                if (!getSettings().active) {
                    return;
                }
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Channel channel : (Iterable<Channel>) list) {
                    String number = channel.number;
                    arrayList.add(new Pair(number, channel));
                }
                // Keyed by channel number; channels sharing a number collapse to one key.
                Map map = MapsKt.toMap(arrayList);
                String joinToString$default = CollectionsKt.joinToString(map.keySet(), StringDecoder.decode(-5947155711195510328L), "", "", -1, "...", null);
                AppSettings archiveSetting = AppSettings.ARCHIVE_ENABLED;
                int i = 0;
                // Archive days come from the hours constant, 336 / 24 = 14, capped by a positive
                // ARCHIVE_DAYS; zero or negative means no cap.
                if (AppSettings.getBool$default(archiveSetting, false, 1, null)) {
                    int days = 336 / 24;
                    int limit = AppSettings.getInt$default(AppSettings.ARCHIVE_DAYS, false, 1, null);
                    if (limit > 0) {
                        days = Math.min(days, limit);
                    }
                    i = days * -1;
                }
                // min is -1 when excluded and -7 otherwise, or the earlier archive start when
                // archive days reach further back; offsets run up to 2.
                int min = context.isExcluded(getSettings()) ? Math.min(-1, i) : Math.min(-7, i);
                TaskScheduler scheduler = TaskScheduler.INSTANCE;
                IntProgression range = new IntRange(min, 2);
                ItemUpdater updater = new ItemUpdater(this, joinToString$default, context, map, listener);
                CopyOnWriteArrayList results = new CopyOnWriteArrayList<>();
                // Fetch each day of the range on a small thread pool and wait for all of them
                ExecutorService service = Executors.newFixedThreadPool(3);
                IntIterator rangeIterator = range.iterator();
                while (rangeIterator.hasNext()) {
                    Object day = rangeIterator.next();
                    service.execute(new ResultCollector(updater, day, results));
                }
                // shutdown lets queued days finish; the wait blocks until every day of this chunk
                // is done, so chunks run one after another.
                service.shutdown();
                service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            }
        } catch (Throwable undeclared$) {
            // Passes checked exceptions such as InterruptedException through unchanged, unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public List<Channel> load() {
        try {
            // Keeps the IOException catch legal: Java rejects catching a checked exception the try
            // body cannot throw.
            if (false) {
                throw (IOException) null;
            }
            Map<String, Category> channelMap = getChannelMap();
            ArrayList<Channel> arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>(10);
            for (StreamEntry streamEntry : fetchCategories()) {
                Channel b_ = new Channel();
                b_.setNumber(streamEntry.name, streamEntry.streamUrl);
                String name = b_.name = streamEntry.streamUrl;
                String prefix = StringDecoder.decode(-5947155505037080120L);
                boolean z = false;
                if (StringsKt.startsWith(name, prefix, false)) {
                    app.text.Tokens.splitTokens(b_.name, arrayList2);
                    b_.setEpgName((String) arrayList2.get(0));
                }
                // Entries whose id has no category are left out entirely.
                Category category = channelMap.get(String.valueOf(streamEntry.id));
                if (category == null) {
                    continue;
                }
                b_.category = category;
                String join = StringDecoder.decode(-5947155513627014712L) + streamEntry.name + StringDecoder.decode(-5947155655360935480L);
                // A logo is kept only when it looks like an http(s) URL containing "://".
                if (join != null && !StringsKt.isBlank(join) && StringsKt.contains(join, "://", false)
                        && StringsKt.startsWith(join, "http", false)) {
                    String normalized = app.http.JsonUtils.trimToNull(join);
                    if (normalized != null) {
                        b_.logo = normalized;
                    }
                }
                // Any positive availability marks the channel as having archive.
                if (streamEntry.available > 0) {
                    z = true;
                }
                b_.hasArchive = z;
                arrayList.add(b_);
            }
            return arrayList;
        } catch (IOException e) {
            AnalyticsLog.logThrowable(e);
            return EmptyList.INSTANCE;
        }
    }

    /**
     * The result is cached even when the fetch failed and the map is empty.
     */
    public final Map<String, Category> getChannelMap() {
        Map<String, ? extends Category> map = this.categoryCache;
        if (map != null) {
            return (Map<String, Category>) map;
        }
        ArrayList<ChannelInfo> arrayList = new ArrayList<>();
        try {
            UrlBuilder newRequestBuilder = newRequestBuilder();
            UrlBuilder.addPathSegment$default(newRequestBuilder, StringDecoder.decode(-5947155878699234872L), false, 2);
            newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947155908764005944L), buildAuthToken());
            String url = newRequestBuilder.toString();
            HttpUtils.streamTo$default(HttpUtils.INSTANCE, url, null, false, null, null, null, new TrackListParser(arrayList), 62);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        int size = CollectionsKt.collectionSizeOrDefault(arrayList, 10);
        ArrayList arrayList2 = new ArrayList<>(size);
        for (ChannelInfo channelInfo : arrayList) {
            String id = channelInfo.name;
            CategoryRegistry.Companion registry = CategoryRegistry.Companion;
            // Primary category id first, then the fallback id.
            CategoryRegistry registered = registry.find(channelInfo.categoryId);
            if (registered == null) {
                registered = registry.find(channelInfo.fallbackCategoryId);
            }
            Category category;
            // Neither id is registered: build a Generic category, titled by one of the two ids
            // depending on the UI language.
            if (registered == null) {
                MediaCategory mediaCategory = MediaCategory.Generic;
                String name = channelInfo.name;
                OttApplication application = OttApplication.getInstance();
                // Language resolves once: stored preference, else the AppSettings default, else
                // the device locale; the result is kept in this static for later calls.
                String language = app.locale.LocaleHelper.preferredLanguage;
                if (language == null) {
                    if (application == null) {
                        application = OttApplication.getInstance();
                    }
                    SharedPreferences preferences = ContextUtils.getDefaultPreferences(application);
                    Objects.requireNonNull(AppSettings.Companion);
                    HashMap<String, String> defaults = AppSettings.defaults;
                    AppSettings languageSetting = AppSettings.LANGUAGE;
                    language = defaults.get(languageSetting.key);
                    if (language == null) {
                        language = Locale.getDefault().getLanguage();
                    }
                    String stored = app.http.JsonUtils.trimToNull(preferences.getString(languageSetting.key, language));
                    if (stored != null) {
                        language = stored;
                    }
                    app.locale.LocaleHelper.preferredLanguage = language;
                }
                String title = Intrinsics.areEqual(language, StringDecoder.decode(-5947155492152178232L)) ? channelInfo.fallbackCategoryId : channelInfo.categoryId;
                category = new Category(mediaCategory, name, title);
            } else {
                MediaCategory mediaCategory = registered.type;
                String name = channelInfo.name;
                String title = registered.label();
                category = new Category(mediaCategory, name, title);
            }
            arrayList2.add(new Pair(id, category));
        }
        return (Map<String, Category>) (categoryCache = MapsKt.toMap(arrayList2));
    }

    /**
     * Errors are reported; whatever entries were parsed before a failure are returned.
     */
    public final List<StreamEntry> fetchCategories() {
        ArrayList<StreamEntry> arrayList = new ArrayList<>();
        try {
            UrlBuilder newRequestBuilder = newRequestBuilder();
            UrlBuilder.addPathSegment$default(newRequestBuilder, StringDecoder.decode(-5947156209411716664L), false, 2);
            newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947156248066422328L), buildAuthToken());
            newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947156273836226104L), StringDecoder.decode(-5947156291016095288L));
            newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947156308195964472L), StringDecoder.decode(-5947156333965768248L));
            newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947156346850670136L), StringDecoder.decode(-5947156364030539320L));
            String url = newRequestBuilder.toString();
            HttpUtils.streamTo$default(HttpUtils.INSTANCE, url, null, false, null, null, null, new NestedObjectReader(arrayList), 62);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return arrayList;
    }

    /**
     * A new builder per call, because every caller appends its own segments and parameters.
     */
    public final UrlBuilder newRequestBuilder() {
        UrlBuilder create = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947155401957865016L), false, null, 6);
        UrlBuilder.addPathSegment$default(create, StringDecoder.decode(-5947155453497472568L), false, 2);
        UrlBuilder.addPathSegment$default(create, StringDecoder.decode(-5947155470677341752L), false, 2);
        return create;
    }

    /**
     * Token is hash(username + hash(password)); a null username or password is appended as the
     * text "null" by StringBuilder.
     */
    public final String buildAuthToken() {
        StringBuilder sb = new StringBuilder().append(getSettings().login);
        String str = getSettings().pass;
        return app.http.JsonUtils.digest(sb.append(str != null ? app.http.JsonUtils.digest(str) : null).toString());
    }

    /**
     * A null start requests the live stream, otherwise the archive from that start. Returns null
     * when the request fails or no URL is read.
     */
    public final String buildStreamUrl(Channel channel, Long l) {
        ObjectRef objectRef = new ObjectRef<>();
        try {
            String str;
            if (l == null) {
                UrlBuilder newRequestBuilder = newRequestBuilder();
                UrlBuilder.addPathSegment$default(newRequestBuilder, StringDecoder.decode(-5947155934533809720L), false, 2);
                newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947155956008646200L), buildAuthToken());
                newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947155981778449976L), channel.number);
                newRequestBuilder.addQueryParameter(StringDecoder.decode(-5947155998958319160L), StringDecoder.decode(-5947156041907992120L));
                str = newRequestBuilder.toString();
            } else {
                UrlBuilder newRequestBuilder2 = newRequestBuilder();
                UrlBuilder.addPathSegment$default(newRequestBuilder2, StringDecoder.decode(-5947156063382828600L), false, 2);
                newRequestBuilder2.addQueryParameter(StringDecoder.decode(-5947156080562697784L), buildAuthToken());
                newRequestBuilder2.addQueryParameter(StringDecoder.decode(-5947156106332501560L), channel.number);
                newRequestBuilder2.addQueryParameter(StringDecoder.decode(-5947156123512370744L), l);
                newRequestBuilder2.addQueryParameter(StringDecoder.decode(-5947156144987207224L), StringDecoder.decode(-5947156187936880184L));
                str = newRequestBuilder2.toString();
            }
            HttpUtils.streamTo$default(HttpUtils.INSTANCE, str, null, false, null, null, null, new StreamUrlReader(objectRef), 62);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return (String) objectRef.element;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
