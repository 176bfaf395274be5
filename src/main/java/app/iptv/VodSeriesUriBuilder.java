package app.iptv;

import android.net.Uri;

import app.http.UrlBuilder;
import app.strings.StringDecoder;

/**
 * Builds the URI of a single entry from the source's id. Returns null when the
 * source has no id.
 */
public final class VodSeriesUriBuilder extends PlaylistProvider {

    public VodSeriesUriBuilder() {
        super(null, null, null, null, 15);
    }

    @Override
    public Uri getPlaylistUri() {
        String id = getSettings().token;
        // There is no fallback for the id. Without it the whole URI is null, and none of the fixed
        // segments below are used.
        if (id == null) return null;
        // Two fixed segments, the id, then a fixed last segment.
        UrlBuilder url = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947126299259467320L), true, null, 4);
        UrlBuilder.addPathSegment(url, StringDecoder.decode(-5947126372273911352L), false, 2);
        UrlBuilder.addPathSegment(url, StringDecoder.decode(-5947126389453780536L), false, 2);
        UrlBuilder.addPathSegment(url, id, false, 2);
        UrlBuilder.addPathSegment(url, StringDecoder.decode(-5947126428108486200L), false, 2);
        return url.build();
    }
}
