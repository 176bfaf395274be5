/*
 * Catch-up URL styles, each with its aliases and a rewrite that turns a live stream URL into an
 * archive URL. The result carries placeholder patterns for start, duration, end or the current
 * time. lookup.find maps an alias string to its constant. StreamRequest supplies the extra inputs
 * some styles use: Append takes its url, and XC takes the account credentials, the source timezone
 * and windowSeconds.
 */
package app.template;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.net.Uri;

import app.actions.TimeFormatter;
import app.http.UrlBuilder;
import app.iptv.XtreamSource;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public enum UrlFormat {
    Default(Collections.singletonList("default"), null) {
        @Override
        public String rewrite(String url, StreamRequest request) {
            return url;
        }
    },

    /**
     * Chooses a variant by the extension of the last path segment: ".mpd" goes to FlussonicDash,
     * ".ts" to FlussonicTs, and anything else, including no segment, to FlussonicHls. For example,
     * ".../ch/INDEX.M3U8" is lowercased and goes to FlussonicHls.
     */
    Flussonic(Collections.singletonList("flussonic"), null) {
        @Override
        public String rewrite(String url, StreamRequest request) {
            String tail = Uri.parse(url).getLastPathSegment();
            if (tail == null) {
                tail = "";
            }
            if (!tail.isEmpty()) {
                // Lowercasing first lets the case-sensitive endsWith checks below match any letter
                // case.
                tail = tail.toLowerCase(Locale.getDefault());
            }

            if (StringsKt.endsWith(tail, ".mpd", false)) {
                return UrlFormat.FlussonicDash.rewrite(url, request);
            }

            if (StringsKt.endsWith(tail, ".ts", false)) {
                return UrlFormat.FlussonicTs.rewrite(url, request);
            }

            return UrlFormat.FlussonicHls.rewrite(url, request);
        }
    },

    FlussonicHls(Collections.singletonList("flussonic-hls"), null) {
        @Override
        public String rewrite(String url, StreamRequest request) {
            String index = "/index.m3u8";
            if (StringsKt.contains(url, index, true)) {
                return StringsKt.replace(
                        url,
                        index,
                        "/archive-"
                                + Placeholder.Start.primaryPattern()
                                + '-'
                                + Placeholder.Duration.primaryPattern()
                                + ".m3u8",
                        true);
            }

            String video = "/video.m3u8";
            if (StringsKt.contains(url, video, true)) {
                return StringsKt.replace(
                        url,
                        video,
                        "/video-"
                                + Placeholder.Start.primaryPattern()
                                + '-'
                                + Placeholder.Duration.primaryPattern()
                                + ".m3u8",
                        true);
            }

            // When the URL has neither playlist name, the last path segment is replaced with
            // timeshift_abs-<start>.m3u8 and the query is kept. A path with no '/' is kept whole
            // because it is the default for substringBeforeLast.
            Uri uri = Uri.parse(url);
            return new Uri.Builder()
                    .scheme(uri.getScheme())
                    .encodedAuthority(uri.getEncodedAuthority())
                    .encodedPath(
                            new StringBuilder()
                                    .append(uri.getPath() != null ? StringsKt.substringBeforeLast(uri.getPath(), '/', uri.getPath()) : null)
                                    .append("/timeshift_abs-")
                                    .append(Placeholder.Start.primaryPattern())
                                    .append(".m3u8").toString())
                    .encodedQuery(uri.getEncodedQuery())
                    .toString();
        }
    },

    FlussonicDash(Collections.singletonList("flussonic-dash"), null) {
        @Override
        public String rewrite(String url, StreamRequest request) {
            Uri uri = Uri.parse(url);
            return new Uri.Builder()
                    .scheme(uri.getScheme())
                    .encodedAuthority(uri.getEncodedAuthority())
                    .encodedPath(
                            new StringBuilder()
                                    .append(uri.getPath() != null ? StringsKt.substringBeforeLast(uri.getPath(), '/', uri.getPath()) : null)
                                    .append("/archive-")
                                    .append(Placeholder.Start.primaryPattern())
                                    .append('-')
                                    .append(Placeholder.Duration.primaryPattern())
                                    .append(".mpd").toString())
                    .encodedQuery(uri.getEncodedQuery())
                    .toString();
        }
    },

    /**
     * Two aliases lead here. The last path segment becomes timeshift_abs-<start>.ts, and scheme,
     * authority and query are carried over.
     */
    FlussonicTs(Arrays.asList("flussonic-ts", "fs"), null) {
        @Override
        public String rewrite(String url, StreamRequest request) {
            Uri uri = Uri.parse(url);
            return new Uri.Builder()
                    .scheme(uri.getScheme())
                    .authority(uri.getAuthority())
                    .encodedPath(
                            new StringBuilder()
                                    .append(uri.getPath() != null ? StringsKt.substringBeforeLast(uri.getPath(), '/', uri.getPath()) : null)
                                    .append("/timeshift_abs-")
                                    .append(Placeholder.Start.primaryPattern())
                                    .append(".ts").toString())
                    .encodedQuery(uri.getEncodedQuery())
                    .toString();
        }
    },

    Shift(Collections.singletonList("shift"), null) {
        @Override
        public String rewrite(String url, StreamRequest request) {
            // The start and current-time placeholders are added as the query parameters utc and
            // lutc.
            UrlBuilder urlBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, url, false, null, 6);
            urlBuilder.addQueryParameter("utc", Placeholder.Start.primaryPattern());
            urlBuilder.addQueryParameter("lutc", Placeholder.Now.primaryPattern());
            return urlBuilder.toString();
        }
    },

    Archive(Collections.singletonList("archive"), null) {
        @Override
        public String rewrite(String url, StreamRequest request) {
            UrlBuilder urlBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, url, false, null, 6);
            // The archive window is added as start and end placeholders.
            urlBuilder.addQueryParameter("archive", Placeholder.Start.primaryPattern());
            urlBuilder.addQueryParameter("archive_end", Placeholder.End.primaryPattern());
            return urlBuilder.toString();
        }
    },

    XC(Collections.singletonList("xc"), null) {
        @Override
        public String rewrite(String url, StreamRequest request) {
            String tail;
            Uri uri = Uri.parse(url);
            String path = uri.getPath();
            if (path == null) {
                path = "";
            }
            StringBuilder sb = new StringBuilder();
            String scheme = uri.getScheme();
            if (scheme == null) {
                scheme = "http";
            }
            sb.append(scheme);
            sb.append("://");
            sb.append(uri.getHost());
            if (uri.getPort() != -1) {
                sb.append(':');
                sb.append(uri.getPort());
            }
            sb.append('/');
            UrlBuilder urlBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, sb.toString(), false, null, 6);
            UrlBuilder.addPathSegment(urlBuilder, "streaming", false, 2);
            UrlBuilder.addPathSegment(urlBuilder, "timeshift.php", false, 2);
            urlBuilder.addQueryParameter("username", request.account.login);
            urlBuilder.addQueryParameter("password", request.account.pass);
            urlBuilder.addQueryParameter(
                    "stream", StringsKt.substringBeforeLast(StringsKt.substringAfterLast(path, '/', path), '.', StringsKt.substringAfterLast(path, '/', path)));
            // Widening to long before multiplying keeps large second counts from overflowing int.
            // Unlike the other parameters, start is a concrete timestamp formatted here, not a
            // placeholder.
            long startMillis = ((long) request.windowSeconds) * 1000;
            PlaylistSource playlistSource = request.account.getPlayer();
            // Only an XtreamSource provides a timezone. Any other source type, or none, passes
            // null to the formatter.
            if (!(playlistSource instanceof XtreamSource)) {
                playlistSource = null;
            }
            XtreamSource xtreamSource = (XtreamSource) playlistSource;
            if (xtreamSource != null) {
                tail = xtreamSource.timezone;
            } else {
                tail = null;
            }
            urlBuilder.addQueryParameter(
                    "start", TimeFormatter.formatTimestamp(startMillis, tail));
            urlBuilder.addQueryParameter("duration", Placeholder.DurationMin.primaryPattern());
            return urlBuilder.toString();
        }
    },

    Append(Collections.singletonList("append"), null) {
        @Override
        public String rewrite(String url, StreamRequest request) {
            // Joins the two strings with no separator.
            return new StringBuilder()
                    .append(url)
                    .append(request.url)
                    .toString();
        }
    },

    Timeshift(Collections.singletonList("timeshift"), null) {
        @Override
        public String rewrite(String url, StreamRequest request) {
            UrlBuilder urlBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, url, false, null, 6);
            // The start and current-time placeholders are added as the query parameters timeshift
            // and timenow.
            urlBuilder.addQueryParameter("timeshift", Placeholder.Start.primaryPattern());
            urlBuilder.addQueryParameter("timenow", Placeholder.Now.primaryPattern());
            return urlBuilder.toString();
        }
    }
    ;

    public static final class UrlFormatLookup {

        public UrlFormatLookup(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Scans the constants in declaration order for an exact, case-sensitive alias match. Null
         * input or an unknown alias returns null.
         */
        public final UrlFormat find(String str) {
            if (str == null) {
                return null;
            }
            for (UrlFormat urlFormat : UrlFormat.values()) {
                if (urlFormat.aliases.contains(str)) {
                    return urlFormat;
                }
            }
            return null;
        }
    }

    public final List<String> aliases;

    public static final UrlFormatLookup lookup = new UrlFormatLookup(null);

    public static final class StreamRequest {

        public final String url;

        public final ProviderRepository.Account account;

        /**
         * XC reads this as seconds and formats it as the start time of the archive request.
         */
        public final int windowSeconds;

        public StreamRequest(String url, ProviderRepository.Account account, int windowSeconds) {
            this.url = url;
            this.account = account;
            this.windowSeconds = windowSeconds;
        }
    }

    UrlFormat(List<String> aliases, DefaultConstructorMarker defaultConstructorMarker) {
        this.aliases = aliases;
    }

    public abstract String rewrite(String str, StreamRequest streamRequest);

    /**
     * Every constant declares at least one alias, so get(0) always has an element.
     */
    public final String getPrimaryAlias() {
        return aliases.get(0);
    }
}
