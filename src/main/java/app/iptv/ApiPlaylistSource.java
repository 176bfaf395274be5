package app.iptv;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;

import app.strings.StringDecoder;
import app.content.Channel;
import app.content.Episode;
import app.epg2.LoadContext;
import app.playback.StreamUrlBuilder;
import app.settings.AppSettings;
import app.http.UrlBuilder;

import java.util.Collections;
import java.util.List;

/**
 * Playlist provider whose channel and episode URLs come from a StreamUrlBuilder chosen by an app
 * setting each time a URL is built.
 */
public final class ApiPlaylistSource extends PlaylistProvider {

    public ApiPlaylistSource() {
        super(null, null, null, null, 15);
    }

    @Override
    public int getFormatOverride() {
        return 1;
    }

    @Override
    public Uri getPlaylistUri() {
        String token = getSettings().token;
        // With no token there is no playlist URI, and callers get null.
        if (token == null) return null;
        UrlBuilder b = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947131320076236344L), true, null, 4);
        UrlBuilder.addPathSegment(b, StringDecoder.decode(-5947131375910811192L), false, 2);
        // The token goes into the path as its own segment, followed by a fixed suffix.
        UrlBuilder.addPathSegment(b, token + StringDecoder.decode(-5947131397385647672L), false, 2);
        return b.build();
    }

    public final StreamUrlBuilder createParser() {
        UrlSegmentParser parser = UrlSegmentParser.INSTANCE;
        // A null or unrecognised setting still yields a builder, because the final return covers
        // every other value.
        String rawType = AppSettings.getString(AppSettings.STREAM_URL_MODE, false, 1, null);
        // Only this value selects OffsetUrlBuilder. Both the next match and the fallback give
        // RangeUrlBuilder.
        if (Intrinsics.areEqual(rawType, StringDecoder.decode(-5947131706623292984L))) {
            return new StreamUrlBuilder.OffsetUrlBuilder(parser);
        }
        if (Intrinsics.areEqual(rawType, StringDecoder.decode(-5947131719508194872L))) {
            return new StreamUrlBuilder.RangeUrlBuilder(parser);
        }
        return new StreamUrlBuilder.RangeUrlBuilder(parser);
    }

    @Override
    public String getUrl(Channel channel) {
        StringDecoder.decode(-5947131423155451448L);
        // A fresh builder per call means a changed setting takes effect on the next URL without a
        // reload.
        StreamUrlBuilder builder = createParser();
        return builder.buildBaseUrl(channel);
    }

    @Override
    public String getLabel(Channel channel, Episode episode, int seasonNumber) {
        StringDecoder.decode(-5947131457515189816L);
        StringDecoder.decode(-5947131491874928184L);
        StreamUrlBuilder builder = createParser();
        return builder.buildUrl(channel, episode, seasonNumber);
    }

    @Override
    public List<String> getTags(LoadContext context) {
        StringDecoder.decode(-5947131513349764664L);
        String k = StringDecoder.decode(-5947131539119568440L);
        return Collections.singletonList(k);
    }


    public static final class UrlSegmentParser extends Lambda implements Function1 {
        public static final UrlSegmentParser INSTANCE = new UrlSegmentParser();

        public UrlSegmentParser() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            Channel it = (Channel) p1;
            StringDecoder.decode(-5947131221291988536L);
            Uri uri = Uri.parse(it.url);
            String host = uri.getHost();
            // The channel URL must have at least three path segments, or get(2) throws
            // IndexOutOfBoundsException. The host may be null for a relative URL.
            String path0 = uri.getPathSegments().get(2);
            StringDecoder.decode(-5947131234176890424L);
            String episodeId = StringsKt.substringBeforeLast(path0, '.', path0);
            String path1 = uri.getPathSegments().get(1);
            // Host, episode id and path segment 1 are filled in. The other parameters are left
            // null.
            return new StreamUrlBuilder.UrlParams(host, episodeId, null, path1, null, 20);
        }
    }
}
