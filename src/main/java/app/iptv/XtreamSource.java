/*
 * Talks to a stream-server API using the login and password from the source settings. authenticate
 * fetches account data once and sets the shared state (authenticated, errorMessage,
 * maxConnections, allowedFormats, timezone and possibly baseUri) that the URL builders read. load
 * turns the live stream list into Channels grouped by category, and getEntries builds movie and
 * series folder trees or expands one series into episodes. getUrl, getLabel and getTags build
 * playback, catch-up and EPG URLs from buildBaseUri. When authentication fails or no live
 * categories come back, resolveFallback installs an XtreamM3uSource, and from then on most
 * overrides delegate to it.
 */
package app.iptv;

import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.net.Uri;
import android.util.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.actions.DisplayConstants;
import app.actions.TimeFormatter;
import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.strings.StringDecoder;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.epg2.EpgLoader;
import app.epg2.LoadContext;
import app.http.JsonUtils;
import app.http.RequestScheduler;
import app.http.UrlBuilder;
import app.net.HttpUtils;
import app.playback.PlaylistSource;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.CodecUtils;
import app.template.PlaylistParser;
import wl.beast.reloaded.R;

public class XtreamSource extends PlaylistSource {
    public final String host;
    public final Integer port;
    /**
     * Used by resolveFallback in preference to creating a new XtreamM3uSource.
     */
    public final XtreamM3uSource defaultProvider;
    /**
     * When true, authenticate may replace baseUri with the server address reported in the account
     * response.
     */
    public final boolean resolveServerUrl;

    /**
     * Set only by authenticate from the server info; once set, buildBaseUri returns it ahead of
     * host and the settings URL.
     */
    public Uri baseUri;
    /**
     * Holds the blocked account status. While it is non-null, isRefreshable is true, so
     * authenticate returns false without a request, load returns no channels, and getTitle reports
     * the status.
     */
    public String errorMessage;
    /**
     * Starts at 1 and is overwritten from the account response; getBaseValue exposes it.
     */
    public int maxConnections;

    // archive depth in hours of the first channel that has an archive
    public int maxDelayHours;
    /**
     * Reset to false at the start of every load and set when a stream with availability 1 is seen;
     * hasCatchup reports it when no fallback is active.
     */
    public boolean hasActiveCategory;
    /**
     * Live categories, fetched once by load and then reused; an empty fetch sends load to the
     * fallback.
     */
    public List<VodApiClient.Category> categories;
    /**
     * Built by authenticate from any parsed response, even one that is not authenticated;
     * defaultInfo prefers it.
     */
    public PlaylistSource.AccountInfo accountInfo;

    /**
     * Extensions the server accepts. getUrl falls back to element 0, so the list must stay
     * non-empty; authenticate only replaces it with a non-empty list.
     */
    public List<String> allowedFormats;
    /**
     * Server timezone from the account response, passed to TimeFormatter when catch-up start times
     * are formatted.
     */
    public String timezone;

    /**
     * Time of the last detail fetch in onSelect, shifted by RequestScheduler.clockOffsetMs; it
     * spaces those fetches at least 1.5 seconds apart.
     */
    public long lastRefreshMillis;

    /**
     * Once true, authenticate returns true at once without a network call.
     */
    public boolean authenticated;
    /**
     * Non-null after resolveFallback has run. From then on isAvailable is false, fetchPrograms
     * does nothing, and URL, tag, label, catch-up, archive and entry calls delegate to it.
     */
    public XtreamM3uSource fallbackProvider;
    /**
     * Set to true in the constructor. It selects the query-style streaming timeshift URL in
     * getLabel instead of the path-style one.
     */
    public boolean useStreamingEndpoint;

    /**
     * Mask 15 has bits 1, 2, 4 and 8 set, so host becomes null and resolveServerUrl true.
     */
    public XtreamSource() {
        this(null, null, null, false, 15);
    }

    /**
     * Mask bit 1 discards the host argument, and bit 8 forces resolveServerUrl to true whatever
     * was passed.
     */
    public XtreamSource(String host, Integer port, XtreamM3uSource defaultProvider, boolean resolveServerUrl, int mask) {
        String host1 = (mask & 1) != 0 ? null : host;
        boolean resolve = (mask & 8) != 0 ? true : resolveServerUrl;
        this.host = host1;
        this.port = null;
        this.defaultProvider = null;
        this.resolveServerUrl = resolve;

        // m3u8 and ts are accepted until the server reports its own list.
        allowedFormats = CollectionsKt.listOf(new String[]{"m3u8", "ts"});
        maxConnections = 1;
        useStreamingEndpoint = true;
    }

    /**
     * Loads EPG entries through a PlaylistLoader, but only while no fallback is active. A
     * StopParsingException is swallowed for every chunk. Only one thrown by the first chunk writes
     * to the loader's history and triggers the per-channel retry below.
     */
    @Override
    public void fetchPrograms(Collection<Channel> channels, LoadContext context, EpgLoader.Listener progress) {
        if (fallbackProvider != null) {
            return;
        }
        PlaylistLoader batchLoader = new PlaylistLoader(this, context, progress);
        StringDecoder.decode(-5947160186551432760L);
        // channels are requested in batches of 100; a failing first batch hands all channels to the scheduler
        Iterator iterator = CollectionsKt.chunked(channels, 100).iterator();
        boolean failed = false;
        int index = 0;
        while (iterator.hasNext()) {
            // index counts chunks from 0. For example, 250 channels give chunks 0, 1 and 2 holding
            // 100, 100 and 50 channels.
            int next = index + 1;
            List batch = (List) iterator.next();
            try {
                batchLoader.loadEntries(batch);
            } catch (PlaylistLoader.StopParsingException e) {
                if (index == 0) {
                    batchLoader.options.history.add(batchLoader.provider.getSettings().name + StringDecoder.decode(-5947160225206138424L));
                    failed = true;
                }
            }
            index = next;
        }
        if (failed) {
            // Channels accepted by NonNullFieldPredicate each go to an EntryLoader that shares the
            // same batchLoader; mapParallel receives 8 as its last argument.
            TaskScheduler.INSTANCE.mapParallel(SequencesKt.filter(CollectionsKt.asSequence(channels), NonNullFieldPredicate.INSTANCE), new EntryLoader(batchLoader), 8);
        }
    }

    /**
     * Returns the connection limit, which is 1 until authenticate reads the account's value.
     */
    @Override
    public int getBaseValue() {
        return maxConnections;
    }

    /**
     * Becomes false as soon as a fallback provider exists.
     */
    @Override
    public boolean isAvailable() {
        return fallbackProvider == null;
    }

    /**
     * True exactly when authenticate has stored a blocked status in errorMessage.
     */
    public boolean isRefreshable() {
        return errorMessage != null;
    }

    /**
     * Creates the fallback once, using defaultProvider if it is set and a new XtreamM3uSource
     * otherwise, and stores it so later calls reuse it. The current settings object is assigned to
     * it on every call.
     */
    public final XtreamM3uSource resolveFallback() {
        XtreamM3uSource provider = fallbackProvider;
        if (provider == null) {
            provider = defaultProvider;
            if (provider == null) {
                provider = new XtreamM3uSource(null, null, null, 7);
            }
            fallbackProvider = provider;
        }
        provider.settings = getSettings();
        return provider;
    }

    /**
     * Queries the account endpoint and caches success in authenticated. It returns false when a
     * blocked status is already recorded, when there is no base URI, when the request throws, when
     * the response is not authenticated, or when the status is blocked. On success it copies the
     * connection limit, formats, timezone and, optionally, a server-derived base URI.
     */
    public final boolean authenticate() {
        if (authenticated) return true;

        if (isRefreshable()) return false;

        VodApiClient.AccountResponse response;
        try {
            Uri baseUri = buildBaseUri();
            String url = baseUri == null ? null : baseUri.toString();
            if (url != null) {
                // The login and password from settings travel as username and password query
                // parameters.
                UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion, url, false, null, 6);
                UrlBuilder.addPathSegment(builder, DisplayConstants.apiPath.getValue(), false, 2);
                builder.addQueryParameter("username", getUsername());
                builder.addQueryParameter("password", getPassword());
                String requestUrl = builder.toString();
                response = new VodApiClient.AccountResponse();
                // response is handed to AccountInfoReader2 and is examined below only if streamTo
                // returns without throwing.
                HttpUtils.streamTo(HttpUtils.INSTANCE, requestUrl, null, false, null, null, null, new AccountInfoReader2(response), 62);
            } else {
                response = null;
            }
        } catch (Exception e) {
            // I/O failures are not reported
            if (!(e instanceof IOException)) {
                // Non-I/O exceptions are reported; in both cases authenticate returns false.
                RequestScheduler.INSTANCE.reportError(e, null);
            }
            response = null;
        }

        if (response == null) {
            return false;
        }

        String status = app.http.JsonUtils.nullIfEmpty(response.status);
        String expiresAt = app.http.JsonUtils.nullIfEmpty(response.expiresAt);
        // Account info is recorded before the authenticated check, so a rejected login can still
        // show its status and message. An empty expiry or "0" becomes null. A status of "Active"
        // hides both status and message, while any other status, such as "Expired", keeps them.
        accountInfo = new PlaylistSource.AccountInfo(
                response.trial,
                (expiresAt != null && !Intrinsics.areEqual(expiresAt, "0")) ? Integer.valueOf(app.http.JsonUtils.parseInt(expiresAt, 0)) : null,
                !Intrinsics.areEqual(status, "Active") ? status : null,
                !Intrinsics.areEqual(status, "Active") ? app.http.JsonUtils.nullIfEmpty(response.message) : null
        );

        if (!response.authenticated) {
            return false; // not an auth response or invalid data
        }

        // The connection limit is taken before the blocked-status check, so it updates even for a
        // blocked account.
        maxConnections = response.maxConnections;

        // A status listed in blockedStatuses goes into errorMessage, which stops later
        // authenticate and load calls early.
        if (ArraysKt.contains((Object[]) ((Lazy) DisplayConstants.blockedStatuses).getValue(), response.status)) {
            errorMessage = response.status;
            return false;
        }

        errorMessage = null;
        // An empty format list from the server keeps the previous list.
        if (!response.allowedFormats.isEmpty()) {
            allowedFormats = response.allowedFormats;
        }

        String rawUrl = response.url;
        if (resolveServerUrl && rawUrl != null && !StringsKt.isBlank(rawUrl)) {
            StringBuilder sb = new StringBuilder();
            if (response.protocol != null && !StringsKt.contains(rawUrl, "://", false)) {
                sb.append(response.protocol).append("://");
            }
            String prefix = sb.toString();

            String port = app.http.JsonUtils.nullIfEmpty(response.port);
            String httpsPort = app.http.JsonUtils.nullIfEmpty(response.httpsPort);

            StringBuilder sb2 = new StringBuilder();
            sb2.append(prefix).append(rawUrl).append(!StringsKt.contains(rawUrl, ":", false) ?
                    (Intrinsics.areEqual(prefix, "https://") && httpsPort != null ? ":" + httpsPort : port != null ? ":" + port : "") : "");

            String urlStr = sb2.toString();
            StringDecoder.decode(-5947239746525623864L);
            // The same StringDecoder check and CodecUtils.appendValue extension as in buildBaseUri
            // are applied before the result is cached in baseUri.
            baseUri = Uri.parse(!StringsKt.contains(urlStr, StringDecoder.decode(-5947239763705493048L), false) ? CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), urlStr) : urlStr);
        }

        timezone = app.http.JsonUtils.nullIfEmpty(response.timezone);
        // authenticated is set last, after formats, timezone and baseUri have been updated.
        authenticated = true;
        return true;
    }

    /**
     * Order of choice: the baseUri cached by authenticate, then host (with port when set) over
     * plain http, then the settings URL, then null. Only the first case is a cached value; the
     * others build a new Uri on every call.
     */
    public final Uri buildBaseUri() {
        Uri cachedUri = baseUri;
        if (cachedUri != null) return cachedUri;

        if (host != null && port != null) {
            return Uri.parse("http://" + host + ":" + port);
        } else if (host != null) {
            return Uri.parse("http://" + host);
        } else {
            String url = getSettings().url;
            if (url != null) {
                String url1 = getSettings().url;
                if (url1 == null) url1 = "";
                String url2 = url1;
                StringDecoder.decode(-5947239746525623864L);
                // A URL that does not contain the StringDecoder string is extended by
                // CodecUtils.appendValue; otherwise it is parsed as is.
                return Uri.parse(!StringsKt.contains(url2, StringDecoder.decode(-5947239763705493048L), false) ? CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), url2) : url2);

            } else {
                return null;
            }
        }
    }

    /**
     * The login and password are placed as query parameters or path segments in every request and
     * stream URL built here.
     */
    public final String getPassword() {
        return getSettings().pass;
    }

    public final String getUsername() {
        return getSettings().login;
    }

    // adds the episodes of one season to the result
    public final void addSeriesEpisodes(JSONArray list, Uri baseUri, JSONObject const1, int seasonIndex, String coverUrl, ArrayList<VodItem> result, JSONArray useLifetime) throws JSONException {
        // const1 is the series-level info, const2 each episode's own info object, and useLifetime
        // the seasons array that supplies per-season covers, overviews and air dates.
        for (int i = 0, len = list.length(); i < len; i++) {
            JSONObject episode = list.getJSONObject(i);
            JSONObject const2 = episode.optJSONObject("info");

            VodItem item = new VodItem(null, NodeKind.Show);
            String path = getUsername();
            // The URL has the form base/series/login/password/<id>.<ext>, with mkv as the default
            // extension; an id of 77 with no container_extension ends in "/77.mkv".
            item.streamUrl = baseUri.buildUpon().appendPath("series").appendPath(path).appendPath(getPassword()).appendPath(episode.optString("id") + "." + episode.optString("container_extension", "mkv")).build().toString();
            // The series name is the title. The episode's info name is used only when the series
            // name is empty, and an episode with neither name is skipped.
            String title = app.http.JsonUtils.nullIfEmpty(const1.optString("name"));

            if (title == null) {
                title = app.http.JsonUtils.nullIfEmpty((const2 != null) ? const2.optString("name") : null);
                if (title == null) {
                    continue;
                }
            }
            item.info.title = title;
            // seasonNumber holds the season number here. getEntries groups episodes by this
            // value.
            item.info.seasonNumber = episode.optInt("season");
            // Episodes without a season field take seasonIndex, which is the map key in the keyed
            // form and 0 in the array form.
            if (item.info.seasonNumber == 0)
                item.info.seasonNumber = seasonIndex;
            item.info.episodeNumber = episode.optInt("episode_num", 0);
            String s3 = app.http.JsonUtils.nullIfEmpty(episode.optString("title"));
            // For example, "Show - S01E02 - Pilot" becomes "Pilot": the text after the first " -
            // S", then after the next " - ". If that part is empty, the full title stays.
            if (s3 != null && StringsKt.contains(s3, " - S", false)) {
                String s4 = app.http.JsonUtils.nullIfEmpty(StringsKt.substringAfter(StringsKt.substringAfter(s3, " - S", s3), " - ", ""));
                if (s4 != null) {
                    // "Series - S01E01 - Single Series Title"
                    s3 = s4;
                }
            }
            item.info.subtitle = s3;

            JSONObject seasonData = null;
            if (useLifetime != null) {
                // The first seasons entry whose season_number matches is used; if none matches,
                // seasonData stays null.
                for (int i3 = 0, len3 = useLifetime.length(); i3 < len3; i3++) {
                    JSONObject seasonData1 = useLifetime.getJSONObject(i3);
                    if (seasonData1.optInt("season_number") == item.info.seasonNumber) {
                        seasonData = seasonData1;
                        break;
                    }
                }
            }

            item.putExtra("bdi", app.http.JsonUtils.nullIfEmpty((const2 != null) ? const2.optString("movie_image") : null));
            // Poster order: the season's cover_big, then the season's cover, then the series cover
            // passed in.
            item.info.posterUrl = app.http.JsonUtils.nullIfEmpty((seasonData != null) ? seasonData.optString("cover_big") : null);
            if (item.info.posterUrl == null)
                item.info.posterUrl = app.http.JsonUtils.nullIfEmpty((seasonData != null) ? seasonData.optString("cover") : null);
            if (item.info.posterUrl == null)
                item.info.posterUrl = coverUrl;
            // Description order: the episode plot, then the season overview, then the series plot;
            // optString yields "" when the series plot is absent.
            item.info.description = app.http.JsonUtils.nullIfEmpty((const2 != null) ? const2.optString("plot") : null);
            if (item.info.description == null)
                item.info.description = app.http.JsonUtils.nullIfEmpty((seasonData != null) ? seasonData.optString("overview") : null);
            if (item.info.description == null) {
                item.info.description = const1.optString("plot");
            }
            item.info.actors = parseList(const1.optString("cast"));
            item.info.directors = parseList(const1.optString("director"));
            item.info.categories = parseList(const1.optString("genre"));
            // Release date order: the episode's releasedate, then the season's air_date, then the
            // series releaseDate.
            String releaseDate = app.http.JsonUtils.nullIfEmpty((const2 != null) ? const2.optString("releasedate") : null);
            if (releaseDate == null) {
                releaseDate = app.http.JsonUtils.nullIfEmpty((seasonData != null) ? seasonData.optString("air_date") : null);
                if (releaseDate == null) {
                    releaseDate = const1.optString("releaseDate");
                }
            }
            item.info.year = parseYear(releaseDate);
            // duration_secs becomes milliseconds, so 2700 gives 2,700,000. It is 0 when the
            // episode has no info object.
            item.info.endTime = 1000 * ((const2 != null) ? const2.optLong("duration_secs") : 0L);
            result.add(item);
        }
    }

    /**
     * Fetches the live-streams action and calls onEntry once per list element through
     * StreamInfoReader. It returns silently when there is no base URI or no reader. Any throwable,
     * checked or not, reaches the caller through sneakyThrow.
     */
    public final void readStreams(Function1<? super StreamEntry, Unit> onEntry) {
        try {
            Uri baseUri = buildBaseUri();
            if (baseUri == null) return;

            HttpUtils http = HttpUtils.INSTANCE;
            Uri uri = baseUri.buildUpon()
                    .appendPath(DisplayConstants.apiPath.getValue())
                    .appendQueryParameter("username", getUsername())
                    .appendQueryParameter("password", getPassword())
                    .appendQueryParameter("action", DisplayConstants.liveStreamsAction.getValue())
                    .build();

            BufferedReader reader = HttpUtils.openReader$default(http, uri.toString(), null, false, null, 14);
            if (reader == null) return;

            // both readers are closed afterwards, keeping the first failure
            Throwable readerFailure = null;
            try {
                JsonReader reader1 = new JsonReader(reader);
                Throwable jsonFailure = null;
                try {
                    // Lenient mode lets the Android JsonReader accept input that strict parsing
                    // would reject.
                    reader1.setLenient(true);
                    JsonUtils.readList(reader1, new StreamInfoReader(reader1, onEntry));
                } catch (Throwable t) {
                    jsonFailure = t;
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(reader1, jsonFailure);
                }
            } catch (Throwable t) {
                readerFailure = t;
                throw t;
            } finally {
                kotlin.io.CloseableKt.closeFinally(reader, readerFailure);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null for null, blank or "n/A" input in any letter case. Slashes and commas are both
     * turned into '.' before the text goes to Tokens.splitSentences.
     */
    public final List<String> parseList(String str) {
        ArrayList<String> list = null;
        if (str == null) return null;
        if (!StringsKt.isBlank(str) && !StringsKt.equals(str, "n/A", true)) {
            list = new ArrayList<>();
            // Slashes become commas and commas become dots, so "Drama/Action, Comedy" reaches
            // splitSentences as "Drama.Action. Comedy".
            app.text.Tokens.splitSentences(StringsKt.replace(StringsKt.replace(str, '/', ',', false), ',', '.', false), list);
        }
        return list;
    }

    /**
     * Returns 0 for null, for input shorter than 4 characters, for the literal "null", and when no
     * four-digit word is found.
     */
    public final int parseYear(String releaseDate) {
        if (releaseDate == null || releaseDate.length() < 4 || Intrinsics.areEqual(releaseDate, "null")) return 0;
        // "2023" or "13/04/2023 15:00"
        if (releaseDate.length() == 4) {
            return app.http.JsonUtils.parseInt(releaseDate, 0);
        } else if (releaseDate.charAt(4) == '-') {
            return app.http.JsonUtils.parseInt(StringsKt.take(releaseDate, 4), 0); // "2023-12"
        } else {
            // "13/04/2023"
            ArrayList<String> parts = new ArrayList<>();
            app.text.Tokens.splitWords(releaseDate, parts);
            for (String s : parts) {
                // The first four-character part accepted by Digits.isDigits is taken as the year.
                if (s.length() == 4 && app.text.Digits.isDigits(s)) {
                    return app.http.JsonUtils.parseInt(s, 0);
                }
            }
        }
        return 0;
    }

    /**
     * Follows the same null, blank and "n/A" rules as parseList but returns one trimmed string, so
     * "  Plot  " gives "Plot".
     */
    public final String cleanValue(String str) {
        return (str == null || StringsKt.isBlank(str) || StringsKt.equals(str, "n/A", true)) ? null : StringsKt.trim(str).toString();
    }

    /**
     * Prefers the info built by authenticate and otherwise uses the parent's default.
     */
    @Override
    public PlaylistSource.AccountInfo defaultInfo() {
        PlaylistSource.AccountInfo accountInfo1 = accountInfo;
        return accountInfo1 == null ? super.defaultInfo() : accountInfo1;
    }

    /**
     * Returns the fallback's value when a fallback exists; otherwise returns maxDelayHours as set
     * during load.
     */
    @Override
    public double getArchiveHours() {
        XtreamM3uSource provider = fallbackProvider;
        return provider != null ? provider.getArchiveHours() : maxDelayHours;
    }

    /**
     * Delegates to the fallback when one exists. Before authentication it returns channel.url
     * unchanged. After authentication it builds base/live/login/password/<channel.url>.<ext>.
     */
    @Override
    public String getUrl(Channel channel) {
        XtreamM3uSource provider = fallbackProvider;
        if (provider != null) {
            return provider.getUrl(channel);
        } else if (!authenticated) {
            return channel.url;
        } else {
            String subtitle = getSubtitle(channel);
            String format = null;
            // The preference "hls" maps to m3u8 and "ts" to ts, each only when the server allows
            // it; any other value is used only if it is listed. For example, hls with
            // allowedFormats [ts] falls through to element 0, ts.
            if (Intrinsics.areEqual(subtitle, "hls")) {
                format = allowedFormats.contains("m3u8") ? "m3u8" : null;
            } else if (Intrinsics.areEqual(subtitle, "ts")) {
                format = allowedFormats.contains("ts") ? "ts" : null;
            } else if (allowedFormats.contains(subtitle)) {
                format = subtitle;
            }

            if (format == null) {
                format = allowedFormats.get(0);
            }

            Uri baseUri = buildBaseUri();
            Uri result = baseUri != null ? baseUri.buildUpon().appendPath("live").appendPath(getUsername()).appendPath(getPassword()).appendPath(channel.url + "." + format).build() : null;
            // String.valueOf turns a missing base URI into the text "null" instead of a null
            // return.
            return String.valueOf(result);
        }
    }

    /**
     * Builds one EPG URL with prev_days computed below and next_days fixed at 2. It delegates to
     * the fallback when present.
     */
    @Override
    public List<String> getTags(LoadContext cxa) {
        XtreamM3uSource provider = fallbackProvider;
        if (provider != null) {
            return provider.getTags(cxa);
        }
        int maxDelayDays = 0;
        // With catch-up on, the archive is converted to whole days, capped by catchupDays when
        // that setting is positive, and negated. For example, 168 hours gives 7 days, and a limit
        // of 3 gives -3.
        if (AppSettings.readBoolean$default(AppSettings.catchupEnabled, false, 1, null)) {
            int days = (int) getArchiveHours() / 24;
            int limit = AppSettings.readInt$default(AppSettings.catchupDays, false, 1, null);
            maxDelayDays = (limit > 0 ? Math.min(days, limit) : days) * -1;
        }
        // The sign is dropped again. Excluded sources request at most 2 past days and others at
        // most 7, so -3 becomes 2 or 3, and catch-up off gives 0.
        int delayDays = cxa.isExcluded(getSettings()) ? Math.min(2, Math.abs(maxDelayDays)) : Math.min(7, Math.abs(maxDelayDays));

        Uri baseUri = buildBaseUri();
        if (baseUri == null) {
            // Without a base URI, no EPG URL is returned at all.
            return EmptyList.INSTANCE;
        }

        return Collections.singletonList(baseUri.buildUpon()
                .appendPath(DisplayConstants.epgPath.getValue())
                .appendQueryParameter("username", getUsername())
                .appendQueryParameter("password", getPassword())
                .appendQueryParameter("prev_days", String.valueOf(delayDays))
                .appendQueryParameter("next_days", "2")
                .build()
                .toString());
    }

    /**
     * Builds a catch-up URL for the episode. startMillis is multiplied by 1000 before it is added
     * to the episode start, and the duration is getDuration() divided by 60, so 3600 gives 60.
     */
    @Override
    public String getLabel(Channel channel, Episode episode, int startMillis) {
        XtreamM3uSource provider = fallbackProvider;
        if (provider != null) {
            return provider.getLabel(channel, episode, startMillis);
        }

        Uri baseUri = buildBaseUri();
        // An empty string, not null, signals that there is no base URI.
        if (baseUri == null) return "";

        Uri uriCandidate;
        // Query form: base/streaming/<timeshift path>?username&password&stream&start&duration.
        // Path form: base/timeshift/login/password/duration/start/<id>.ts.
        if (useStreamingEndpoint) {
            Uri.Builder pathAppend = baseUri.buildUpon().appendPath("streaming");
            pathAppend = pathAppend.appendPath(DisplayConstants.timeshiftPath.getValue());
            uriCandidate = pathAppend.appendQueryParameter("username", getUsername())
                    .appendQueryParameter("password", getPassword())
                    .appendQueryParameter("stream", channel.url)
                    .appendQueryParameter("start", TimeFormatter.formatTimestamp(episode.getStartMillis() + startMillis * 1000, timezone))
                    .appendQueryParameter("duration", String.valueOf(episode.getDuration() / 60))
                    .build();
        } else {
            Uri.Builder pathAppend = baseUri.buildUpon().appendPath("timeshift")
                    .appendPath(getUsername())
                    .appendPath(getPassword())
                    .appendPath(String.valueOf(episode.getDuration() / 60))
                    .appendPath(TimeFormatter.formatTimestamp(episode.getStartMillis() + startMillis * 1000, timezone))
                    .appendPath(channel.url + ".ts");
            uriCandidate = pathAppend.build();
        }

        return uriCandidate.toString();
    }

    /**
     * Returns the fallback's flag when present; otherwise returns whether the last load saw a
     * stream with availability 1.
     */
    @Override
    public boolean hasCatchup() {
        XtreamM3uSource provider = fallbackProvider;
        return provider != null ? provider.hasCatchup : hasActiveCategory;
    }

    /**
     * With a fixed host, only login and password are required; otherwise the settings URL must be
     * present as well.
     */
    @Override
    public boolean hasExtras() {
        return host != null
            ? getSettings().login != null && getSettings().pass != null
            : getSettings().login != null && getSettings().pass != null && getSettings().url != null;
    }

    /**
     * Returns the blocked status stored by authenticate, or null when none is stored.
     */
    @Override
    public String getTitle() {
        return errorMessage;
    }

    /**
     * Fetches movie details lazily for an item whose logo holds the Integer stream id set in
     * getEntries. A call within 1.5 seconds of the last fetch returns and leaves the id in place
     * for a later try. Once a fetch starts, logo is cleared, so a failed request is not retried.
     */
    @Override
    public void onSelect(VodItem item) {
        if (!authenticated) return;
        Object tag = item.logo;
        Integer const2 = tag instanceof Integer ? (Integer) tag : null;
        if (const2 != null) {
            int id = const2;
            long d = lastRefreshMillis;
            // If the last fetch was at 10,000 ms, a call at 11,500 returns and one at 11,501
            // proceeds.
            if (!(d + 1500L < System.currentTimeMillis() + RequestScheduler.clockOffsetMs)) return;
            if (buildBaseUri() == null) return;
            lastRefreshMillis = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            item.logo = null;

            try {
                VodApiClient.VodInfo info = new VodApiClient(this).getVodInfo(String.valueOf(id));
                if (info != null) {
                    item.info.categories = parseList(info.genre);
                    item.info.description = cleanValue(info.plot);
                    item.info.actors = parseList(info.cast);
                    item.info.directors = parseList(info.director);
                    item.info.year = parseYear(info.releaseDate);
                    // The poster is filled only when it is missing; genres, description, cast,
                    // directors and year are overwritten.
                    if (item.info.posterUrl == null) item.info.posterUrl = info.cover;
                    List<String> images = info.backdrops;
                    if (images != null) {
                        List<String> p = images;
                        if (p.isEmpty()) p = null;
                        if (p != null) {
                            // Only the first backdrop is kept, stored under "bdi".
                            item.putExtra("bdi", CollectionsKt.first(p));
                        }
                    }
                    String trailer = info.trailer;
                    if (trailer != null) {
                        item.putExtra("trl", trailer);
                    }
                }
            } catch (Exception e2) {
                RequestScheduler.INSTANCE.reportError(e2, null);
            }
        }
    }

    /**
     * Resolves the preferred format: the per-source "stt" attribute unless it is absent or "auto",
     * then the global format setting. Any result other than "hls", including null, gives "ts".
     */
    @Override
    public String getSubtitle(Channel channel) {
        String str = getSettings().attributes.get("stt");
        if (str != null) {
            String qm = !Intrinsics.areEqual(str, "auto") ? str : null;
            if (qm == null) {
                str = AppSettings.readSetting$default(AppSettings.formatSetting, false, 1, null);
            }
        } else {
            str = AppSettings.readSetting$default(AppSettings.formatSetting, false, 1, null);
        }

        if (str == null) {
            return "ts";
        }
        switch (str) {
            case "hls":
                return "hls";
            case "ts":
            default:
                return "ts";
        }
    }

    /**
     * Returns no channels while a blocked status is recorded, and switches to the fallback when
     * authentication fails or the live category list is empty. Otherwise it reads live streams
     * into Channels. Any exception is reported and gives an empty list.
     */
    @Override
    public List<Channel> load() {
        try {
            if (isRefreshable()) {
                return EmptyList.INSTANCE;
            } else if (!authenticate()) {
                return resolveFallback().load();
            }

            if (categories == null) {
                // Categories are fetched only on the first load that gets this far; later loads
                // reuse them.
                categories = VodApiClient.loadCategories(new VodApiClient(this), true, false, false, null, 14);
                if (categories.isEmpty()) {
                    return resolveFallback().load();
                }
            }

            this.hasActiveCategory = false;

            Map<String, Category> categoryMap = new HashMap<>();
            List<Channel> result = new ArrayList<>();
            // categoryMap and attrsMap are shared by every callback of one load, and attrsMap is
            // cleared per stream so it carries only GROUP_TITLE.
            Map<PlaylistParser.PlaylistTag, String> attrsMap = new HashMap<>();
            final class StreamHandler extends Lambda implements Function1 {
                StreamHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object p) {
                    StreamEntry entry = (StreamEntry) p;
                    String name = entry.title;
                    // hours is delayHours * 24, so 7 gives 168. This value feeds both
                    // maxDelayHours and archiveMs.
                    int hours = entry.delayHours * 24;
                    // Because hasActiveCategory becomes true here, the comparison runs at most
                    // once per load, against the value kept from earlier loads.
                    if (!hasActiveCategory && entry.availability == 1) {
                        hasActiveCategory = true;
                        if (maxDelayHours < hours) {
                            maxDelayHours = hours;
                        }
                    }
                    attrsMap.clear();
                    String groupName = null;
                    // A stream whose categoryId matches no category gets a null group title.
                    List<VodApiClient.Category> groups = categories;
                    if (groups != null) {
                        for (VodApiClient.Category group : groups) {
                            if (Intrinsics.areEqual(group.id, entry.categoryId)) {
                                groupName = group.name;
                                break;
                            }
                        }
                    }
                    attrsMap.put(PlaylistParser.PlaylistTag.GROUP_TITLE, groupName);
                    Category category = getOrCreateGroup(attrsMap, categoryMap);
                    Channel channel = new Channel();
                    // Sources whose settings timestamp is below this cutoff pass the stream id as
                    // the first argument of setNumber; newer ones pass null.
                    if (getSettings().added < 1618645516000L) {
                        channel.setNumber(String.valueOf(entry.streamId), name);
                    } else {
                        channel.setNumber(null, name);
                    }
                    if (entry.hasArchive) {
                        channel.putExtra("a", "1");
                    }
                    channel.name = name;
                    channel.category = category;
                    // The stream id, as text, is what getUrl and getLabel later insert into stream
                    // URLs.
                    channel.url = String.valueOf(entry.streamId);

                    String iconUrl = entry.iconUrl;
                    // Only absolute icon URLs beginning with "http" are kept, and they are stored
                    // in channel.description.
                    if (iconUrl != null && !StringsKt.isBlank(iconUrl) && StringsKt.contains(iconUrl, "://", false)
                            && StringsKt.startsWith(iconUrl, "http", false)) {
                        String description = app.http.JsonUtils.nullIfEmpty(iconUrl);
                        if (description != null) {
                            channel.description = description;
                        }
                    }
                    channel.epgTag = app.http.JsonUtils.nullIfEmpty(entry.posterUrl);
                    // hasArchive here comes from availability > 0, while the "a" extra above
                    // follows entry.hasArchive.
                    channel.hasArchive = entry.availability > 0;
                    if (hours > 0) {
                        // archiveMs keeps its default when hours is 0.
                        channel.archiveMs = JsonUtils.hoursToMillis(hours);
                    }
                    result.add(channel);
                    return Unit.INSTANCE;
                }
            }
            readStreams(new StreamHandler());

            return result;
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
            return new ArrayList<>();
        }
    }

    /**
     * With no folder, builds the root: a movies folder and a series folder, each with per-category
     * children. With a series folder, fetches its episodes and groups them into season folders
     * when they span two or more seasons. It delegates to the fallback, returns an empty list when
     * authentication fails, and rethrows anything else unchecked.
     */
    @Override
    public List<VodItem> getEntries(VodItem folder, MediaLibrary.LoadProgress progress) {
        try {
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B0;
            XtreamM3uSource provider = fallbackProvider;
            if (provider != null) {
                return provider.getEntries(folder, progress);
            } else if (!authenticate()) {
                return new ArrayList<>();
            }

            List entries;
            ArrayList<VodItem> result;
            if (folder == null) {
                result = new ArrayList<>();
                entries = result;
                Uri baseUri = buildBaseUri();
                ArrayList<VodItem> movies = new ArrayList<>();
                if (baseUri != null) {
                    VodApiClient client = new VodApiClient(this);
                    // An empty category list logs "no categories" and leaves the movies folder out
                    // entirely.
                    List<VodApiClient.Category> groups = VodApiClient.loadCategories(client, false, true, false, progress, 5);
                    if (!groups.isEmpty()) {
                        VodItem movieManager = new VodItem(null, NodeKind.Group);
                        String movieTitle = OttApplication.cache.get("vod-video");
                        // A cached "vod-video" title overrides the localized folder name.
                        movieManager.setTitle(movieTitle == null ? OttApplication.getInstance().getString(R.string.vod_folder_movies) : movieTitle);
                        movieManager.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0;
                        movies.add(movieManager);
                        // keep top-down structure
                        Map<String, VodItem> categoryNames = new HashMap<>();
                        for (VodApiClient.Category category : groups) {
                            VodItem group = new VodItem(movieManager, NodeKind.Group);
                            String s = category.name;
                            // A category without a name or id is skipped, and the group created
                            // for it is never attached.
                            if (s == null) {
                                continue;
                            }
                            group.setTitle(s);
                            String id = category.id;
                            if (id == null) {
                                continue;
                            }
                            categoryNames.put(id, group);
                            movieManager.children.add(group);
                        }

                        // streams is passed to JsonListLoader. After a failure, vodList still
                        // points at it, so whatever was parsed before the error is used.
                        ArrayList<VodApiClient.MediaInfo> streams = new ArrayList<>();
                        List vodList = streams;
                        try {
                            Uri apiUri = client.api.buildBaseUri();
                            if (apiUri == null) {
                                vodList = EmptyList.INSTANCE;
                            } else {
                                String url = apiUri.buildUpon()
                                        .appendPath(DisplayConstants.apiPath.getValue())
                                        .appendQueryParameter("username", client.api.getUsername())
                                        .appendQueryParameter("password", client.api.getPassword())
                                        .appendQueryParameter("action", DisplayConstants.vodStreamsAction.getValue())
                                        .toString();
                                HttpUtils.streamTo(HttpUtils.INSTANCE, url, null, false, null, null, null, new JsonListLoader(streams), 62);
                            }
                        } catch (Exception e3) {
                            progress.log.add(client.api.getSettings().name + ": vod streams: error (" + e3.getMessage() + ")");
                            RequestScheduler.INSTANCE.reportError(e3, null);
                            vodList = streams;
                        }

                        // Each movie goes under its category. Movies with no category id, an
                        // unknown category or an empty name are skipped, and a failure on one
                        // movie is reported without stopping the loop.
                        for (VodApiClient.MediaInfo info : (List<VodApiClient.MediaInfo>) vodList) {
                            try {
                                String s = info.categoryId;
                                if (s == null) continue;
                                VodItem output = categoryNames.get(s);
                                if (output == null) continue;
                                String id = app.http.JsonUtils.nullIfEmpty(info.name);
                                if (id == null) continue;
                                String type = String.valueOf(info.streamId);
                                VodItem item = new VodItem(output, NodeKind.Show);
                                item.info.title = id;
                                item.adult = info.adult;
                                item.info.posterUrl = info.icon;
                                // This Integer stream id is what onSelect later uses to fetch
                                // details.
                                item.logo = info.streamId;
                                String alt = info.containerExtension;
                                if (alt == null) alt = "mp4";
                                String ext = alt;
                                Uri.Builder path = baseUri.buildUpon()
                                        .appendPath("movie")
                                        .appendPath(getUsername()).appendPath(getPassword());
                                // The URL has the form base/movie/login/password/<id>.<ext>, with
                                // mp4 when no container extension is given, so stream 42 ends in
                                // "/42.mp4".
                                item.streamUrl = path.appendPath(type + "." + ext).build().toString();
                                output.children.add(item);

                                item.info.description = cleanValue(info.plot);
                                item.info.actors = parseList(info.cast);
                                item.info.directors = parseList(info.director);
                                item.info.categories = parseList(info.genre);
                                item.info.hashCache = info.added;
                                Integer year = info.year;
                                // A positive year field wins; otherwise the year is parsed from
                                // releaseDate.
                                item.info.year = (year != null && year > 0) ? year : parseYear(info.releaseDate);
                                String trailer = info.trailer;
                                if (trailer != null) {
                                    item.putExtra("trl", trailer);
                                }
                                Number rating = info.rating;
                                if (rating != null) {
                                    item.info.rating = rating.doubleValue();
                                }
                            } catch (Exception e2) {
                                RequestScheduler.INSTANCE.reportError(e2, null);
                            }
                        }
                    } else {
                        progress.log.add(getSettings().name + ": no categories");
                    }
                }
                result.addAll(movies);

                // The series requests start one second after the movie ones. An interrupt here
                // escapes through sneakyThrow.
                Thread.sleep(1000L);
                ArrayList<VodItem> series = new ArrayList<>();
                List<VodApiClient.Category> seriesGroups = VodApiClient.loadCategories(new VodApiClient(this), false, false, true, progress, 3);
                VodApiClient seriesClient = new VodApiClient(this);
                ArrayList<VodApiClient.SeriesDetails> seriesEntries = new ArrayList<>();
                List details = seriesEntries;
                try {
                    Uri apiUri = buildBaseUri();
                    if (apiUri == null) {
                        details = EmptyList.INSTANCE;
                    } else {
                        String url = apiUri.buildUpon()
                                .appendPath(DisplayConstants.apiPath.getValue())
                                .appendQueryParameter("username", getUsername())
                                .appendQueryParameter("password", getPassword())
                                .appendQueryParameter("action", DisplayConstants.seriesAction.getValue())
                                .toString();
                        // On failure, details still points to seriesEntries, so series parsed
                        // before the error are kept.
                        HttpUtils.streamTo(HttpUtils.INSTANCE, url, null, false, null, null, null, new ItemListReader(seriesEntries, seriesClient), 62);
                    }
                } catch (Exception e4) {
                    progress.log.add(seriesClient.api.getSettings().name + ": vod streams: error (" + e4.getMessage() + ")");
                    RequestScheduler.INSTANCE.reportError(e4, null);
                }

                // The series folder is built only when at least one series came back; series
                // categories alone are not enough.
                if (!details.isEmpty()) {
                    // keep top-down structure as well
                    VodItem shareManager = new VodItem(null, NodeKind.Group);
                    String seriesTitle = OttApplication.cache.get("vod-series");
                    shareManager.setTitle(seriesTitle == null ? OttApplication.getInstance().getString(R.string.vod_folder_series) : seriesTitle);
                    shareManager.icon = icon;
                    series.add(shareManager);

                    Map<String, VodItem> categoryNames = new HashMap<>();
                    for (VodApiClient.Category category : seriesGroups) {
                        VodItem group = new VodItem(shareManager, NodeKind.Group);
                        String name = app.http.JsonUtils.nullIfEmpty(category.name);
                        if (name == null) {
                            continue;
                        }
                        group.setTitle(name);
                        String id = category.id;
                        if (id == null) {
                            continue;
                        }
                        categoryNames.put(id, group);
                        shareManager.children.add(group);
                    }

                    for (VodApiClient.SeriesDetails it : (List<VodApiClient.SeriesDetails>) details) {
                        String containerExt = it.categoryId;
                        if (containerExt == null) {
                            continue;
                        }
                        VodItem manager = categoryNames.get(containerExt);
                        // A series with an unknown category is placed directly in the series
                        // folder, unlike movies, which are dropped. Each one is a DeferredGroup
                        // whose playlistUrl holds the id read by the folder branch below.
                        VodItem item = new VodItem((manager != null) ? manager : shareManager, NodeKind.DeferredGroup);
                        item.playlistUrl = it.seriesId;
                        String title = app.http.JsonUtils.nullIfEmpty(it.name);
                        if (title == null) {
                            continue;
                        }
                        item.info.title = title;
                        item.info.posterUrl = it.cover;
                        item.info.description = cleanValue(it.plot);
                        item.info.actors = parseList(it.cast);
                        item.info.directors = parseList(it.director);
                        item.info.categories = parseList(it.genre);
                        Integer year = it.year;
                        item.info.year = (year != null && year > 0) ? year : parseYear(it.releaseDate);
                        List<String> useLifetime = it.backdrop;
                        if (useLifetime != null) {
                            List<String> p = useLifetime;
                            if (p.isEmpty()) p = null;
                            if (p != null) {
                                item.putExtra("bdi", CollectionsKt.first(p));
                            }
                        }
                        String url = it.trailer;
                        if (url != null) {
                            item.putExtra("trl", url);
                        }
                        Number rating = it.rating;
                        if (rating != null) {
                            item.info.rating = rating.doubleValue();
                        }
                        // lastModified is parsed into hashCache, which becomes 0 when the text is
                        // not a number.
                        String episodesCount = it.lastModified;
                        if (episodesCount != null) {
                            item.info.hashCache = app.http.JsonUtils.parseInt(episodesCount, 0);
                        }

                        ((manager != null) ? manager : shareManager).children.add(item);
                    }
                } else {
                    progress.log.add(getSettings().name + ": no categories");
                }
                result.addAll(series);
            } else {
                Object seriesId = folder.playlistUrl;
                if (seriesId != null) {
                    // playlistUrl must hold an Integer here, or the cast throws
                    // ClassCastException.
                    int id = (Integer) seriesId;
                    Uri baseUri = buildBaseUri();
                    if (baseUri == null) {
                        entries = new ArrayList<>();
                    } else {
                        result = new ArrayList<>();
                        entries = result;
                        String json = HttpUtils.fetchText(HttpUtils.INSTANCE, baseUri.buildUpon()
                                .appendPath(DisplayConstants.apiPath.getValue())
                                .appendQueryParameter("username", getUsername())
                                .appendQueryParameter("password", getPassword())
                                .appendQueryParameter("action", DisplayConstants.seriesInfoAction.getValue())
                                .appendQueryParameter("series_id", String.valueOf(id))
                                .toString(), null, 2);
                        // The response must be a JSON object; one without "info" yields an empty
                        // result.
                        JSONObject object = new JSONObject(json);
                        JSONArray seasons = object.optJSONArray("seasons");
                        JSONObject info = object.optJSONObject("info");
                        if (info == null) {
                            entries = EmptyList.INSTANCE;
                        } else {
                            JSONArray episodeArray = object.optJSONArray("episodes");
                            JSONObject episodeMap = object.optJSONObject("episodes");
                            // Episodes come either as an array of season arrays, each given season
                            // index 0, or as an object keyed by season number. In the keyed form,
                            // key "2" becomes the default season 2.
                            if (episodeArray != null) {
                                int length = episodeArray.length();
                                for (int i = 0; i < length; i++) {
                                    addSeriesEpisodes(episodeArray.getJSONArray(i), baseUri, info, 0, info.optString("cover"), result, seasons);
                                }
                            } else if (episodeMap != null) {
                                Iterator<String> keys = episodeMap.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    addSeriesEpisodes(episodeMap.getJSONArray(key), baseUri, info, app.http.JsonUtils.parseInt(key, 0),
                                            info.optString("cover"), result, seasons);
                                }
                            }
                            if (!result.isEmpty()) {
                                // TreeMap keeps seasons ascending, so season 0 episodes come
                                // first, followed by seasons 1, 2 and so on.
                                TreeMap<Integer, ArrayList<VodItem>> bySeason = new TreeMap<>();
                                for (VodItem episode : result) {
                                    Integer season = episode.info.seasonNumber;
                                    ArrayList<VodItem> list = bySeason.get(season);
                                    if (list == null) {
                                        list = new ArrayList<>();
                                        bySeason.put(season, list);
                                    }
                                    list.add(episode);
                                }
                                // one folder per season, episodes without a season stay at the top
                                if (bySeason.size() >= 2) {
                                    ArrayList<VodItem> grouped = new ArrayList<>();
                                    for (Map.Entry<Integer, ArrayList<VodItem>> entry : bySeason.entrySet()) {
                                        int season = entry.getKey();
                                        ArrayList<VodItem> value = entry.getValue();
                                        if (season == 0) {
                                            grouped.addAll(value);
                                            continue;
                                        }
                                        VodItem seasonFolder = new VodItem(null, NodeKind.Group);
                                        seasonFolder.setTitle(OttApplication.getInstance()
                                                .getString(R.string.player_episode_details_season) + " " + season);
                                        seasonFolder.icon = icon;
                                        seasonFolder.children.addAll(value);
                                        for (VodItem episode : value) {
                                            // Each episode is re-parented to its season folder,
                                            // while the folder itself has a null parent.
                                            episode.parent = seasonFolder;
                                        }
                                        grouped.add(seasonFolder);
                                    }
                                    // With fewer than two distinct seasons, entries stays the flat
                                    // episode list.
                                    entries = grouped;
                                }
                            }
                        }
                    }
                } else {
                    entries = EmptyList.INSTANCE;
                }
            }
            return entries;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean isSpecialSource() {
        return false;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One live stream as produced by StreamInfoReader and consumed by the load callback.
     */
    public static final class StreamEntry {
        public boolean hasArchive;
        public int availability;
        public int streamId;
        public String iconUrl;
        public String posterUrl;
        public String categoryId;
        public String title;
        public int delayHours;

        /**
         * Mask bits reset arguments: 2 resets streamId, 32 availability, 64 delayHours and 128
         * hasArchive. Bit 1 sets title to "" instead of null. iconUrl, posterUrl and categoryId
         * always start null.
         */
        public StreamEntry(String title, int streamId, String iconUrl, String posterUrl, String categoryId, int availability, int delayHours, boolean hasArchive, int mask) {
            if ((mask & 2) != 0) streamId = 0;
            if ((mask & 32) != 0) availability = 0;
            if ((mask & 64) != 0) delayHours = 0;
            if ((mask & 128) != 0) hasArchive = false;
            this.title = (mask & 1) != 0 ? "" : null;
            this.streamId = streamId;
            this.iconUrl = null;
            this.posterUrl = null;
            this.categoryId = null;
            this.availability = availability;
            this.delayHours = delayHours;
            this.hasArchive = hasArchive;
        }

        /**
         * Equivalent to mask 255, so every field starts at its empty default.
         */
        public StreamEntry() {
            this(null, 0, null, null, null, 0, 0, false, 255);
        }
    }
}
