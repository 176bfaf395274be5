/*
 * Loads a provider's channel list from a playlist URL. It opens a reader from a compressed disk
 * cache or over HTTP, trying the primary URL and then any alternate hosts, and sniffs the first
 * 1000 characters to choose a parser. The parser's header callback fills provider-wide fields:
 * catchup format and hours, EPG URLs, logo base, connection limit, billing and refresh interval.
 * Its entry callback builds Channel objects from each entry's tags and drops VOD entries while
 * flagging them. getLabel, getArchiveHours, defaultInfo and getTags read those fields afterwards,
 * so load must run first for them to reflect the playlist header.
 */
package app.iptv;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.actions.AppSignatures;
import app.actions.Hash;
import app.actions.ChannelManager;
import app.background.tasks.ChannelRepository;
import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.epg2.LoadContext;
import app.http.Compressor;
import app.http.RequestScheduler;
import app.http.SnappyCodec;
import app.net.HttpUtils;
import app.player3.OttApplication;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;
import app.playback.StreamUrlBuilder;
import app.settings.AppSettings;
import app.settings.CodecUtils;
import app.settings.StringUtils;
import app.settings.ViewUtils;
import app.sync.EntryStore;
import app.template.Placeholder;
import app.template.PlaylistParser;
import app.template.ServiceListParser;
import app.template.XmlItemsParser;
import app.template.PlaylistParser.PlaylistTag;
import app.template.TitleParser;
import app.template.UrlFormat;
import app.http.JsonUtils;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Most mutable fields start null, false or -1 and are filled by the header and entry handlers
 * inside load, so a fresh instance answers with constructor values or fallbacks.
 */
public class PlaylistProvider extends PlaylistSource {
    public final Integer defaultConnections;
    public final List<String> staticSources;
    public Integer maxConnections;
    public Integer billedUntil;
    public String billedMessage;
    /**
     * Stays -1 until a playlist header carries a positive refresh value; getSortOrder returns it
     * unchanged.
     */
    public int refreshMinutes = -1;
    public String catchupSource;
    public List<String> epgUrls;
    public String currentHost;
    public Integer formatOverride;
    public boolean hasCatchup;
    public String logoBase;
    public Double catchupHours;
    public UrlFormat defaultCatchup;
    public boolean vodDetected;
    public StreamUrlBuilder resolver = null;

    // Set bits of defaultsMask select the default value for the matching argument.
    public PlaylistProvider(Integer defaultConnections, List<String> staticSources, StreamUrlBuilder builder, Integer fmt, int defaultsMask) {
        super();
        // Example: defaultsMask 9 (bits 1 and 8) drops defaultConnections to null and forces
        // formatOverride to 1, while staticSources and builder are kept.
        this.defaultConnections = (defaultsMask & 1) != 0 ? null : defaultConnections;
        this.staticSources = (defaultsMask & 2) != 0 ? null : staticSources;
        this.resolver = (defaultsMask & 4) != 0 ? null : builder;
        // Bit 8 yields 1, not null, so getFormatOverride returns 1 and load skips content
        // sniffing.
        this.formatOverride = (defaultsMask & 8) != 0 ? Integer.valueOf(1) : fmt;
    }

    @Override
    public int getBaseValue() {
        // The header's max-connections value wins, then the constructor default, then 1.
        return this.maxConnections != null ? this.maxConnections.intValue() : this.defaultConnections != null ? this.defaultConnections.intValue() : 1;
    }

    public String getGroupTitle(EnumMap<PlaylistTag, String> enumMap) {
        return JsonUtils.nullIfBlank(enumMap.get(PlaylistTag.GROUP_TITLE));
    }

    /**
     * Returning an empty list makes openPlaylistReader try only the primary URL; overriding this
     * adds fallback hosts.
     */
    public List<String> getAlternateHosts() {
        return EmptyList.INSTANCE;
    }

    /**
     * Zero tells load to detect the format from the URL and the first characters of the body.
     */
    public int getFormatOverride() {
        return this.formatOverride != null ? this.formatOverride.intValue() : 0;
    }

    public BufferedReader openPlaylistReader(String primaryUrl) {
        // The disk cache is read and written only when this settings attribute equals "-1".
        boolean useCache = Intrinsics.areEqual(getSettings().attributes.get(""), "-1");
        if (useCache) {
            String cached = null;
            File cacheDir = OttApplication.getInstance().getCacheDir();
            // The file name is the settings id plus ".playlist" in the app cache directory, the
            // same file cachePlaylist writes.
            File f = new File(cacheDir, getSettings().id + ".playlist");
            if (f.exists()) {
                try {
                    byte[] compressed = kotlin.io.FilesKt.readBytes(f);
                    byte[] decompressed = Compressor.decompress(SnappyCodec.INSTANCE, compressed);
                    // A read or decompression failure is swallowed and leaves cached null, so
                    // control falls through to the network.
                    cached = decompressed != null ? new String(decompressed, Charsets.UTF_8) : null;
                } catch (Exception ignored) {
                }
            }
            // An empty cached body counts as a miss.
            if (cached != null && cached.length() > 0) {
                StringReader sr = new StringReader(cached);
                return new BufferedReader(sr);
            }
        }

        ArrayList<String> urls = CollectionsKt.arrayListOf(primaryUrl);
        List<String> alt = getAlternateHosts();
        // An empty list becomes null so the host loop is skipped.
        if (!(!alt.isEmpty())) alt = null;
        if (alt != null) {
            for (String host : alt) {
                String scheme = StringsKt.substringBefore(primaryUrl, "://", primaryUrl);
                String path = StringsKt.substringAfter(StringsKt.substringAfter(primaryUrl, "://", primaryUrl), '/', "");
                String entry = StringsKt.contains(host, "://", false) ? host + "/" + path : scheme + "://" + host + "/" + path;
                urls.add(entry);
            }
        }

        BufferedReader reader = null;
        for (String url : urls) {
            try {
                // A fresh header map is built for every attempt; a User-Agent is only added when
                // the settings attribute is present.
                java.util.HashMap<String, String> headers = new java.util.HashMap<>();
                String ua = getSettings().attributes.get("");
                if (ua != null) headers.put("User-Agent", ua);
                int maxSizeMb = AppSettings.getInt(AppSettings.TIMEOUT_SETTING, false, 1, null);
                // A positive setting value is passed as a limit to openReader; zero or less passes
                // null.
                reader = HttpUtils.openReader(HttpUtils.INSTANCE, url, headers, false, maxSizeMb > 0 ? Integer.valueOf(maxSizeMb) : null, 4);
                // With caching on, the whole body is drained into memory, written to the cache and
                // then served from a StringReader, so the network stream is read only once.
                if (reader != null && useCache) {
                    StringWriter sw = new StringWriter();
                    char[] buf = new char[8192];
                    int n;
                    while ((n = reader.read(buf)) >= 0) sw.write(buf, 0, n);
                    String body = sw.toString();
                    reader.close();
                    cachePlaylist(body);
                    StringReader sr = new StringReader(body);
                    reader = new BufferedReader(sr);
                }
                currentHost = StringsKt.substringBefore(StringsKt.substringAfter(url, "://", url), "/", StringsKt.substringAfter(url, "://", url));
            } catch (Exception ignored) {
                // Any exception on this URL discards the reader and moves on to the next
                // candidate.
                reader = null;
            }
            if (reader != null) break;
        }
        // Null when every candidate failed.
        return reader;
    }

    public Uri getPlaylistUri() {
        String raw = getSettings().url;
        if (raw == null) return null;
        StringDecoder.decode(-5947239746525623864L);
        // Unless the raw URL already contains a certain encoded marker, it is extended through
        // CodecUtils.appendValue before parsing; a null settings URL yields null.
        return Uri.parse(!StringsKt.contains(raw, StringDecoder.decode(-5947239763705493048L), false)
                ? CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), raw) : raw);
    }

    public boolean filterEntry(Channel channel, Map<PlaylistTag, String> attrs) {
        String url = channel.url;
        if (url == null) return true;
        boolean isMovie = StringsKt.contains(url, "/movie/", false);
        if (!isMovie) isMovie = StringsKt.contains(url, "/movies/", false);
        if (!isMovie) isMovie = StringsKt.contains(url, "/series/", false);
        if (!isMovie) {
            if (Intrinsics.areEqual(attrs.get(PlaylistTag.TYPE), "movie")) isMovie = true;
            else if (Intrinsics.areEqual(attrs.get(PlaylistTag.TYPE), "series")) isMovie = true;
            else {
                // The query string is removed first, so "a.mp4?token=1" still matches a video
                // extension.
                String stripped = StringsKt.substringBefore(url, "?", url);
                for (String extension : M3uParser.videoExtensions) {
                    if (StringsKt.endsWith(stripped, extension, true)) {
                        isMovie = true;
                        break;
                    }
                }
            }
        }

        if (isMovie) { vodDetected = true; return false; }
        return true;
    }

    public final void cachePlaylist(String content) {
        // Blank content is not cached, and any write failure is ignored, so caching never
        // interrupts loading.
        if (StringsKt.isBlank(content)) return;
        try {
            File cacheDir = OttApplication.getInstance().getCacheDir();
            File f = new File(cacheDir, getSettings().id + ".playlist");
            kotlin.io.FilesKt.writeBytes(f, Compressor.compress(SnappyCodec.INSTANCE, content.getBytes(Charsets.UTF_8)));
        } catch (Exception ignored) {
        }
    }

    @Override
    public AccountInfo defaultInfo() {
        // A billedUntil of null or 0 is reported as null.
        return new AccountInfo(false, (this.billedUntil != null ? this.billedUntil.intValue() : 0) != 0 ? this.billedUntil : null, null, this.billedMessage, 5);
    }

    @Override
    public double getArchiveHours() {
        double result;
        if (getSettings().attributes.get("") != null) {
            String val = getSettings().attributes.get("");
            // The attribute is read as days and converted to hours, e.g. "3" gives 72.0; a
            // non-numeric value makes parseDouble throw NumberFormatException.
            result = 24 * (val != null ? Double.parseDouble(val) : 0);
        } else {
            Double h = this.catchupHours;
            // Without the attribute, the hours gathered from the playlist are used, or 72 when
            // none were found.
            result = h != null ? h.doubleValue() : 72.0d;
        }
        return result;
    }

    @Override
    public int getSortOrder() {
        return this.refreshMinutes;
    }

    @Override
    public String getUrl(Channel c) {
        String r = this.resolver != null ? this.resolver.buildBaseUrl(c) : null;
        // A resolver result takes priority; otherwise the channel URL has its placeholders
        // expanded with the settings and zero start and end times.
        return r != null ? r : expandPlaceholders(c.url, new Placeholder.PlaceholderArgs(getSettings(), 0, 0, 6));
    }

    @Override
    public List<String> getTags(LoadContext ctx) {
        HashSet<String> set = new HashSet<>();
        // A HashSet merges the constructor sources with the header's EPG URLs, so duplicates
        // appear once, in no fixed order.
        set.addAll(this.staticSources != null ? this.staticSources : EmptyList.INSTANCE);
        set.addAll(this.epgUrls != null ? this.epgUrls : EmptyList.INSTANCE);
        return CollectionsKt.toList(set);
    }

    @Override
    public String getLabel(Channel channel, Episode epg, int offsetMs) {
        String r = this.resolver != null ? this.resolver.buildUrl(channel, epg, offsetMs) : null;
        if (r != null) return r;

        // The catchup format is taken from the channel's extra, then from a settings attribute,
        // then from the playlist header default.
        UrlFormat catchupFmt = UrlFormat.lookup.find(channel.extras.get(""));
        if (catchupFmt == null) {
            catchupFmt = UrlFormat.lookup.find(getSettings().attributes.get(""));
            if (catchupFmt == null) {
                catchupFmt = this.defaultCatchup;
            }
        }

        String sourceOverride = channel.extras.get("");
        String effectiveSource = sourceOverride != null ? sourceOverride : this.catchupSource;
        // A source without '/' is dropped unless the format is Append. Example: "?utc={utc}" is
        // kept and appended under Append, but is ignored under any other format.
        if (effectiveSource != null && !StringsKt.contains(effectiveSource, '/', false) && catchupFmt != UrlFormat.Append) {
            effectiveSource = null;
        }

        String baseUrl = channel.url;
        // The programme start is shifted by offsetMs, summed as long and then truncated to int.
        int utcStart = (int) ((long) epg.startSeconds + (long) offsetMs);
        int utcEnd = epg.endSeconds;

        Placeholder.PlaceholderArgs args = new Placeholder.PlaceholderArgs(getSettings(), utcStart, utcEnd);
        UrlFormat fmt = (catchupFmt != null) ? catchupFmt : UrlFormat.Default;

        // Append concatenates the channel URL and the source; other formats use the source instead
        // of the channel URL when one is present.
        String finalUrl = catchupFmt == UrlFormat.Append
                ? ViewUtils.concat(baseUrl, effectiveSource)
                : (effectiveSource != null ? effectiveSource : baseUrl);

        // A Default format with no source falls back to Shift.
        if (fmt == UrlFormat.Default && effectiveSource == null) {
            fmt = UrlFormat.Shift;
        }

        // Placeholders are expanded both before and after the rewrite, so placeholders that the
        // rewrite inserts are filled too.
        String expanded = expandPlaceholders(finalUrl, args);
        if (expanded == null) return null;

        // Append URLs are already complete and skip the format rewrite.
        if (fmt != UrlFormat.Append) {
            UrlFormat.StreamRequest req = new UrlFormat.StreamRequest(effectiveSource, getSettings(), utcStart);
            expanded = fmt.rewrite(expanded, req);
        }

        return expandPlaceholders(expanded, args);
    }

    @Override
    public boolean hasCatchup() {
        return this.hasCatchup;
    }

    @Override
    public boolean hasExtras() {
        // True whenever the settings carry a URL, whether or not the playlist loads.
        return getPlaylistUri() != null;
    }

    @Override
    public List<Channel> load() throws XmlPullParserException {
        try {
            Uri uri = getPlaylistUri();
            String playlistUrl = uri != null ? uri.toString() : null;
            // No URL, no reader, or an undetected format each give an empty list rather than null.
            if (playlistUrl == null) return new ArrayList<>();

            BufferedReader reader = openPlaylistReader(playlistUrl);
            if (reader == null) return new ArrayList<>();

            // The 1024-character mark covers the 1000-character read, so reset rewinds the reader
            // and the parser sees the stream from its start.
            reader.mark(1024);
            char[] buf = new char[1000];
            reader.read(buf);
            String head = new String(buf);
            reader.reset();

            boolean isXml = StringsKt.startsWith(head, "<?xml", true);
            boolean knownExtension = false;
            for (String extension : M3uParser.playlistExtensions) {
                if (StringsKt.endsWith(playlistUrl, extension, true)) {
                    knownExtension = true;
                    break;
                }
            }
            // An XML head counts as a key/value list only if every one of these tags occurs in it.
            boolean hasListTags = isXml;
            if (hasListTags) {
                Iterator tags = SequencesKt.sequenceOf(new String[]{"list", "item", "key", "value"}).iterator();
                while (tags.hasNext()) {
                    if (!StringsKt.contains(head, "<" + (String) tags.next() + ">", false)) {
                        hasListTags = false;
                        break;
                    }
                }
            }
            // The format override wins. Otherwise the checks run in order and the first match
            // picks the parser code used by the switch below. Example: a URL ending in ".txt" that
            // matched nothing earlier gives 4; a body containing "#EXTINF:" as a last resort gives
            // 1; nothing matching gives 0.
            int fmt = getFormatOverride() > 0 ? getFormatOverride()
                    : (StringsKt.startsWith(head, "", false) || knownExtension) ? 1
                    : isXml && StringsKt.contains(head, "<items>", true) && StringsKt.contains(head, "<category>", true) ? 2
                    : isXml && StringsKt.contains(head, "", true) && StringsKt.contains(head, "", true) ? 3
                    : StringsKt.endsWith(playlistUrl, "", true) || StringsKt.contains(head, "<trackList>", false) && StringsKt.contains(head, "<track>", false) ? 8
                    : hasListTags ? 7
                    : StringsKt.endsWith(playlistUrl, ".txt", true) ? 4
                    : StringsKt.endsWith(playlistUrl, "", true) || StringsKt.contains(head, "#SERVICE ", false) ? 6
                    : StringsKt.contains(head, "#EXTINF:", false) ? 1 : 0;

            if (fmt == 0) return new ArrayList<>();

            // One map serves every entry, so getOrCreateGroup reuses the same Category for
            // repeated group names.
            java.util.HashMap<String, Category> categoryMap = new java.util.HashMap<>();
            ArrayList<Channel> result = new ArrayList<>();
            // Set when any entry carries its own catchup tags; after parsing, it decides whether
            // header-level catchup is spread to all channels.
            BooleanRef foundArchive = new BooleanRef();

            // Applies the playlist header's attributes to this provider's fields; it may run
            // before any entry is delivered.
            final class HeaderHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    Map<PlaylistTag, String> attrs = (Map<PlaylistTag, String>) o;
                    // The header's catchup tag wins, then catchup-type, and otherwise the previous
                    // default is kept.
                    UrlFormat fmt = UrlFormat.lookup.find(attrs.get(PlaylistTag.HEAD_CATCHUP));
                    if (fmt == null) {
                        fmt = UrlFormat.lookup.find(attrs.get(PlaylistTag.HEAD_CATCHUP_TYPE));
                        if (fmt == null) fmt = defaultCatchup;
                    }
                    defaultCatchup = fmt;

                    // Because hasCatchup is itself one of the terms, it never turns false again
                    // once set.
                    boolean catchupOn = getSettings().attributes.get("") != null
                            || JsonUtils.parseInt(getSettings().attributes.get(""), 0) > 0
                            || defaultCatchup != null
                            || attrs.containsKey(PlaylistTag.HEAD_CATCHUP_DAYS)
                            || attrs.containsKey(PlaylistTag.HEAD_CATCHUP_TIME)
                            || hasCatchup;
                    hasCatchup = catchupOn;

                    // Merges header days and seconds into catchupHours, keeping the largest value
                    // seen.
                    accumulateCatchup(
                            PlaylistProvider.this,
                            attrs.get(PlaylistTag.HEAD_CATCHUP_DAYS),
                            attrs.get(PlaylistTag.HEAD_CATCHUP_TIME)
                    );


                    String epgRaw = attrs.get(PlaylistTag.HEAD_URL_TVG);
                    boolean isEmpty = epgRaw == null || StringsKt.isBlank(epgRaw);
                    List<String> epgList;
                    // A blank or ".zip" EPG URL gives no list; commas are split before semicolons.
                    // Example: "a.xml,b.xml" gives two URLs.
                    if (isEmpty || StringsKt.endsWith(epgRaw, ".zip", false)) {
                        epgList = null;
                    } else if (StringsKt.contains(epgRaw, ',', false)) {
                        epgList = StringsKt.split(epgRaw, new char[]{','}, false, 0);
                    } else {
                        epgList = StringsKt.contains(epgRaw, ';', false) ? StringsKt.split(epgRaw, new char[]{';'}, false, 0) : Collections.singletonList(epgRaw);
                    }


                    // Overwrites any earlier list, including with null.
                    epgUrls = epgList;

                    String logoRaw = attrs.get(PlaylistTag.HEAD_URL_LOGO);
                    logoBase = JsonUtils.nullIfBlank(logoRaw);

                    catchupSource = attrs.get(PlaylistTag.HEAD_CATCHUP_SOURCE);


                    String maxConn = attrs.get(PlaylistTag.HEAD_MAX_CONN);
                    // A non-numeric value gives null, so getBaseValue falls back to the
                    // constructor default.
                    maxConnections = maxConn != null ? StringsKt.toIntOrNull(maxConn) : null;

                    String billTill = attrs.get(PlaylistTag.HEAD_BILLED_TILL);
                    if (billTill != null) {
                        billedUntil = Integer.valueOf(JsonUtils.parseInt(billTill, 0));
                    }

                    String billMsg = attrs.get(PlaylistTag.HEAD_BILLED_MSG);
                    if (billMsg != null) billedMessage = billMsg;

                    String refreshTime = attrs.get(PlaylistTag.HEAD_REFRESH);
                    if (refreshTime != null) {
                        Number refresh = JsonUtils.parseInt(refreshTime, 0) > 0
                                ? JsonUtils.parseInt(refreshTime, 0)
                                : null;
                        if (refresh != null) {
                            // Large values are taken as seconds, small ones as hours; the result is in minutes.
                            int val = refresh.intValue();
                            // Worked examples: 3600 gives 60, 6 gives 360 and 100 stays 100. For
                            // 300, the result 5 is raised to the floor of 10 on the next line.
                            val = val >= 300 ? val / 60 : val <= 24 ? val * 60 : val;
                            refreshMinutes = Math.max(10, val);
                        }
                    }
                    return Unit.INSTANCE;
                }

                public HeaderHandler() {
                    super(1);
                }
            }

            // Builds one Channel per playlist entry from its tags and URL; entries without a NAME
            // tag are skipped.
            final class EntryHandler extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object u) {
                    Map<PlaylistTag, String> attrs = (Map<PlaylistTag, String>) o;
                    String url = (String) u;
                    String name = attrs.get(PlaylistTag.NAME);
                    if (name == null) return Unit.INSTANCE;

                    PlaylistProvider parser = PlaylistProvider.this;

                    // Catchup is on when any catchup-related tag is present and none of
                    // catchup-days, tvg-rec, catchup-enable or timeshift is exactly "0". Example:
                    // tvg-rec="0" disables it even when a catchup tag exists.
                    boolean hasCatchupTag = (
                            (
                                    ((attrs.containsKey(PlaylistTag.CATCHUP)
                                            || attrs.containsKey(PlaylistTag.CATCHUP_TYPE)
                                            || attrs.containsKey(PlaylistTag.CATCHUP_DAYS)
                                            || attrs.containsKey(PlaylistTag.CATCHUP_SOURCE)
                                            || attrs.containsKey(PlaylistTag.CATCHUP_TIME)
                                            || attrs.containsKey(PlaylistTag.TVG_REC)
                                            || Intrinsics.areEqual(attrs.get(PlaylistTag.CATCHUP_ENABLE), "1")
                                            || attrs.containsKey(PlaylistTag.TIMESHIFT)

                                    )
                                            &&
                                            !Intrinsics.areEqual(
                                                    attrs.get(PlaylistTag.CATCHUP_DAYS),
                                                    "0")
                                    ) &&
                                    !Intrinsics.areEqual(attrs.get(PlaylistTag.TVG_REC), "0")) &&
                            !Intrinsics.areEqual(attrs.get(PlaylistTag.CATCHUP_ENABLE), "0")
                    ) &&
                            !Intrinsics.areEqual(attrs.get(PlaylistTag.TIMESHIFT), "0");

                    // The archive depth comes from catchup-days, then timeshift, then tvg-rec; a
                    // tvg-rec of "1" is treated as a flag and gives no days. Example: tvg-rec="7"
                    // gives 7 days.
                    String daysStr = attrs.get(PlaylistTag.CATCHUP_DAYS);
                    if (daysStr == null) {
                        daysStr = attrs.get(PlaylistTag.TIMESHIFT);
                        if (daysStr == null) {
                            daysStr = attrs.get(PlaylistTag.TVG_REC);
                            daysStr = daysStr == null || Intrinsics.areEqual(daysStr, "1") ? null : daysStr;
                        }
                    }
                    if (hasCatchupTag) {
                        parser.hasCatchup = true;
                        foundArchive.element = true;
                        accumulateCatchup(parser, daysStr, attrs.get(PlaylistTag.CATCHUP_TIME));
                    }

                    PlaylistProvider parser2 = PlaylistProvider.this;
                    // UriSearchProvider instances never set an EPG name from tvg-name.
                    String epgName = (parser2 instanceof UriSearchProvider) ? null : attrs.get(PlaylistTag.TVG_NAME);
                    Category cat = parser2.getOrCreateGroup(attrs, categoryMap);
                    String logo = JsonUtils.nullIfBlank(attrs.get(PlaylistTag.TVG_LOGO));
                    // Logos ending in '/' are discarded; relative logos are joined with the
                    // header's logo base, while absolute ones or those with no base are kept as
                    // they are.
                    logo = (logo == null || StringsKt.endsWith(logo, '/', false))
                            ? null
                            : (logoBase == null || StringsKt.contains(logo, "://", false))
                            ? logo
                            : (StringUtils.appendTwo(new StringBuilder(), logoBase, logo));
                    Channel ch = new Channel();
                    ch.setNumber(attrs.get(PlaylistTag.CH_ID), name);
                    ch.name = name;
                    ch.setEpgName(epgName);
                    ch.category = cat;

                    String playlistUrl = null;
                    // Without an HTTP headers tag, a URL such as "u|User-Agent=X&Referer=Y" is
                    // split: the channel URL becomes "u", "ua" gets "X", and "http-h" keeps the
                    // whole "User-Agent=X&Referer=Y". The key is compared case-insensitively.
                    if (attrs.get(PlaylistTag.HTTP_HEADERS) == null && StringsKt.contains(url, '|', false)) {
                        playlistUrl = StringsKt.substringBefore(url, '|', url);
                        String headerStr = StringsKt.substringAfter(url, '|', url);
                        List<String> parts = StringsKt.split(headerStr, new char[]{'&'}, false, 0);
                        for (String part : parts) {
                            if (StringsKt.contains(part, '=', false)) {
                                List<String> kv = StringsKt.split(part, new char[]{'='}, false, 0);
                                String key = kv.get(0);
                                // For a part such as "a=b=c", only "b" is taken as the value.
                                String value = kv.get(1);
                                String keyLower = key.length() == 0 ? key : key.toLowerCase(Locale.getDefault());
                                if (Intrinsics.areEqual(keyLower, "user-agent")) {
                                    ch.putExtra("ua", value);
                                }
                            }
                        }
                        ch.putExtra("http-h", headerStr);
                    } else {
                        playlistUrl = url;
                    }

                    ch.url = playlistUrl;

                    String epgTag = attrs.get(PlaylistTag.TVG_ID);
                    ch.epgTag = epgTag != null ? epgTag : attrs.get(PlaylistTag.CH_ID);

                    // Only an absolute logo URL starting with "http" is copied into the
                    // description.
                    if (logo != null && !StringsKt.isBlank(logo) && StringsKt.contains(logo, "://", false) && StringsKt.startsWith(logo, "http", false)) {
                        String resolved = JsonUtils.nullIfBlank(logo);
                        if (resolved != null) ch.description = resolved;
                    }

                    // May be set to true for every channel after parsing when only the header
                    // enabled catchup.
                    ch.hasArchive = hasCatchupTag;

                    PlaylistProvider parser3 = PlaylistProvider.this;
                    UrlFormat fmt = UrlFormat.lookup.find(attrs.get(PlaylistTag.CATCHUP_TYPE));
                    UrlFormat catchupType = UrlFormat.lookup.find(attrs.get(PlaylistTag.CATCHUP));
                    String timeshiftVal = attrs.get(PlaylistTag.TIMESHIFT);
                    String catchupAlias;
                    // The alias comes from catchup-type, then catchup, then Timeshift when a
                    // timeshift tag exists and the header gave no default format.
                    if (fmt != null) {
                        catchupAlias = fmt.getPrimaryAlias();
                    } else if (catchupType != null) {
                        catchupAlias = catchupType.getPrimaryAlias();
                    } else
                        catchupAlias = (timeshiftVal != null && parser3.defaultCatchup == null)
                                ? UrlFormat.Timeshift.getPrimaryAlias()
                                : null;
                    ch.putExtra("", catchupAlias);

                    String extraCCP = attrs.get(PlaylistTag.CATCHUP_SOURCE);
                    ch.putExtra("", extraCCP);

                    String parentCode = attrs.get(PlaylistTag.PARENT_CODE);
                    if (parentCode != null) {
                        // "0000" counts as no parent code.
                        parentCode = Intrinsics.areEqual(parentCode, "0000") ? null : parentCode;
                        if (parentCode != null) ch.putExtra("", parentCode);
                    }

                    ch.putExtra("", attrs.get(PlaylistTag.ADULT));


                    if (daysStr != null) {
                        int d = app.http.JsonUtils.parseInt(daysStr, 0);
                        // Days are converted to milliseconds in double arithmetic, e.g. 3 gives
                        // 259200000; a zero or unparsable value leaves archiveMs untouched.
                        if (d > 0) ch.archiveMs = (long) (d * 24.0 * 60.0 * 60.0 * 1000.0);
                    }

                    String chNum = attrs.get(PlaylistTag.CH_NUMBER);
                    // An unparsable number is stored as 0.
                    if (chNum != null) ch.pinnedIndex = app.http.JsonUtils.parseInt(chNum, 0);

                    String ua = attrs.get(PlaylistTag.USER_AGENT);
                    if (ua != null) ch.putExtra("ua", ua);

                    String referer = attrs.get(PlaylistTag.REFERRER);
                    if (referer != null) ch.putExtra("ref", referer);

                    ch.putExtra("", attrs.get(PlaylistTag.AUDIO_TRACK));

                    ch.putExtra("", attrs.get(PlaylistTag.MANIFEST_TYPE));

                    ch.putExtra("", attrs.get(PlaylistTag.DRM_TYPE));
                    ch.putExtra("", attrs.get(PlaylistTag.DRM_URL));
                    ch.putExtra("", attrs.get(PlaylistTag.DRM_KEY));

                    String headers = attrs.get(PlaylistTag.HTTP_HEADERS);
                    if (headers != null) ch.putExtra("http-h", headers);

                    String extHeaders = attrs.get(PlaylistTag.EXT_HTTP);
                    // Both this and the HTTP headers tag write the "http-h" key, with this one
                    // written last.
                    if (extHeaders != null) ch.putExtra("http-h", extHeaders);

                    String tvgShift = attrs.get(PlaylistTag.TVG_SHIFT);
                    String shiftValue;
                    // tvg-shift is normalised: "-02" gives "-2", "+3" gives "3" and "5" stays "5";
                    // blank, "0" or any other text gives null.
                    if (tvgShift != null && !StringsKt.isBlank(tvgShift) && !Intrinsics.areEqual(tvgShift, "0")) {
                        if (StringsKt.startsWith(tvgShift, '-', false))
                            shiftValue = new StringBuilder().append('-')
                                    .append(app.http.JsonUtils.parseInt(tvgShift.substring(1), 0)).toString();
                        else if (StringsKt.startsWith(tvgShift, '+', false))
                            shiftValue = String.valueOf(app.http.JsonUtils.parseInt(tvgShift.substring(1), 0));
                        else if (app.text.Digits.isDigits(tvgShift))
                            shiftValue = String.valueOf(app.http.JsonUtils.parseInt(tvgShift, 0));
                        else
                            shiftValue = null;
                    } else {
                        shiftValue = null;
                    }
                    ch.putExtra("", shiftValue);

                    // VOD entries are left out of the result, and filterEntry records that it saw
                    // them.
                    if (parser.filterEntry(ch, attrs)) {
                        if (!foundArchive.element && ch.hasArchive) foundArchive.element = true;
                        result.add(ch);
                    }

                    return Unit.INSTANCE;
                }

                public EntryHandler() {
                    super(2);
                }
            }

            // Every parser format receives the same header and entry callbacks.
            PlaylistParser.ParseCallbacks callbacks = new PlaylistParser.ParseCallbacks(new HeaderHandler(), new EntryHandler());

            switch (fmt) {
                case 1:
                    new PlaylistParser(reader, callbacks);
                    break;
                case 2:
                    new XmlItemsParser(reader, callbacks);
                    break;
                case 3:
                    new Hash(reader, callbacks);
                    break;
                case 4:
                    new EntryStore(reader, callbacks);
                    break;
                case 6:
                    new ServiceListParser(reader, callbacks);
                    break;
                case 7: {
                    // The key/value XML format yields accounts, not channels. Each item's key and
                    // value are paired, items missing either are skipped, and a repeated key
                    // replaces the earlier value while keeping its first position.
                    LinkedHashMap<String, String> streams = new LinkedHashMap<>();
                    try {
                        XmlPullParser parser = AppSignatures.createXmlParser(reader);
                        String name = null, text = null;
                        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                            switch (parser.getEventType()) {
                                case XmlPullParser.START_TAG:
                                    String tag = parser.getName();
                                    if (Intrinsics.areEqual(tag, "key")) name = JsonUtils.nullIfBlank(parser.nextText());
                                    else if (Intrinsics.areEqual(tag, "value")) text = JsonUtils.nullIfBlank(parser.nextText());
                                    break;
                                case XmlPullParser.END_TAG:
                                    if (Intrinsics.areEqual(parser.getName(), "item")) {
                                        if (name != null && text != null) streams.put(name, text);
                                        name = null;
                                        text = null;
                                    }
                                    break;
                            }
                            parser.next();
                        }
                    } catch (Exception e) {
                        // Pairs collected before a parse error are still used.
                        RequestScheduler.INSTANCE.reportError(e, null);
                    }
                    Map<String, String> streamMap = streams.isEmpty() ? null : streams;
                    if (streamMap != null) {
                        // Replaces this provider's account with one account per key/value pair,
                        // then reloads channels and shows the account names.
                        final class AccountRefresh extends Lambda implements Function0 {

                            @Override
                            public Object invoke() {
                                ProviderRepository.INSTANCE.removeAccount(getSettings(), AppSettings.Companion.getPreferences());
                                for (Map.Entry<String, String> entry : streamMap.entrySet()) {
                                    String key = entry.getKey();
                                    String value = entry.getValue();
                                    ProviderRepository repo = ProviderRepository.INSTANCE;
                                    ProviderRepository.Account account = new ProviderRepository.Account();
                                    // Each new account gets a random id between 1 and
                                    // Integer.MAX_VALUE.
                                    int rnd2 = RangesKt.random(new IntRange(1, Integer.MAX_VALUE), kotlin.random.Random.Default);
                                    account.id = rnd2;
                                    account.type = repo.getPortalPrefix();
                                    account.name = key;
                                    account.url = value;
                                    // Only the first pair's account is made active, unless the
                                    // application reports it is busy.
                                    account.active = Intrinsics.areEqual(key, ((Map.Entry) streamMap.entrySet().iterator().next()).getKey()) || OttApplication.getInstance().isBusy();
                                    repo.addOrUpdateAccount(account, AppSettings.Companion.getPreferences());
                                }
                                ChannelRepository.reload(TaskScheduler.channelRepository, false, null, null, 3);
                                ChannelManager.instance.showMessage(null, CollectionsKt.joinToString(streamMap.keySet(), ", ", "", "", -1, "...", StringCaster.INSTANCE), null);
                                return Unit.INSTANCE;
                            }

                            public AccountRefresh() {
                                super(0);
                            }
                        }
                        // Runs after a 500 ms delay through the scheduler; load itself returns an
                        // empty list for this format.
                        RequestScheduler.INSTANCE.scheduleDelayed(Integer.valueOf(500).longValue(), new AccountRefresh());
                    }
                    break;
                }
                case 8: {
                    M3uParser.parse(reader, callbacks);
                    break;
                }
                default:
                    break;
            }

            reader.close();
            // Header-level catchup with no entry-level catchup tags marks every channel as
            // archived.
            if (this.hasCatchup && !foundArchive.element) {
                for (Channel ch : result) {
                    ch.hasArchive = true;
                }
            }

            if (result.isEmpty() && vodDetected) {
                // Records that the playlist held only VOD, so getEntries, which checks the same
                // attribute for "1", will still build folders on later runs.
                getSettings().attributes.put("", "1");
            }

            return result;
        } catch (Exception e) {
            // Any failure is reported and gives an empty list.
            RequestScheduler.INSTANCE.reportError(e, null);
            return new ArrayList<>();
        }
    }

    @Override
    public List<VodItem> getEntries(VodItem parent, MediaLibrary.LoadProgress progress) {
        // Returns nothing unless load saw VOD entries or the settings attribute was set to "1" by
        // an earlier load.
        if (!this.vodDetected && !Intrinsics.areEqual(getSettings().attributes.get(""), "1")) return EmptyList.INSTANCE;

        final VodItem movieRoot = new VodItem(null, NodeKind.Group);
        // Folder titles come from the cache when present, otherwise from string resources.
        String movieLabel = OttApplication.cache.get("vod-video");
        movieRoot.setTitle(movieLabel != null ? movieLabel : OttApplication.getInstance().getString(R.string.vod_folder_movies));
        movieRoot.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0;

        final VodItem seriesRoot = new VodItem(null, NodeKind.Group);
        String seriesLabel = OttApplication.cache.get("vod-series");
        seriesRoot.setTitle(seriesLabel != null ? seriesLabel : OttApplication.getInstance().getString(R.string.vod_folder_series));
        seriesRoot.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B0;

        final PlaylistParser parser = new PlaylistParser();
        final EnumMap<PlaylistTag, String> attributes = new EnumMap<>(PlaylistTag.class);
        final TitleParser collector = new TitleParser();
        final ArrayList<String> lines = new ArrayList<>();

        final PlaylistProvider provider = this;
        // The playlist is streamed again, and ReaderCallback fills the two roots line by line
        // through the shared parser state.
        HttpUtils.streamTo(HttpUtils.INSTANCE, String.valueOf(getPlaylistUri()), null, false, null, null, null,
                new ReaderCallback(parser, attributes, provider, movieRoot, seriesRoot, lines, collector), 62);

        ArrayList<VodItem> result = CollectionsKt.arrayListOf(movieRoot, seriesRoot);
        // Roots without children are dropped, so a playlist with only movies returns just the
        // movie folder.
        ArrayList<VodItem> filtered = new ArrayList<>();
        for (VodItem item : (Iterable<VodItem>) result) {
            if (!item.children.isEmpty()) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    @Override
    public boolean isSpecialSource() {
        return false;
    }

    public static final void accumulateCatchup(PlaylistProvider parser, String daysStr, String timeStr) {
        Double current = parser.catchupHours;
        // Keeps the largest of the current hours, days times 24 and seconds divided by 3600.
        // Example: current 48, days "3" and time "86400" give max(48, 72, 24) = 72. Integer
        // division truncates, so "5400" seconds counts as 1 hour.
        double maxHours = Math.max(current != null ? current.doubleValue() : 0, Math.max((double) (JsonUtils.parseInt(daysStr, 0) * 24), (double) (JsonUtils.parseInt(timeStr, 0) / 60 / 60)));
        parser.catchupHours = maxHours;
    }

}
