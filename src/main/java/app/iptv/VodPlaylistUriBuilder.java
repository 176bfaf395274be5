package app.iptv;

import android.net.Uri;

import app.http.UrlBuilder;
import app.strings.StringDecoder;

/**
 * Builds a playlist URI from the source's id and path prefix. Returns null when
 * the source has no id.
 */
public final class VodPlaylistUriBuilder extends PlaylistProvider {

    public VodPlaylistUriBuilder() {
        super(2, null, null, 1, 6);
    }

    @Override
    public Uri getPlaylistUri() {
        // Without an id there is no playlist URL.
        String id = getSettings().token;
        if (id == null) return null;
        String prefix = getSettings().server;
        // When the source has no prefix, a fixed default segment takes its place, so only a
        // missing id makes the result null.
        if (prefix == null) prefix = StringDecoder.decode(-5947158618888369720L);
        // Joins the prefix, the id and a fixed last segment onto the base URL.
        UrlBuilder url = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947158653248108088L), true, null, 4);
        // The order is prefix, id, then the fixed last segment. Reordering these calls changes the
        // path.
        UrlBuilder.addPathSegment(url, prefix, false, 2);
        UrlBuilder.addPathSegment(url, id, false, 2);
        UrlBuilder.addPathSegment(url, StringDecoder.decode(-5947158709082682936L), false, 2);
        return url.build();
    }
}
