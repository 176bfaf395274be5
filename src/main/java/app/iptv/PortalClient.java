/*
 * Talks to an IPTV portal over HTTP and keeps the session state that its requests share: the base
 * URL, the token, the cookies, the last status text and the expiry time. handshake runs
 * checkServer first to get a token, then either logs in with the username and password or fetches
 * the device profile and reads its expiry fields. Every request goes through requestWithRetry into
 * sendRequest, which builds the URL, headers and cookie string and streams the reply into a
 * buffer. The paging helpers and loadCategories spread extra requests over thread pools and block
 * until every task has finished.
 */
package app.iptv;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.actions.TimeFormatter;
import app.background.tasks.ResultCollector;
import app.background.tasks.TaskScheduler;
import app.content.NodeKind;
import app.device.DeviceInfoHolder;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.http.UrlBuilder;
import app.net.HttpUtils;
import app.playback.AnalyticsLog;
import app.player3.OttApplication;
import prefs.ContextUtils;
import app.settings.AppSettings;
import app.settings.ViewUtils;
import app.strings.StringDecoder;
import app.http.JsonUtils;

import android.content.SharedPreferences;

import java.io.Reader;
import java.net.HttpCookie;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PortalClient {
    /**
     * Not final because checkServer and RedirectHandler rewrite it, so later requests go to the
     * rewritten address.
     */
    public String baseUrl;
    public final String username;
    public final String password;
    public final String hash;
    public final String mac;
    public final String serialKey;
    public final String timezone;
    public final String locale;
    public final boolean flatGroups;
    public final String path;
    /**
     * Set by checkServer (cleared first, then filled on success) and appended to the token header
     * when a request asks for it.
     */
    public String token;
    /**
     * Expiry in epoch seconds, written by parseExpiry only when a parsed date is later than one
     * week before now; it stays null when no field qualifies.
     */
    public Integer expiresAt;

    /**
     * Keyed by cookie name, so a new cookie with a known name replaces the old one. A concurrent
     * map is used because requests from the thread pools below can store cookies at the same time.
     */
    public final ConcurrentHashMap<String, HttpCookie> cookies;

    public DeviceInfoHolder deviceHolder;

    /**
     * Holds the outcome of the last handshake: a fixed text on success, or "code message" built
     * from the server reply on failure.
     */
    public String lastStatus;

    /**
     * When true, fetchAccountInfo adds the eighteen device-profile parameters. The constructor
     * sets it to true.
     */
    public boolean extendedParams;
    /**
     * Computed on first access and then reused; getDeviceId falls back to it only when neither
     * hash nor username is set.
     */
    public final Lazy<String> lazyDeviceId;

    /**
     * The mask bits work like default arguments: 0x20, 0x40, 0x80 and 0x200 replace serialKey,
     * timezone, locale and path with null, 0x100 forces flatGroups to false, and 0x10 turns on the
     * language lookup below.
     */
    public PortalClient(
            String baseUrl,
            String username,
            String password,
            String hash,
            String mac,
            String serialKey,
            String timezone,
            String locale,
            boolean flatGroups,
            String path,
            int mask) {
        String language;
        // The language is read from preferences only once per process. After that the static cache
        // in LocaleHelper is reused.
        if ((mask & 0x10) != 0) {
            // cached language code, read from the preferences on first use
            language = app.locale.LocaleHelper.preferredLanguage;
            if (language == null) {
                SharedPreferences preferences = ContextUtils.getDefaultPreferences(OttApplication.getInstance());
                HashMap<String, String> defaults = AppSettings.defaults;
                AppSettings languageSetting = AppSettings.languageSetting;
                String fallback = defaults.get(languageSetting.key);
                if (fallback == null) {
                    fallback = Locale.getDefault().getLanguage();
                }
                // A blank stored value becomes null here, so the fallback below still applies. The
                // fallback is the app default for the setting, or else the system language.
                language = JsonUtils.trimToNull(preferences.getString(languageSetting.key, fallback));
                if (language == null) {
                    language = fallback;
                }
                app.locale.LocaleHelper.preferredLanguage = language;
            }
        } else {
            language = null;
        }
        StringDecoder.decode(-5947135292920985144L);
        StringDecoder.decode(-5947135314395821624L);
        // For example, mask 0x30 with serialKey "ABC" stores a null serial and also resolves the
        // language for the mac fallback.
        String serial = (mask & 0x20) != 0 ? null : serialKey;
        String zone = (mask & 0x40) != 0 ? null : timezone;
        String localeValue = (mask & 0x80) != 0 ? null : locale;
        boolean flat = (mask & 0x100) != 0 ? false : flatGroups;
        String portalPath = (mask & 0x200) != 0 ? null : path;
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
        this.hash = hash;
        // The mac argument is stored when given. Otherwise the language resolved above is used.
        this.mac = mac != null ? mac : language;
        this.serialKey = serial;
        this.timezone = zone;
        this.locale = localeValue;
        this.flatGroups = flat;
        this.path = portalPath;
        this.cookies = new ConcurrentHashMap<>();
        this.deviceHolder = new DeviceInfoHolder();
        this.lastStatus = StringDecoder.decode(-5947135353050527288L);
        this.extendedParams = true;
        this.lazyDeviceId = LazyKt.lazy(DefaultProvider.INSTANCE);
    }

    /**
     * Fetches a paged command one page at a time, on the calling thread. Each page's data array
     * goes to itemCallback. The loop stops after the last page, after `limit` pages, when
     * stopCondition returns true, or as soon as a reply lacks the expected object. pageCallback is
     * accepted but not used.
     */
    public static void fetchPages(
            PortalClient portalClient,
            LinkedHashMap cmd,
            int cmdOfPage,
            int limit,
            int size,
            Function0 cond,
            Function1 itemCallback,
            Function1 pageCallback,
            boolean forSeries,
            int mask) {
        // Mask defaults: bit 2 starts at page 1, bit 4 removes the page limit, bit 8 allows two
        // retries, bit 16 drops the stop condition, bit 32 drops the item callback and bit 128
        // turns the stream flag off.
        if ((mask & 2) != 0) {
            cmdOfPage = 1;
        }
        if ((mask & 4) != 0) {
            limit = Integer.MAX_VALUE;
        }
        int retries = (mask & 8) != 0 ? 2 : size;
        Function1 dataCallback = null;
        Function0 stopCondition;
        if ((mask & 16) != 0) {
            stopCondition = null;
        } else {
            stopCondition = cond;
        }
        if ((mask & 32) == 0) {
            dataCallback = itemCallback;
        }
        boolean stream = (mask & 128) != 0 ? false : forSeries;
        StringDecoder.decode(-5947142349552252472L);
        while (true) {
            // A fresh counter for every page means each page gets its own retry budget instead of
            // sharing one across the whole run.
            IntRef retryCounter = new IntRef();
            retryCounter.element = retries;
            // Copied so the caller's map is never changed when the page number is added.
            LinkedHashMap pageParams = new LinkedHashMap<>(cmd);
            pageParams.put(StringDecoder.decode(-5947142396796892728L), String.valueOf(cmdOfPage));
            // Flags 6 force token inclusion and the extra query parameter, and keep the
            // PrefixCountFilter as the retry condition.
            JSONObject js = JsonUtils.optObject(JsonUtils.parseObject(requestWithRetry(portalClient, pageParams,
                    false, false,
                    new PrefixCountFilter(retryCounter),
                    stream, 6)), StringDecoder.decode(-5947142405386827320L));
            if (js == null) {
                return;
            }
            double totalItems = js.optInt(StringDecoder.decode(-5947142418271729208L));
            double pageItems = js.optInt(StringDecoder.decode(-5947142469811336760L), 10);
            // The division is done in double so a partial page rounds up. For example, 95 items at
            // 10 per page gives ceil(9.5) = 10 pages, which a limit of 3 cuts to 3.
            int pageCount = (int) Math.ceil(totalItems / pageItems);
            if (limit <= pageCount) {
                pageCount = limit;
            }
            Object data = js.opt(StringDecoder.decode(-5947142534235846200L));
            // A page without data is skipped, and the page number still advances.
            if (data != null && dataCallback != null && data instanceof JSONArray) {
                dataCallback.invoke(data);
            }
            // The page number advances even when a page had no data, so an empty page cannot stall
            // the loop.
            cmdOfPage += 1;
            if (cmdOfPage > pageCount) {
                break;
            }
            // The stop condition is checked only after a page has been delivered, so at least one
            // page is always processed.
            if (stopCondition != null && ((Boolean) stopCondition.invoke()).booleanValue()) {
                break;
            }
        }
    }

    /**
     * Fetches page 1 on the calling thread, then pages 2..N on a four-thread pool. All pages go to
     * `action` in page order. `timeout` works as a cap on the page count, and `sync` is not used.
     */
    public static void fetchPagesParallel(PortalClient portalClient,
                                          LinkedHashMap request,
                                          Function1 action,
                                          Function1 sync,
                                          int timeout, boolean parallel, int optFlags) {
        try {
            if ((optFlags & 2) != 0) {
                action = null;
            }
            if ((optFlags & 8) != 0) {
                timeout = Integer.MAX_VALUE;
            }
            if ((optFlags & 16) != 0) {
                parallel = false;
            }
            StringDecoder.decode(-5947142555710682680L);
            // Works on a copy so the caller's request map is left as it was. The original map is
            // handed to EpisodeInfoFetcher for the other pages.
            LinkedHashMap request2 = new LinkedHashMap<>(request);
            request2.put(StringDecoder.decode(-5947142602955322936L), StringDecoder.decode(-5947142611545257528L));
            // Flags 14 include the token and the extra query parameter and drop any retry
            // condition.
            JSONObject jsonObject = JsonUtils.optObject(
                    JsonUtils.parseObject(requestWithRetry(portalClient, request2,
                            false, false, null,
                            parallel, 14)),
                    StringDecoder.decode(-5947142620135192120L));
            if (jsonObject == null) {
                return;
            }
            int itemCount = jsonObject.optInt(StringDecoder.decode(-5947142633020094008L), 0);
            // A missing or zero total ends the call before any data is delivered.
            if (itemCount <= 0) {
                return;
            }
            int itemsPerPage = jsonObject.optInt(StringDecoder.decode(-5947142684559701560L), 14);
            Object data = jsonObject.opt(StringDecoder.decode(-5947142748984211000L));
            if (data == null) {
                return;
            }
            if (data instanceof JSONArray && action != null) {
                action.invoke(data);
            }
            boolean isJsObject = data instanceof JSONObject;
            // When everything fits on the first page, no pool is created.
            if (itemCount <= itemsPerPage) {
                return;
            }
            // Integer ceiling: 30 items at 14 per page gives 2 with remainder 2, so 3 pages.
            int pageCount = itemCount / itemsPerPage;
            if (itemCount % itemsPerPage > 0) {
                pageCount++;
            }
            // With a cap of 2, only page 2 is fetched in parallel. With a cap of 1 the range 2..1
            // is empty and only page 1 is delivered.
            int pagesToFetch = pageCount <= timeout ? pageCount : timeout;
            IntProgression range = new IntRange(2, pagesToFetch);
            EpisodeInfoFetcher fetcher = new EpisodeInfoFetcher(portalClient, request, parallel);
            CopyOnWriteArrayList pageResults = new CopyOnWriteArrayList<>();
            ExecutorService executor = Executors.newFixedThreadPool(4);
            IntIterator pages = range.iterator();
            while (pages.hasNext()) {
                Object page = pages.next();
                // Each ResultCollector runs the fetcher for one page number and adds a Pair to the
                // shared copy-on-write list, which accepts concurrent adds.
                executor.execute(new ResultCollector(fetcher, page, pageResults));
            }
            executor.shutdown();
            // Blocks until every page task ends; the timeout is so large that it works as an
            // unbounded wait.
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);

            // Tasks finish in any order, so the results are sorted with IndexComparator before
            // delivery, keeping the callback order stable.
            for (Iterator iterator = CollectionsKt.sortedWith(pageResults, new IndexComparator<>()).iterator(); iterator.hasNext();) {
                Pair resultInfo = (Pair) iterator.next();
                Object dataObj = resultInfo.getSecond();
                if (dataObj instanceof JSONArray && action != null) {
                    action.invoke(dataObj);
                }
                boolean isJsDataObject = dataObj instanceof JSONObject;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true once the portal accepts the session. With asyncInit false it also schedules
     * follow-up work in the background; with asyncInit true the caller is left to do that.
     */
    public final boolean handshake(boolean asyncInit) {
        // A token must be obtained first, because the requests below include it.
        if (!checkServer(0)) {
            lastStatus = StringDecoder.decode(-5947136645835683384L);
            return false;
        }
        lastStatus = StringDecoder.decode(-5947136701670258232L);
        // Credential login is used when a username exists. Otherwise the device-profile request
        // stands in for the login.
        if (username != null) {
            Pair[] pairs = new Pair[6];
            pairs[0] = new Pair<>(StringDecoder.decode(-5947136791864571448L), StringDecoder.decode(-5947136813339407928L));
            pairs[1] = new Pair<>(StringDecoder.decode(-5947136830519277112L), StringDecoder.decode(-5947136860584048184L));
            pairs[2] = new Pair<>(StringDecoder.decode(-5947136894943786552L), username);
            pairs[3] = new Pair<>(StringDecoder.decode(-5947136920713590328L), password);
            // A missing timezone or locale is replaced by a fixed default rather than sent as
            // null.
            pairs[4] = new Pair<>(StringDecoder.decode(-5947136959368295992L),
                    timezone == null ? StringDecoder.decode(-5947137002317968952L) : timezone);
            pairs[5] = new Pair<>(StringDecoder.decode(-5947137006612936248L),
                    locale == null ? StringDecoder.decode(-5947137053857576504L) : locale);
            // Flags 30 include the token and the extra query parameter, with no retry condition.
            String str = requestWithRetry(this,
                    MapsKt.linkedMapOf(pairs),
                    false, false, null,
                    false, 30);

            // Success is judged by whether a fixed substring appears in the raw reply, not by
            // parsing it.
            if (!StringsKt.contains(str, StringDecoder.decode(-5947137058152543800L), false)) {
                JSONObject js = JsonUtils.optObject(JsonUtils.parseObject(str), StringDecoder.decode(-5947137101102216760L));
                String modCode = js != null
                        ? js.optString(StringDecoder.decode(-5947137113987118648L), StringDecoder.decode(-5947137156936791608L))
                        : null;
                String modMessage = js != null
                        ? js.optString(StringDecoder.decode(-5947137161231758904L), StringDecoder.decode(-5947137178411628088L))
                        : null;
                // If the reply has no nested object, both parts are null and the status reads
                // "null null".
                lastStatus = modCode + " " + modMessage;
                return false;
            } else {
                // After a login succeeds, the account profile and expiry are fetched in the
                // background through SyncAction.
                if (!asyncInit) {
                    RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE,
                            0L, new SyncAction(), 1);
                }
            }
        } else {
            JSONObject jsonObject = fetchAccountInfo();
            // A profile that lacks the expected key is treated as a rejection. Two of its fields
            // are shown as the status.
            if (!jsonObject.has(StringDecoder.decode(-5947136705965225528L))) {
                lastStatus = jsonObject.optString(StringDecoder.decode(-5947136723145094712L), StringDecoder.decode(-5947136766094767672L))
                        + " " + jsonObject.optString(StringDecoder.decode(-5947136770389734968L), StringDecoder.decode(-5947136787569604152L));
                return false;
            } else {
                parseExpiry(jsonObject);
            }
        }

        // These three tasks are scheduled on both login paths, each with the same argument 10.
        if (!asyncInit) {
            TaskScheduler scheduler = TaskScheduler.INSTANCE;
            PortalClient portalClient = this;
            SettingsLoader loader = new SettingsLoader(portalClient);
            scheduler.schedule(10, loader);

            DefaultHeadersSupplier supplier = new DefaultHeadersSupplier(portalClient);
            scheduler.schedule(10, supplier);

            FallbackHeadersSupplier supplier2 = new FallbackHeadersSupplier(portalClient);
            scheduler.schedule(10, supplier2);
        }

        return true;
    }

    /**
     * Builds one HTTP request from the client state and hands it to HttpUtils.streamTo. Cookies
     * set by the response are stored in `cookies`, redirects may repeat the request against a new
     * base URL, and the body reader is passed to headerCallback.
     */
    public final void sendRequest(
            LinkedHashMap<String, String> queryParams,
            boolean includeToken,
            boolean includeUserAgent,
            boolean updateCookies,
            Function1<? super Reader, Unit> headerCallback) {
        HashMap headers;
        UrlBuilder.Companion companion = UrlBuilder.Companion;
        // The URL is baseUrl plus path, or plus a fixed default path when path is null.
        StringBuilder builder = new StringBuilder().append(this.baseUrl);
        UrlBuilder urlBuilder = UrlBuilder.Companion.create(companion,
                builder.append(this.path == null ? StringDecoder.decode(-5947135524849219128L) : this.path).toString(),
                false, null, 6);

        // Query parameters are added in the map's insertion order.
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        if (includeUserAgent) {
            urlBuilder.addQueryParameter(StringDecoder.decode(-5947135593568695864L), StringDecoder.decode(-5947135653698238008L));
        }
        String urlString = urlBuilder.toString();

        // This first map is not sent as headers. It becomes the name=value list joined into the
        // cookie header below, together with the device id and mac.
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>(StringDecoder.decode(-5947135679468041784L), this.getDeviceId());
        pairs[1] = new Pair<>(StringDecoder.decode(-5947135696647910968L), this.mac);
        pairs[2] = new Pair<>(StringDecoder.decode(-5947135735302616632L), StringDecoder.decode(-5947135773957322296L));
        headers = new HashMap<>(kotlin.collections.MapsKt.mapCapacity(3));
        MapsKt.putAll(headers, pairs);

        // cookies that are still valid and match the request URL
        for (Map.Entry<String, HttpCookie> entry : this.cookies.entrySet()) {
            HttpCookie httpCookie = entry.getValue();
            if (!httpCookie.hasExpired()) {
                // A cookie without a domain is always sent. One with a domain is sent only if that
                // domain appears anywhere in the URL string, so "example.com" also matches a URL
                // on "a.example.com".
                if (httpCookie.getDomain() != null) {
                    String domain = httpCookie.getDomain();
                    StringDecoder.decode(-5947135791137191480L);
                    if (!StringsKt.contains(urlString, domain, false)) {
                        continue;
                    }
                }
                String name = httpCookie.getName();
                StringDecoder.decode(-5947135851266733624L);
                String value = httpCookie.getValue();
                StringDecoder.decode(-5947135902806341176L);
                // A stored cookie with the same name as one of the three fixed entries replaces
                // that entry.
                headers.put(name, value);
            }
        }

        Pair[] additionalHeaders = new Pair[5];
        additionalHeaders[0] = new Pair<>(StringDecoder.decode(-5947135958640916024L),
                ((DeviceProfile) this.deviceHolder.profile).getUserAgent());
        additionalHeaders[1] = new Pair<>(StringDecoder.decode(-5947136005885556280L),
                ((DeviceProfile) this.deviceHolder.profile).getDeviceInfo());
        additionalHeaders[2] = new Pair<>(StringDecoder.decode(-5947136061720131128L),
                this.baseUrl + StringDecoder.decode(-5947136096079869496L));
        String cookieKey = StringDecoder.decode(-5947136108964771384L);
        ArrayList cookieList = new ArrayList<>(headers.size());
        // HashMap iteration order is unspecified, so the order of the joined entries can vary.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            cookieList.add((String) entry.getKey() + "=" + (String) entry.getValue());
        }
        additionalHeaders[3] = new Pair<>(cookieKey,
                CollectionsKt.joinToString(cookieList, StringDecoder.decode(-5947136139029542456L), "", "", -1, "...", null));
        additionalHeaders[4] = new Pair<>(StringDecoder.decode(-5947136151914444344L), StringDecoder.decode(-5947136181979215416L));

        // The headers variable now points to a new map, so the device id, mac and raw cookies
        // reach the server only through the joined cookie string.
        headers = new HashMap<>(kotlin.collections.MapsKt.mapCapacity(5));
        MapsKt.putAll(headers, additionalHeaders);

        if (includeToken) {
            headers.put(StringDecoder.decode(-5947136199159084600L), StringDecoder.decode(-5947136259288626744L) + this.token);
        }

        // stores every cookie the server sets
        final class CookieCollector extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                HttpCookie cookie = (HttpCookie) o;
                StringDecoder.decode(-5947134369503016504L);
                Map cookieStore = PortalClient.this.cookies;
                String name = cookie.getName();
                StringDecoder.decode(-5947134382387918392L);
                // The name is the only key, so same-named cookies from different domains overwrite
                // one another.
                cookieStore.put(name, cookie);
                return Unit.INSTANCE;
            }

            CookieCollector() {
                super(1);
            }
        }

        // The same includeToken, includeUserAgent and updateCookies flags go to RedirectHandler,
        // so a repeated request is built the same way as the first.
        HttpUtils.streamTo(
                HttpUtils.INSTANCE,
                urlString,
                headers,
                updateCookies,
                null,
                new CookieCollector(),
                new RedirectHandler(
                        urlString,
                        queryParams,
                        this,
                        includeToken,
                        includeUserAgent,
                        updateCookies,
                        headerCallback
                ),
                new ReaderConsumer(headerCallback),
                8
        );
    }

    /**
     * Sends one request, collects the whole body into a string and returns it. If retryCondition
     * returns true for the body, it waits one second and sends the request again, repeating until
     * the condition returns false. Any throwable is rethrown unchanged.
     */
    public static String requestWithRetry(PortalClient client, LinkedHashMap params, boolean skipStatsReporting,
                                          boolean forceExternalUserAgent, Function1 retryCondition,
                                          boolean isStream, int flags) {
        try {
            // Flag bits: 2 turns token inclusion on (skipStatsReporting is passed to sendRequest
            // as includeToken), 4 adds the extra query parameter, 8 drops the retry condition and
            // 16 forces the stream flag on. For example, 22 is 2+4+16 and keeps the condition.
            if ((flags & 2) != 0) {
                skipStatsReporting = true;
            }
            if ((flags & 4) != 0) {
                forceExternalUserAgent = true;
            }
            if ((flags & 8) != 0) {
                retryCondition = null;
            }
            boolean stream = (flags & 16) != 0 ? true : isStream;

            StringBuilder responseBuilder = new StringBuilder(4096);
            char[] ioBuffer = new char[4096];
            // The drainer reads the response into the 4096-character buffer and appends it to
            // responseBuilder. This is why the body is ready as a string once sendRequest returns.
            StreamDrainer drainer = new StreamDrainer(ioBuffer, responseBuilder);
            client.sendRequest(params, skipStatsReporting, forceExternalUserAgent, stream, drainer);

            String response = responseBuilder.toString();
            StringDecoder.decode(-5947135464719676984L);
            // Only a stateful condition such as RetryCounter limits the retries. A condition that
            // keeps returning true would recurse without end.
            boolean shouldRetry = retryCondition != null && ((Boolean) retryCondition.invoke(response)).booleanValue();
            if (shouldRetry) {
                Thread.sleep(1000L);
                // Flags 16 pass the already resolved booleans through and only force the stream
                // flag on, so the retry sends the same request again.
                response = requestWithRetry(client, params, skipStatsReporting, forceExternalUserAgent, retryCondition, false, 16);
            }
            return response;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Bits 2, 4 and 8 force includeToken, includeUserAgent and updateCookies to true; otherwise
     * the passed values are used.
     */
    public static void sendRequestWithDefaults(PortalClient client, LinkedHashMap params, boolean includeToken,
                                               boolean includeUserAgent, boolean updateCookies,
                                               Function1 headerCallback, int flags) {
        client.sendRequest(params, (flags & 2) != 0 ? true : includeToken, (flags & 4) != 0 ? true : includeUserAgent,
                (flags & 8) != 0 ? true : updateCookies, headerCallback);
    }

    /**
     * Sends a single command with up to two retries (three attempts). A retry happens while the
     * reply lacks the marker that RetryCounter checks.
     */
    public final String fetchCommand(String cmd) {
        StringDecoder.decode(-5947140111874291256L);
        IntRef retryCounter = new IntRef();
        retryCounter.element = 2;
        Pair[] params = new Pair[3];
        params[0] = new Pair<>(StringDecoder.decode(-5947140129054160440L), StringDecoder.decode(-5947140150528996920L));
        params[1] = new Pair<>(StringDecoder.decode(-5947140167708866104L), StringDecoder.decode(-5947140197773637176L));
        params[2] = new Pair<>(StringDecoder.decode(-5947140249313244728L), cmd);
        // Flags 22 include the token and the extra query parameter and keep the RetryCounter.
        return requestWithRetry(this, MapsKt.linkedMapOf(params), false, false, new RetryCounter(retryCounter), false, 22);
    }

    public final String fetchChannels(String categoryId, VodItem categoryItem) {
        StringDecoder.decode(-5947140266493113912L);
        StringDecoder.decode(-5947140283672983096L);
        IntRef requestCounter = new IntRef();
        requestCounter.element = 2;
        Pair[] requestParams = new Pair[8];
        requestParams[0] = new Pair<>(StringDecoder.decode(-5947140300852852280L), StringDecoder.decode(-5947140322327688760L));
        requestParams[1] = new Pair<>(StringDecoder.decode(-5947140339507557944L), StringDecoder.decode(-5947140369572329016L));
        requestParams[2] = new Pair<>(StringDecoder.decode(-5947140421111936568L), categoryId);
        // A positive seasonNumber from the category item is sent as a number. Zero or a negative
        // value sends a fixed default instead.
        int connections = categoryItem.info.seasonNumber;
        requestParams[3] = new Pair<>(StringDecoder.decode(-5947140438291805752L),
                connections > 0 ? String.valueOf(connections) : StringDecoder.decode(-5947140468356576824L));
        requestParams[4] = new Pair<>(StringDecoder.decode(-5947140472651544120L), StringDecoder.decode(-5947140537076053560L));
        requestParams[5] = new Pair<>(StringDecoder.decode(-5947140541371020856L), StringDecoder.decode(-5947140588615661112L));
        requestParams[6] = new Pair<>(StringDecoder.decode(-5947140597205595704L), StringDecoder.decode(-5947140635860301368L));
        requestParams[7] = new Pair<>(StringDecoder.decode(-5947140644450235960L), StringDecoder.decode(-5947140730349581880L));
        // The counter starts at 2, so a reply without RetryCounterAlt's marker is re-requested at
        // most twice.
        return requestWithRetry(this, MapsKt.linkedMapOf(requestParams), false, false, new RetryCounterAlt(requestCounter), false, 22);
    }

    /**
     * Sends the device-profile request and returns the nested object from the reply. A failed
     * parse or a missing object gives an empty JSONObject rather than null.
     */
    public final JSONObject fetchAccountInfo() {
        String deviceId = this.getDeviceId();
        Locale rootLocale = Locale.ROOT;
        // Upper-casing with Locale.ROOT keeps the id the same whatever the device locale is.
        String deviceIdUpper = deviceId.toUpperCase(rootLocale);
        StringDecoder.decode(-5947137182706595384L);
        String serialNumber = this.serialKey;
        // Without a configured serial, the first 13 characters of the upper-cased digest of the
        // device id are used. The same device id therefore always yields the same serial.
        if (serialNumber == null) {
            String digestUpper = JsonUtils.digest(deviceIdUpper).toUpperCase(rootLocale);
            StringDecoder.decode(-5947137401749927480L);
            serialNumber = StringsKt.take(digestUpper, 13);
        }
        // Digest of a random int, so this part of the composite parameter changes on every call.
        String randomDigits = JsonUtils.digest(String.valueOf(Random.Default.nextInt()));

        Pair[] baseParams = new Pair[2];
        baseParams[0] = new Pair<>(StringDecoder.decode(-5947137620793259576L), StringDecoder.decode(-5947137642268096056L));
        baseParams[1] = new Pair<>(StringDecoder.decode(-5947137659447965240L), StringDecoder.decode(-5947137689512736312L));
        LinkedHashMap params = MapsKt.linkedMapOf(baseParams);

        if (this.extendedParams) {
            Pair[] extra = new Pair[18];
            extra[0] = new Pair<>(StringDecoder.decode(-5947137741052343864L), StringDecoder.decode(-5947137753937245752L));
            extra[1] = new Pair<>(StringDecoder.decode(-5947137762527180344L),
                    StringDecoder.decode(-5947137779707049528L) + ((DeviceProfile) this.deviceHolder.profile).getStackVersion()
                            + StringDecoder.decode(-5947137861311428152L) + ((DeviceProfile) this.deviceHolder.profile).getBuildTime()
                            + StringDecoder.decode(-5947137921440970296L) + ((DeviceProfile) this.deviceHolder.profile).getKernelVersion()
                            + StringDecoder.decode(-5947138003045348920L) + ((DeviceProfile) this.deviceHolder.profile).getSdkVersion()
                            + StringDecoder.decode(-5947138140484302392L) + ((DeviceProfile) this.deviceHolder.profile).getChipId()
                            + StringDecoder.decode(-5947138226383648312L) + ((DeviceProfile) this.deviceHolder.profile).getHardwareId());
            extra[2] = new Pair<>(StringDecoder.decode(-5947138338052798008L), StringDecoder.decode(-5947138381002470968L));
            extra[3] = new Pair<>(StringDecoder.decode(-5947138389592405560L), serialNumber);
            extra[4] = new Pair<>(StringDecoder.decode(-5947138402477307448L),
                    ((DeviceProfile) this.deviceHolder.profile).getModelName());
            extra[5] = new Pair<>(StringDecoder.decode(-5947138441132013112L),
                    ((DeviceProfile) this.deviceHolder.profile).getHardwareRevision());
            extra[6] = new Pair<>(StringDecoder.decode(-5947138501261555256L), StringDecoder.decode(-5947138544211228216L));
            extra[7] = new Pair<>(StringDecoder.decode(-5947138565686064696L),
                    this.timezone == null ? StringDecoder.decode(-5947138608635737656L) : this.timezone);
            extra[8] = new Pair<>(StringDecoder.decode(-5947138612930704952L),
                    this.locale == null ? StringDecoder.decode(-5947138660175345208L) : this.locale);
            extra[9] = new Pair<>(StringDecoder.decode(-5947138664470312504L), StringDecoder.decode(-5947138707419985464L));
            extra[10] = new Pair<>(StringDecoder.decode(-5947138711714952760L), StringDecoder.decode(-5947138784729396792L));
            extra[11] = new Pair<>(StringDecoder.decode(-5947138793319331384L),
                    ((DeviceProfile) this.deviceHolder.profile).getApiVersion());
            extra[12] = new Pair<>(StringDecoder.decode(-5947138840563971640L), StringDecoder.decode(-5947138909283448376L));
            extra[13] = new Pair<>(StringDecoder.decode(-5947138917873382968L), StringDecoder.decode(-5947138969412990520L));
            extra[14] = new Pair<>(StringDecoder.decode(-5947138986592859704L), JsonUtils.digest(deviceIdUpper));
            // Current time in seconds, corrected by the scheduler's clock offset.
            extra[15] = new Pair<>(StringDecoder.decode(-5947139042427434552L),
                    String.valueOf((int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000)));
            extra[16] = new Pair<>(StringDecoder.decode(-5947139085377107512L),
                    ((DeviceProfile) this.deviceHolder.profile).getBuildVersion());
            extra[17] = new Pair<>(StringDecoder.decode(-5947139145506649656L),
                    StringDecoder.decode(-5947139179866388024L) + deviceIdUpper + StringDecoder.decode(-5947139218521093688L)
                            + serialNumber + StringDecoder.decode(-5947139257175799352L)
                            + ((DeviceProfile) this.deviceHolder.profile).getModelName()
                            + StringDecoder.decode(-5947139308715406904L) + randomDigits
                            + StringDecoder.decode(-5947139459039262264L));
            params.putAll(MapsKt.linkedMapOf(extra));
        }

        // No retry condition here, so one failed reply gives an empty object at once.
        String rawCookies = requestWithRetry(this, params, false, false, null, false, 30);
        JSONObject jsCookies = JsonUtils.optObject(JsonUtils.parseObject(rawCookies), StringDecoder.decode(-5947139471924164152L));
        return jsCookies != null ? jsCookies : new JSONObject();
    }

    /**
     * Returns the count field for one genre and item filter, or 0 when the reply has no nested
     * object.
     */
    public final int countItems(String genre, String movieId, String type) {
        StringDecoder.decode(-5947142770459047480L);
        StringDecoder.decode(-5947142809113753144L);
        StringDecoder.decode(-5947142834883556920L);
        Pair[] params = new Pair[5];
        params[0] = new Pair<>(StringDecoder.decode(-5947142856358393400L), type);
        params[1] = new Pair<>(StringDecoder.decode(-5947142877833229880L), StringDecoder.decode(-5947142907898000952L));
        params[2] = new Pair<>(StringDecoder.decode(-5947142980912444984L), genre);
        params[3] = new Pair<>(StringDecoder.decode(-5947143019567150648L), movieId);
        params[4] = new Pair<>(StringDecoder.decode(-5947143045336954424L), StringDecoder.decode(-5947143053926889016L));
        JSONObject js = JsonUtils.optObject(JsonUtils.parseObject(requestWithRetry(this, MapsKt.linkedMapOf(params), false, false, null, false, 14)),
                StringDecoder.decode(-5947143062516823608L));
        // optInt also gives 0 when the count field is missing or not numeric.
        return js == null ? 0 : js.optInt(StringDecoder.decode(-5947143075401725496L));
    }

    /**
     * Sends a request with a type and optional action and key. Null optional values are left out
     * of the query rather than sent empty.
     */
    public final String requestRaw(String type, String action, String key) {
        StringDecoder.decode(-5947140738939516472L);
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>(StringDecoder.decode(-5947140773299254840L), StringDecoder.decode(-5947140794774091320L));
        pairs[1] = new Pair<>(StringDecoder.decode(-5947140811953960504L), StringDecoder.decode(-5947140842018731576L));
        pairs[2] = new Pair<>(StringDecoder.decode(-5947140915033175608L), type);
        LinkedHashMap params = MapsKt.linkedMapOf(pairs);
        if (action != null) {
            params.put(StringDecoder.decode(-5947140953687881272L), action);
        }

        if (key != null) {
            params.put(StringDecoder.decode(-5947140996637554232L), key);
        }

        return requestWithRetry(this, params, false, false, null, false, 30);
    }

    /**
     * Builds the category list for a content type: a synthetic "recently added" entry first, then
     * one item per server group. Groups that turn out to be empty are then removed, with checks
     * run in parallel.
     */
    public final ArrayList<VodItem> loadCategories(String type) throws InterruptedException, JSONException {
        StringDecoder.decode(-5947143144121202232L);
        ArrayList<VodItem> categories = new ArrayList<>();
        StringDecoder.decode(-5947142194933429816L);
        IntRef retryCounter = new IntRef();
        retryCounter.element = 2;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>(StringDecoder.decode(-5947142216408266296L), type);
        pairs[1] = new Pair<>(StringDecoder.decode(-5947142237883102776L), StringDecoder.decode(-5947142267947873848L));
        // A blank reply is turned into null here and gives an empty list, with no exception.
        String response = JsonUtils.trimToNull(requestWithRetry(this, MapsKt.linkedMapOf(pairs), false, false,
                new PrefixLimitFilter(retryCounter), false, 22));
        if (response == null) {
            return categories;
        }

        JSONObject responseJson = JsonUtils.parseObject(response);
        JSONArray groups = null;
        if (responseJson != null) {
            groups = responseJson.optJSONArray(StringDecoder.decode(-5947143165596038712L));
        }

        if (groups == null) {
            return categories;
        }

        if (groups.length() == 0) {
            return categories;
        }

        // count 1 keeps this synthetic entry from being removed by the filter below, since only
        // items with count 0 are checked.
        VodItem item = new VodItem(null, NodeKind.DeferredGroup);
        item.count = 1;
        String recentTitle = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.category_recently_added);
        StringDecoder.decode(-5947143182775907896L);
        item.setTitle(recentTitle);
        item.playlistUrl = type + StringDecoder.decode(-5947143337394730552L);
        categories.add(item);
        int groupCount = groups.length();
        int index = 0;
        while (index < groupCount) {
            JSONObject group = groups.getJSONObject(index);
            String alias = group.optString(StringDecoder.decode(-5947143410409174584L), StringDecoder.decode(-5947143423294076472L));
            // The first group is skipped only when its alias equals a fixed value and other groups
            // follow. A single group is always kept.
            if (!Intrinsics.areEqual(alias, StringDecoder.decode(-5947143431884011064L)) || index != 0 || groups.length() <= 1) {
                item = new VodItem(null, NodeKind.DeferredGroup);
                String title = group.optString(StringDecoder.decode(-5947143440473945656L), StringDecoder.decode(-5947143466243749432L));
                if (Intrinsics.areEqual(title, StringDecoder.decode(-5947143474833684024L))) {
                    // count 2 also exempts this renamed group from the empty-content check.
                    item.count = 2;
                    title = app.strings.StringResources.get(wl.beast.reloaded.R.string.category_by_unsorted,
                            -5947143487718585912L);
                } else {
                    StringDecoder.decode(-5947143642337408568L);
                }

                item.setTitle(title);
                // Only the integer value 1 marks a group as adult.
                item.adult = group.optInt(StringDecoder.decode(-5947143663812245048L)) == 1;
                // With flatGroups set, the URL is type:alias plus a suffix. Otherwise a further
                // group field is inserted as a third colon-separated part.
                if (this.flatGroups) {
                    item.playlistUrl = type + ":" + alias + StringDecoder.decode(-5947143702466950712L);
                } else {
                    item.playlistUrl = type + ":" + alias + ":" + group.optString(StringDecoder.decode(-5947143715351852600L))
                            + StringDecoder.decode(-5947143741121656376L);
                }

                categories.add(item);
            }

            ++index;
        }

        // marks groups without content so they can be removed
        final class CollectionFilter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                VodItem anItem = (VodItem) o;
                StringDecoder.decode(-5947135151187064376L);
                Pair result;
                if (anItem.count != 0) {
                    result = new Pair<>(anItem, Boolean.FALSE);
                } else {
                    Object url = anItem.playlistUrl;
                    if (url != null) {
                        // Takes the second colon-separated part. For "movies:12:..." that is "12",
                        // the alias, which is passed to countItems as the genre.
                        String collectionId = StringsKt.split(url.toString(), new char[]{':'}, false, 0).get(1);
                        Boolean isMissingContent = PortalClient.this.countItems(collectionId,
                                StringDecoder.decode(-5947135168366933560L), type) == 0;
                        return new Pair<>(anItem, isMissingContent);
                    }
                    // An unchecked item without a URL is marked for removal.
                    result = new Pair<>(anItem, Boolean.TRUE);
                }
                return result;
            }

            CollectionFilter() {
                super(1);
            }
        }

        CollectionFilter collectionFilter = new CollectionFilter();
        CopyOnWriteArrayList results = new CopyOnWriteArrayList<>();
        // Each category costs one countItems request, run on eight threads. The method then blocks
        // until all have finished.
        ExecutorService executor = Executors.newFixedThreadPool(8);
        for (Object category : categories) {
            executor.execute(new ResultCollector(collectionFilter, category, results));
        }
        executor.shutdown();
        executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);

        // Removal goes through the original list, so the remaining categories keep their original
        // order whatever order the checks finished in.
        for (Pair resultInfo : (CopyOnWriteArrayList<Pair>) results) {
            VodItem category = (VodItem) resultInfo.getFirst();

            if ((Boolean) resultInfo.getSecond()) {
                categories.remove(category);
            }
        }

        return categories;
    }

    /**
     * Asks the portal for a token, and returns true and stores it when the reply contains the
     * success marker. On failure, if the base URL contains a marker, it rewrites the URL and tries
     * again. At most four attempts are made, counting from 0.
     */
    public final boolean checkServer(int retries) {
        if (retries >= 4) {
            return false;
        }
        Pair[] authParams = new Pair[3];
        authParams[0] = new Pair<>(StringDecoder.decode(-5947136293648365112L), StringDecoder.decode(-5947136315123201592L));
        authParams[1] = new Pair<>(StringDecoder.decode(-5947136332303070776L), StringDecoder.decode(-5947136362367841848L));
        String tokenKey = StringDecoder.decode(-5947136405317514808L);
        // The current token is sent only when lastStatus is blank. Otherwise, or when there is no
        // token, a fixed default value goes in its place.
        String currentToken = !StringsKt.isBlank(lastStatus) ? null : token;
        authParams[2] = new Pair<>(tokenKey, currentToken == null ? StringDecoder.decode(-5947136431087318584L) : currentToken);

        String handshakeResponse = requestWithRetry(this,
                MapsKt.linkedMapOf(authParams),
                false, false, null, false, 28
        );

        // Cleared before the reply is checked, so any failure leaves the client without a token.
        token = null;

        if (StringsKt.contains(handshakeResponse, StringDecoder.decode(-5947136435382285880L), false)) {
            JSONObject tokenRaw = JsonUtils.parseObject(handshakeResponse);
            JSONObject json = tokenRaw != null
                    ? tokenRaw.optJSONObject(StringDecoder.decode(-5947136461152089656L))
                    : null;

            String tokenValue = JsonUtils.trimToNull(json != null
                    ? json.optString(StringDecoder.decode(-5947136474036991544L))
                    : null);
            // A blank token in a successful reply is replaced by a fixed default, so success
            // always leaves a non-null token.
            this.token = tokenValue == null ? StringDecoder.decode(-5947136499806795320L) : tokenValue;

            return true;
        }
        boolean isPortalByAlias = StringsKt.contains(baseUrl, StringDecoder.decode(-5947136504101762616L), false);
        if (isPortalByAlias) {
            // A substring of the base URL is replaced and the result passed to resolveRedirects
            // before being put into a normal form.
            String afterRegexMatch = HttpUtils.INSTANCE.resolveRedirects(StringsKt.replace(baseUrl,
                    StringDecoder.decode(-5947136572821239352L), StringDecoder.decode(-5947136641540716088L), false), 0);

            if (StringsKt.endsWith(afterRegexMatch, "/index.html", false)) {
                afterRegexMatch = StringsKt.substringBeforeLast(afterRegexMatch, '/', afterRegexMatch);
            }

            if (!StringsKt.endsWith(afterRegexMatch, '/', false)) {
                afterRegexMatch += "/";
            }

            String updateBaseUrl;
            if (StringsKt.endsWith(afterRegexMatch, "/c/", false)) {
                updateBaseUrl = StringsKt.substringBeforeLast(afterRegexMatch, "c/", afterRegexMatch);
            } else if (!StringsKt.endsWith(afterRegexMatch, "/stalker_portal/", false)) {
                updateBaseUrl = ViewUtils.concat(afterRegexMatch, "stalker_portal/");
            } else {
                updateBaseUrl = afterRegexMatch;
            }

            boolean containsProtocol = StringsKt.contains(updateBaseUrl, "://", false);
            if (!containsProtocol) {
                updateBaseUrl = ViewUtils.concat("http://", updateBaseUrl);
            }

            // Stored before the recursive call, so the next attempt and all later requests use the
            // rewritten URL.
            baseUrl = updateBaseUrl;
            return checkServer(retries + 1);

        } else {
            return false;
        }

    }

    /**
     * Reads expiry dates from several profile fields and stores the latest qualifying one in
     * expiresAt as epoch seconds. Fields are checked in a fixed order and each qualifying date
     * overwrites the previous one, so the last one checked wins. Parse failures are ignored.
     */
    public final void parseExpiry(JSONObject jsonObject) {
        // The threshold is one week before the clock-corrected now. Dates older than that are
        // ignored, while dates up to a week in the past still count.
        long currentTimeMs = System.currentTimeMillis() + RequestScheduler.clockOffsetMs - JsonUtils.daysToMillis(7);
        Pair[] patterns = new Pair[2];
        patterns[0] = new Pair<>(StringDecoder.decode(-5947139484809066040L), StringDecoder.decode(-5947139523463771704L));
        patterns[1] = new Pair<>(StringDecoder.decode(-5947139570708411960L), StringDecoder.decode(-5947139596478215736L));

        // Each key is paired with its own SimpleDateFormat pattern, and the pairs are checked in
        // insertion order.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.linkedMapOf(patterns).entrySet()) {
            String key = (String) entry.getKey();
            String candidateDate = (String) entry.getValue();
            String dateFormat = JsonUtils.trimToNull(jsonObject.optString(key));
            if (dateFormat != null) {
                // Values that start with a fixed prefix, or are shorter than 8 characters, are
                // skipped.
                if (!(!StringsKt.startsWith(dateFormat, StringDecoder.decode(-5947139656607757880L), false) && dateFormat.length() >= 8)) {
                    dateFormat = null;
                }
                if (dateFormat == null) {
                    continue;
                }
                try {
                    if (StringsKt.endsWith(dateFormat, StringDecoder.decode(-5947139669492659768L), false)) {
                        // Takes the text between the last '(' and the last space. For a value
                        // shaped "... (30 ...", the cut is "30", which counts as 30 days from now.
                        String cutValue = StringsKt.substringAfterLast(StringsKt.substringBeforeLast(dateFormat, ' ', dateFormat), '(',
                                StringDecoder.decode(-5947139699557430840L));
                        // A non-numeric cut does not end the checks. Control falls through to the
                        // date-pattern parse below.
                        if (cutValue.length() > 0 && app.text.Digits.isDigits(cutValue)) {
                            int days = JsonUtils.parseInt(cutValue, 0);
                            Calendar c = Calendar.getInstance();
                            c.add(Calendar.DATE, days);
                            long timestamp = c.getTime().getTime();
                            if (timestamp > currentTimeMs) {
                                this.expiresAt = (int) (timestamp / 1000);
                            }
                            continue;
                        }
                    }

                    if (!Intrinsics.areEqual(dateFormat, StringDecoder.decode(-5947139703852398136L))) {
                        // Locale.ROOT makes parsing independent of the device language. A mismatch
                        // throws and is swallowed by the catch below.
                        Date date = new SimpleDateFormat(candidateDate, Locale.ROOT).parse(dateFormat);
                        if (date != null) {
                            long timestamp = date.getTime();
                            if (timestamp > currentTimeMs) {
                                this.expiresAt = (int) (timestamp / 1000);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // These three fields are parsed with the shared ISO date format. They run after the
        // pattern-based fields, so a qualifying date here overrides any set above.
        for (Iterator expDateFieldsIterator = SequencesKt.sequenceOf(new String[]{StringDecoder.decode(-5947139725327234616L),
                StringDecoder.decode(-5947139772571874872L), StringDecoder.decode(-5947139858471220792L)}).iterator();
                expDateFieldsIterator.hasNext();) {
            String key = (String) expDateFieldsIterator.next();

            String rawValue = JsonUtils.trimToNull(jsonObject.optString(key));
            if (rawValue != null) {

                boolean hasSkippedPrefix = StringsKt.startsWith(rawValue, StringDecoder.decode(-5947139944370566712L), false);
                if (!!hasSkippedPrefix) {
                    rawValue = null;
                }
                if (rawValue == null) {
                    continue;
                }

                DateFormat df = TimeFormatter.isoDate.get();
                Long date;
                // The literal string "null" is skipped without trying to parse it.
                if (!"null".equals(rawValue)) {
                    try {
                        long parsedTime = df.parse(rawValue).getTime();
                        date = Long.valueOf(parsedTime);
                    } catch (ParseException err) {
                        // Failures are logged only if more than a minute has passed since the last
                        // failure. The time is updated on every failure, so errors that keep
                        // coming within 60 seconds of each other are logged only once.
                        if (System.currentTimeMillis() - TimeFormatter.lastErrorTime > 60000L) {
                            AnalyticsLog.logThrowable(err);
                        }

                        TimeFormatter.lastErrorTime = System.currentTimeMillis();
                        date = null;
                    }
                } else {
                    date = null;
                }
                if (date == null) {
                    continue;
                }
                long timestamp = date.longValue();
                if (timestamp > currentTimeMs) {
                    this.expiresAt = (int) (timestamp / 1000);
                }
            }
        }
    }

    /**
     * Picks the id in this order: the explicit hash, then a digest of username plus password, then
     * the lazily computed default. The same inputs always give the same id.
     */
    public final String getDeviceId() {
        String deviceId = hash;
        if (deviceId == null) {
            if (username != null) {
                deviceId = JsonUtils.digest(username + password);
            } else {
                deviceId = lazyDeviceId.getValue();
            }
        }
        return deviceId;
    }

    /**
     * The type parameter is inferred as RuntimeException at the call site, so any Throwable,
     * checked or not, can be thrown from a method that does not declare it, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Background task scheduled after a successful login. It refreshes the account profile and
     * updates expiresAt from it.
     */
    private class SyncAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            PortalClient.this.parseExpiry(PortalClient.this.fetchAccountInfo());
            return Unit.INSTANCE;
        }

        SyncAction() {
            super(0);
        }
    }

}
