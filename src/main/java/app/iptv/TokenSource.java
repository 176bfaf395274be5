/*
 * Playlist provider whose address is a decoded base plus one path segment made of the stored token
 * and a decoded suffix. Without a token it has no address.
 */
package app.iptv;

import android.net.Uri;

import app.http.UrlBuilder;
import app.strings.StringDecoder;

public final class TokenSource extends PlaylistProvider {
    public TokenSource() {
        super(null, null, null, null, 15);
    }

    @Override
    public Uri getPlaylistUri() {
        if (getSettings().token == null) {
            return null;
        }
        UrlBuilder url = UrlBuilder.Companion.create$default(UrlBuilder.Companion, StringDecoder.decode(-5947131143982577208L), false, null, 6);
        UrlBuilder.addPathSegment$default(url, getSettings().token + StringDecoder.decode(-5947131199817152056L), false, 2);
        return url.build();
    }
}
