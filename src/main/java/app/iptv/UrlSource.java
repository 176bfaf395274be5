/*
 * Playlist provider whose mode is fixed at construction. Mode 0 builds its address from the stored
 * token. Any other mode builds it from the login and password, which are placed together in one
 * path segment. Mode 1 also gives every channel the same decoded subtitle.
 */
package app.iptv;

import android.net.Uri;

import app.content.Channel;
import app.http.UrlBuilder;
import app.strings.StringDecoder;

public final class UrlSource extends PlaylistProvider {
    public final int mode;

    // Mode 1 hands other defaults to the base provider than every other mode.
    public UrlSource(int mode) {
        // For mode 1 the arguments are 3, null, null, null and 14; for any other mode they are
        // null, null, null, 1 and 7.
        super(mode != 1 ? null : 3, null, null, mode != 1 ? 1 : null, mode != 1 ? 7 : 14);
        this.mode = mode;
    }

    @Override
    public Uri getPlaylistUri() {
        switch (this.mode) {
            case 0:
                String token = getSettings().token;
                // Without a token there is no address.
                if (token == null) {
                    return null;
                }
                UrlBuilder url = UrlBuilder.Companion.create$default(UrlBuilder.Companion, StringDecoder.decode(-5947117756569515576L), true, null, 4);
                UrlBuilder.addPathSegment$default(url, StringDecoder.decode(-5947117812404090424L), false, 2);
                UrlBuilder.addPathSegment$default(url, StringDecoder.decode(-5947117851058796088L), false, 2);
                // The token followed by a decoded suffix forms the last path segment.
                UrlBuilder.addPathSegment$default(url, token + StringDecoder.decode(-5947117876828599864L), false, 2);
                return url.build();
            default:
                String username = getSettings().login;
                if (username == null) {
                    return null;
                }
                String password = getSettings().pass;
                if (password == null) {
                    return null;
                }
                UrlBuilder url2 = UrlBuilder.Companion.create$default(UrlBuilder.Companion, StringDecoder.decode(-5947132763185247800L), false, null, 6);
                UrlBuilder.addPathSegment$default(url2, StringDecoder.decode(-5947132806134920760L), false, 2);
                // Login and password are joined with a colon into one segment, so a and b give
                // a:b, and the segment is passed to addPath with true.
                url2.addPath(username + ':' + password, true);
                UrlBuilder.addPathSegment$default(url2, StringDecoder.decode(-5947132814724855352L), false, 2);
                UrlBuilder.addPathSegment$default(url2, StringDecoder.decode(-5947132823314789944L), false, 2);
                return url2.build();
        }
    }

    @Override
    public String getSubtitle(Channel channel) {
        // Mode 0, and any mode other than 1, gives no subtitle.
        switch (this.mode) {
            case 0:
                return null;
            case 1:
                return StringDecoder.decode(-5947132879149364792L);
        }
        return null;
    }
}
