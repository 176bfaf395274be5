/*
 * Builds an ExoPlayer media source for a play URL, a channel or a VOD item. createMediaSource
 * first installs a shared cookie manager and finds the playlist source, and it resolves the stream
 * type when AUTO is asked for. It then gathers request headers from the playlist account, the
 * referer and the item's http-h extras through applyHttpHeaders. Next it sets up a DRM session
 * manager from the item's extras, using either a remote licence or inline keys. Finally it hands
 * the data source and the DRM manager to the builder for the resolved type. The lazily built
 * cookie manager and video extension set are shared across calls.
 */
package app.player;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import a5.c0_2;
import a5.w;
import a5.x0;

import app.settings.AppSettings;
import app.settings.MediaDrmFactory;

import app.playback.PlaylistSource;
import app.playback.ProviderRepository;

import app.content.Channel;

import app.dlna.VodItem;

import app.http.JsonUtils;

import compare.Equality;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import b7.r_2;
import b7.s_2;

import c7.i0_2;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;


import f5.d0_2;
import f5.g0;
import f5.h0_2;
import f5.z_2;


import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaSourceFactory {

    /**
     * createMediaSource uses its instance argument only to call applyHttpHeaders.
     */
    public static final MediaSourceFactory INSTANCE = new MediaSourceFactory();

    /**
     * Created on first access and then reused, so every call installs the same CookieManager and
     * cookies stay in one store from one stream to the next.
     */
    public static final Lazy<CookieManager> cookieManager = LazyKt.lazy(CookieManagerFactory.INSTANCE);

    /**
     * Schemes, such as udp, that make an otherwise unrecognised URL play as FILE in the AUTO
     * guess.
     */
    public static final List<String> streamSchemes = Arrays.asList("", "udp");
    /**
     * Built once, from LibVLC's list, the first time the AUTO guess reaches the extension check.
     */
    public static final Lazy<HashSet<String>> videoExtensions = LazyKt.lazy(VideoExtensionSet.INSTANCE);
    public static double seekOffsetSeconds;

    /**
     * Forwards both g0 methods unchanged to the wrapped callback, including any h0_2 they throw;
     * the remote licence path wraps drmCallback in it before the session manager gets it.
     */
    public static final class DelegatingDrmCallback implements g0 {

        public final g0 delegate;

        public DelegatingDrmCallback(g0 delegate) {
            this.delegate = delegate;
        }

        @Override
        public byte[] a(UUID uuid, z_2.a_2 request) throws h0_2 {
            return delegate.a(uuid, request);
        }

        @Override
        public byte[] b(UUID uuid, z_2.d_2 request) throws h0_2 {
            return delegate.b(uuid, request);
        }
    }

    /**
     * Each set bit in mask discards the matching argument: 8 drops channel, 0x10 userAgent, 0x20
     * refererHeader and 0x40 vodItem. For example, mask 0x48 builds from the URL with neither a
     * channel nor a VOD item. A null playUrl parses as an empty URI, and any streamType other than
     * AUTO is used as given.
     */
    public static f6.q_2 createMediaSource(MediaSourceFactory instance, Context context, String playUrl, PlayerFactory.StreamType streamType, Channel channel, String userAgent, String refererHeader, VodItem vodItem, int mask) {
        PlayerFactory.StreamType baseStreamType = streamType;
        Channel currentChannel;
        if ((mask & 8) != 0) {
            currentChannel = null;
        } else {
            currentChannel = channel;
        }
        String customUserAgent = (mask & 0x10) != 0 ? null : userAgent;
        String preferredReferer;
        if ((mask & 0x20) != 0) {
            preferredReferer = null;
        } else {
            preferredReferer = refererHeader;
        }
        VodItem currentVodItem;
        if ((mask & 0x40) != 0) {
            currentVodItem = null;
        } else {
            currentVodItem = vodItem;
        }

        Uri uri = Uri.parse(playUrl == null ? "" : playUrl);
        // Makes the shared cookie manager the JVM-wide default handler unless it already is. Any
        // exception here, such as a SecurityException from setDefault, is swallowed.
        try {
            CookieHandler handler = CookieHandler.getDefault();
            if (!Intrinsics.areEqual(handler, cookieManager.getValue())) {
                CookieHandler.setDefault(cookieManager.getValue());
            }
        } catch (Exception ignored) {
        }
        // The playlist source is looked up by channel first, then by VOD item. When neither
        // matches it stays null, and the later steps skip its subtitle, account headers, referer
        // and catch-up flag.
        PlaylistSource playlistSource = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, currentChannel, false, 2);
        if (playlistSource == null) {
            playlistSource = ProviderRepository.findPlayerForItem(ProviderRepository.INSTANCE, currentVodItem, false, 2);
        }
        PlayerFactory.StreamType dashType = PlayerFactory.StreamType.DASH;
        PlayerFactory.StreamType hlsType = PlayerFactory.StreamType.HLS;
        PlayerFactory.StreamType fileType = PlayerFactory.StreamType.FILE;
        // AUTO is resolved in stages, and each stage runs only while the type is still null. The
        // stages are: a content-type extra on the channel, else on the VOD item; then the URI code
        // from i0_2.D; then the URL guesses; then the default source.
        if (streamType == PlayerFactory.StreamType.AUTO) {
            String resolvedContentType;
            if (currentChannel == null || (resolvedContentType = currentChannel.extras.get("")) == null) {
                if (currentVodItem != null) {
                    Map<String, String> extras = currentVodItem.extras;
                    if (extras != null) {
                        resolvedContentType = extras.get("");
                    } else {
                        resolvedContentType = null;
                    }
                } else {
                    resolvedContentType = null;
                }
            }
            if (Intrinsics.areEqual(resolvedContentType, "")) {
                baseStreamType = hlsType;
            } else if (Intrinsics.areEqual(resolvedContentType, "")) {
                baseStreamType = dashType;
            } else {
                baseStreamType = null;
            }
            if (baseStreamType == null) {
                // Codes 0 to 3 map to DASH, SmoothStreaming, HLS and RTSP; any other code leaves
                // the type open.
                switch (i0_2.D(uri)) {
                    case 0:
                        baseStreamType = dashType;
                        break;
                    case 1:
                        baseStreamType = PlayerFactory.StreamType.SMOOTHSTREAM;
                        break;
                    case 2:
                        baseStreamType = hlsType;
                        break;
                    case 3:
                        baseStreamType = PlayerFactory.StreamType.RTSP;
                        break;
                    default:
                        baseStreamType = null;
                        break;
                }
                if (baseStreamType == null) {
                    // Guess from the URL itself: stream paths, known video extensions and plain schemes
                    String scheme = uri.getScheme();
                    String lastSegment = uri.getLastPathSegment();
                    String path = uri.getPath();
                    // A path starting with /ace/getstream, or a last segment whose text after the
                    // final dot is a known video extension, plays as FILE. For example, movie.mkv
                    // is checked as mkv. A segment without a dot is compared whole, and a null
                    // segment never matches.
                    boolean aceStream = path != null && StringsKt.startsWith(path, "/ace/getstream", false);
                    if (!aceStream && !CollectionsKt.contains(videoExtensions.getValue(),
                            lastSegment != null ? StringsKt.substringAfterLast(lastSegment, '.', lastSegment) : null)) {
                        if (lastSegment != null && StringsKt.endsWith(lastSegment, "", false)) {
                            baseStreamType = dashType;
                        } else if (!Intrinsics.areEqual(lastSegment, "mpegts") && (scheme == null || !streamSchemes.contains(scheme))) {
                            baseStreamType = null;
                        } else {
                            baseStreamType = fileType;
                        }
                    } else {
                        baseStreamType = fileType;
                    }
                    if (baseStreamType == null) {
                        String defaultSource;
                        // The playlist source's subtitle for the channel is used when present,
                        // otherwise the DEFAULT_SOURCE_KEY setting, as the value tested for the
                        // last-resort type.
                        if (playlistSource == null || (defaultSource = playlistSource.getSubtitle(currentChannel)) == null) {
                            defaultSource = AppSettings.get$default(AppSettings.DEFAULT_SOURCE_KEY, false, 1, null);
                        }
                        if (Intrinsics.areEqual(defaultSource, "") || !Intrinsics.areEqual(defaultSource, "")) {
                            baseStreamType = hlsType;
                        } else {
                            baseStreamType = fileType;
                        }
                    }
                }
            }
        }
        // Later writes win: JSON from the playlist account's http attribute goes in first, then
        // Referer, then the item's http-h extras, which can replace either.
        HashMap<String, String> requestHeaders = new HashMap<>();
        String httpAttributes;
        ProviderRepository.Account sourceProperties;
        ConcurrentHashMap<String, String> attributes;
        if (playlistSource != null && (sourceProperties = playlistSource.getSettings()) != null && (attributes = sourceProperties.attributes) != null) {
            httpAttributes = attributes.get("http");
        } else {
            httpAttributes = null;
        }
        requestHeaders.putAll(JsonUtils.parseMap(httpAttributes));
        String alsoRefererUrl;
        // An explicit refererHeader wins over the playlist source's referer for this channel.
        if (preferredReferer == null) {
            alsoRefererUrl = playlistSource != null ? playlistSource.getReferer(currentChannel) : null;
        } else {
            alsoRefererUrl = preferredReferer;
        }
        if (alsoRefererUrl != null) {
            requestHeaders.put("Referer", alsoRefererUrl);
        }
        instance.applyHttpHeaders(currentChannel, currentVodItem, requestHeaders);
        // buildUserAgent is called only after all header sources are merged, so the map it
        // receives already holds the http-h headers.
        String userAgent2 = Equality.buildUserAgent(playlistSource, customUserAgent, requestHeaders, currentChannel, "ExoPlayerLib/2.15.1");
        r_2.b_2 httpDataSourceFactory = new r_2.b_2();
        httpDataSourceFactory.b = userAgent2;
        httpDataSourceFactory.e = true;
        b7.u_2.f_2 defaultRequestProperties = httpDataSourceFactory.a;
        // Replaces whatever properties the new factory held with requestHeaders, as one step under
        // that object's lock.
        synchronized (defaultRequestProperties) {
            defaultRequestProperties.b = null;
            defaultRequestProperties.a.clear();
            defaultRequestProperties.a.putAll(requestHeaders);
        }
        b7.q_2 defaultDataSource = new b7.q_2(context, null, httpDataSourceFactory);
        String extractorSetting = AppSettings.get$default(AppSettings.EXTRACTOR_MODE, false, 1, null);
        // EXTRACTOR_MODE compat gives flags 0, max gives 9, and any other value gives 1. The same
        // flags go to both the progressive and the HLS extractors.
        int extractorFlags = Intrinsics.areEqual(extractorSetting, "compat") ? 0 : Intrinsics.areEqual(extractorSetting, "max") ? 9 : 1;
        String drmLicenseRequestUrl;
        // Three extras drive DRM: a scheme hint, inline keys (urlValue) and a licence URL. Each is
        // read from the channel first, and from the VOD item's extras only when the channel lacks
        // it.
        if (currentChannel == null || (drmLicenseRequestUrl = currentChannel.extras.get("")) == null) {
            if (currentVodItem != null) {
                Map<String, String> extras = currentVodItem.extras;
                if (extras != null) {
                    drmLicenseRequestUrl = extras.get("");
                } else {
                    drmLicenseRequestUrl = null;
                }
            } else {
                drmLicenseRequestUrl = null;
            }
        }
        String urlValue;
        if (currentChannel == null || (urlValue = currentChannel.extras.get("")) == null) {
            if (currentVodItem != null) {
                Map<String, String> extras = currentVodItem.extras;
                if (extras != null) {
                    urlValue = extras.get("");
                } else {
                    urlValue = null;
                }
            } else {
                urlValue = null;
            }
        }
        String licenseUrl;
        if (currentChannel == null || (licenseUrl = currentChannel.extras.get("")) == null) {
            if (currentVodItem != null) {
                Map<String, String> extras = currentVodItem.extras;
                if (extras != null) {
                    licenseUrl = extras.get("");
                } else {
                    licenseUrl = null;
                }
            } else {
                licenseUrl = null;
            }
        }
        f5.q_2 drmSessionManager;
        // With all three absent, the session manager is the shared f5.q_2.a and every DRM step
        // below is skipped.
        if (drmLicenseRequestUrl == null && urlValue == null && licenseUrl == null) {
            drmSessionManager = f5.q_2.a;
        } else {
            UUID resolvedDrmScheme;
            if (drmLicenseRequestUrl == null) {
                resolvedDrmScheme = a5.h_2.d;
            } else {
                // The first name found in the hint wins, checked in the order widevine, clearkey,
                // playready; for example, com.widevine.alpha gives a5.h_2.d. A hint naming none of
                // these gives a5.h_2.c when only inline keys are set, and a5.h_2.d otherwise.
                // a5.h_2.d is also used when there is no hint.
                resolvedDrmScheme = StringsKt.contains(drmLicenseRequestUrl, "widevine", false) ? a5.h_2.d
                        : StringsKt.contains(drmLicenseRequestUrl, "clearkey", false) ? a5.h_2.c
                        : StringsKt.contains(drmLicenseRequestUrl, "playready", false) ? a5.h_2.e
                        : licenseUrl == null && urlValue != null ? a5.h_2.c : a5.h_2.d;
            }
            // A licence URL always takes this path, even if inline keys are also set. When only
            // the scheme hint is set, the placeholder URL below is used.
            if (licenseUrl != null || urlValue == null) {
                // Licence server; extra request headers may follow the URL after '|'
                String resolvedLicenseUrl = licenseUrl != null ? licenseUrl : "http://localhost/";
                // Licence requests get only the explicit refererHeader, not the playlist referer,
                // plus the item's http-h headers; requestHeaders are not reused here.
                HashMap<String, String> licenseHeaders = new HashMap<>();
                if (preferredReferer != null) {
                    licenseHeaders.put("Referer", preferredReferer);
                }
                instance.applyHttpHeaders(currentChannel, currentVodItem, licenseHeaders);
                if (StringsKt.contains(resolvedLicenseUrl, '|', false)) {
                    String paramString = StringsKt.substringAfter(resolvedLicenseUrl, '|', resolvedLicenseUrl);
                    resolvedLicenseUrl = StringsKt.substringBefore(resolvedLicenseUrl, '|', resolvedLicenseUrl);
                    Sequence paramPairs = StringsKt.splitToSequence(paramString, new char[]{}, false, 0);
                    Iterator iterator = paramPairs.iterator();
                    while (iterator.hasNext()) {
                        String paramPair = (String) iterator.next();
                        if (StringsKt.contains(paramPair, "=", false)) {
                            licenseHeaders.put(StringsKt.substringBefore(paramPair, '=', paramPair), StringsKt.substringAfter(paramPair, '=', paramPair));
                        }
                    }
                }
                r_2.b_2 drmHttpFactory = new r_2.b_2();
                d0_2 drmCallback = new d0_2(resolvedLicenseUrl, false, drmHttpFactory);
                for (Map.Entry<String, String> entry : licenseHeaders.entrySet()) {
                    drmCallback.d(entry.getKey(), entry.getValue());
                }
                String drmUserAgent = userAgent2;
                // The licence user agent stays userAgent2 unless a licence header is named
                // User-Agent in any letter case. The first such entry in HashMap iteration order
                // ends the search, and a null value there keeps userAgent2.
                for (Map.Entry<String, String> entry : licenseHeaders.entrySet()) {
                    if (StringsKt.equals(entry.getKey(), "User-Agent", true)) {
                        if (entry.getValue() != null) {
                            drmUserAgent = entry.getValue();
                        }
                        break;
                    }
                }
                drmHttpFactory.b = drmUserAgent;
                DelegatingDrmCallback drmCallbackWrapper = new DelegatingDrmCallback(drmCallback);
                HashMap keyRequestParameters = new HashMap<>();
                s_2 loadErrorPolicy = new s_2();
                int[] clearContentTrackTypes = new int[0];
                drmSessionManager = new f5.d_2(resolvedDrmScheme, MediaDrmFactory.INSTANCE, drmCallbackWrapper, keyRequestParameters, false,
                        clearContentTrackTypes, false, loadErrorPolicy, 300000L, null);
            } else {
                // Keys given inline: a ready JSON key set, a JSON object of hex pairs or a single hex pair
                byte[] licenseKeyBytes;
                // Never null here, because this branch runs only when licenseUrl is null and
                // urlValue is set.
                String keyString = urlValue;
                // A braces-wrapped string that contains every entry of tokens is passed on as its
                // UTF-8 bytes unchanged, and so is any string without ':'.
                boolean jsonLike = StringsKt.startsWith(keyString, '{', false) && StringsKt.endsWith(keyString, '}', false);
                boolean plainTokenFormat = false;
                if (jsonLike) {
                    List<String> tokens = Arrays.asList("", "", "");
                    plainTokenFormat = true;
                    for (String token : tokens) {
                        if (!StringsKt.contains(keyString, token, false)) {
                            plainTokenFormat = false;
                            break;
                        }
                    }
                }
                if (plainTokenFormat) {
                    licenseKeyBytes = keyString.getBytes(Charsets.UTF_8);
                } else if (!StringsKt.contains(keyString, ':', false)) {
                    licenseKeyBytes = keyString.getBytes(Charsets.UTF_8);
                } else {
                    // Insertion order is kept, so key entries come out in the order the pairs were
                    // read.
                    LinkedHashMap<String, String> resolvedKeyMap = new LinkedHashMap<>();
                    // A JSON object of hex pairs is read through JsonHeaderCallback, and its
                    // values must be strings. The reader is closed whether or not reading fails,
                    // and any failure is rethrown.
                    if (StringsKt.startsWith(keyString, '{', false)) {
                        JsonReader streamReader = JsonUtils.newReader(keyString);
                        try {
                            JsonUtils.readObject(streamReader, new JsonHeaderCallback(resolvedKeyMap, streamReader));
                        } catch (Throwable failure) {
                            try {
                                throw failure;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(streamReader, failure);
                            }
                        }
                        kotlin.io.CloseableKt.closeFinally(streamReader, null);
                    } else {
                        // A single pair splits at its first ':'. For example, 0a1b:2c3d maps 0a1b
                        // to 2c3d.
                        String keyId = StringsKt.substringBefore(keyString, ':', keyString);
                        resolvedKeyMap.put(keyId, StringsKt.substringAfter(keyString, ':', keyString));
                    }
                    // Hex pairs are converted to base64 entries of a JSON key set
                    StringBuilder builder = new StringBuilder("{\"keys\":[");
                    ArrayList<String> keyEntries = new ArrayList<>(resolvedKeyMap.size());
                    for (Map.Entry<String, String> jsonEntry : resolvedKeyMap.entrySet()) {
                        // Each hex string is cut into two-character chunks, and each chunk is
                        // parsed in base 16. For example, 0a1b gives bytes 0x0a and 0x1b, which
                        // encode as Chs with Base64 flags 3 (NO_PADDING | NO_WRAP). A chunk such
                        // as ff casts to -1 but keeps its bits. A non-hex chunk makes parseInt
                        // throw NumberFormatException, and an odd length leaves a one-digit last
                        // chunk.
                        List<String> keyChunks = StringsKt.chunked(jsonEntry.getKey(), 2);
                        ArrayList<Byte> keyBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyChunks, 10));
                        for (String chunk : keyChunks) {
                            kotlin.text.CharsKt.checkRadix(16);
                            keyBytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
                        }
                        String encodedKey = Base64.encodeToString(CollectionsKt.toByteArray(keyBytes), 3);
                        List<String> valueChunks = StringsKt.chunked(jsonEntry.getValue(), 2);
                        ArrayList<Byte> valueBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueChunks, 10));
                        for (String chunk : valueChunks) {
                            kotlin.text.CharsKt.checkRadix(16);
                            valueBytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
                        }
                        String encodedValue = Base64.encodeToString(CollectionsKt.toByteArray(valueBytes), 3);
                        keyEntries.add("" + encodedValue + "" + encodedKey + "\"}");
                    }
                    // A limit of -1 joins every entry with commas, untruncated, so the finished
                    // bytes read {"keys":[e1,e2],"type":"temporary"}.
                    String jsonKeyArray = CollectionsKt.joinToString(keyEntries, ",", "", "", -1, "...", null);
                    licenseKeyBytes = builder.append(jsonKeyArray).append("],\"type\":\"temporary\"}").toString().getBytes(Charsets.UTF_8);
                }
                HashMap keyRequestParameters = new HashMap<>();
                s_2 loadErrorPolicy = new s_2();
                int[] clearContentTrackTypes = new int[0];
                f5.f0_2 localDrmCallback = new f5.f0_2(licenseKeyBytes);
                drmSessionManager = new f5.d_2(resolvedDrmScheme, MediaDrmFactory.INSTANCE, localDrmCallback, keyRequestParameters, true,
                        clearContentTrackTypes, true, loadErrorPolicy, 300000L, null);
            }
        }
        // The resolved type's ordinal picks the builder: case 1 a progressive source over
        // extractorsFactory, 2 HLS, 3 DASH, 4 SmoothStreaming and 5 RTSP. Any other ordinal
        // throws, with both the requested and the resolved type in the message.
        switch (baseStreamType.ordinal()) {
            case 1:
                j5.f_2 extractorsFactory = new j5.f_2();
                // For a playlist with catch-up, a flag on extractorsFactory is set before the
                // extractor flags, and each write is synchronized on the factory.
                if (playlistSource != null && playlistSource.hasCatchup()) {
                    synchronized (extractorsFactory) {
                        extractorsFactory.a = true;
                    }
                }
                synchronized (extractorsFactory) {
                    extractorsFactory.b = extractorFlags;
                }
                o0.b_2 progressiveExtractors = new o0.b_2(extractorsFactory, 3);
                s_2 progressiveLoadErrorPolicy = new s_2();
                x0 progressiveItem = x0.b(uri);
                Objects.requireNonNull(progressiveItem.b);
                return new f6.c0_2(progressiveItem, defaultDataSource, progressiveExtractors, drmSessionManager, progressiveLoadErrorPolicy, 1048576, null);
            case 2:
                k6.d_2 hlsExtractorFactory = new k6.d_2(extractorFlags, true);
                HlsMediaSource.Factory builder3 = new HlsMediaSource.Factory(defaultDataSource);
                builder3.f = new w(drmSessionManager, 2);
                // Re-reads EXTRACTOR_MODE and sets builder3.h for every mode except compat.
                builder3.h = !Intrinsics.areEqual(AppSettings.get$default(AppSettings.EXTRACTOR_MODE, false, 1, null), "compat");
                builder3.b = hlsExtractorFactory;
                return builder3.a(x0.b(uri));
            case 3:
                DashMediaSource.Factory builder2 = new DashMediaSource.Factory(defaultDataSource);
                builder2.c = new a5.x_2(drmSessionManager);
                return builder2.a(x0.b(uri));
            case 4:
                SsMediaSource.Factory builder4 = new SsMediaSource.Factory(defaultDataSource);
                builder4.d = new c0_2(drmSessionManager);
                return builder4.a(x0.b(uri));
            case 5:
                // RTSP gets only userAgent2; defaultDataSource, requestHeaders and
                // drmSessionManager are not passed to it.
                RtspMediaSource.Factory mediaSourceFactory = new RtspMediaSource.Factory();
                mediaSourceFactory.b = userAgent2;
                x0 rtspItem = x0.b(uri);
                Objects.requireNonNull(rtspItem.b);
                return new RtspMediaSource(rtspItem, new com.google.android.exoplayer2.source.rtsp.l_2(mediaSourceFactory.a),
                        mediaSourceFactory.b);
            default:
                throw new IllegalArgumentException("sourceType " + streamType + " " + baseStreamType);
        }
    }

    /**
     * Adds the item's http-h headers to options, overwriting entries with the same name. The
     * channel's value is used when present, otherwise the VOD item's. A value starting with '{' is
     * read as a JSON object of string values. Anything else is read as '&'-joined pairs, so
     * a=1&b=2 adds a and b, and pieces without '=' are skipped.
     */
    public final void applyHttpHeaders(Channel channel, VodItem vodItem, Map<String, String> options) {
        String httpProps;
        if (channel == null || (httpProps = channel.extras.get("http-h")) == null) {
            if (vodItem != null) {
                Map<String, String> extras = vodItem.extras;
                if (extras != null) {
                    httpProps = extras.get("http-h");
                } else {
                    httpProps = null;
                }
            } else {
                httpProps = null;
            }
        }
        if (httpProps != null) {
            if (StringsKt.startsWith(httpProps, '{', false)) {
                JsonReader httpPropsReader = JsonUtils.newReader(httpProps);
                JsonUtils.readObject(httpPropsReader, new HttpHeaderJsonCallback(options, httpPropsReader));
            } else {
                for (String item : StringsKt.split(httpProps, new char[]{'&'}, false, 0)) {
                    if (StringsKt.contains(item, '=', false)) {
                        List<String> propPair = StringsKt.split(item, new char[]{'='}, false, 0);
                        // Only the first two parts are used, so a=1=2 stores a as 1.
                        options.put(propPair.get(0), propPair.get(1));
                    }
                }
            }
        }
    }
}
