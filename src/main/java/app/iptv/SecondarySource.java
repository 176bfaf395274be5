package app.iptv;

import android.net.Uri;

import app.strings.StringDecoder;
import app.http.UrlBuilder;

/**
 * Provider with a fixed playlist URI. Unlike the token-based sources, it needs no configuration to
 * build one.
 */
public final class SecondarySource extends PlaylistProvider {

    public SecondarySource() {
        super(null, null, null, null, 15);
    }

    @Override
    public Uri getPlaylistUri() {
        UrlBuilder b = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947131736688064056L), false, null, 6);
        UrlBuilder.addPathSegment(b, StringDecoder.decode(-5947131826882377272L), false, 2);
        return b.build();
    }

    @Override
    public boolean hasExtras() {
        // Always reports extras, whatever the configuration.
        return true;
    }
}
