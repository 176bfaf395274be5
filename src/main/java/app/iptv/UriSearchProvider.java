/*
 * Provides a playlist for an account whose login and password are placed as path segments in a
 * URL. getPlaylistUri returns that address only when a login is set. getEntries loads items from a
 * second address of the same shape through app.dlna.PlaylistProvider, unwrapping a single
 * container entry.
 */
package app.iptv;

import kotlin.text.StringsKt;
import android.net.Uri;

import app.background.tasks.MediaLibrary;
import app.dlna.VodItem;
import app.http.UrlBuilder;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class UriSearchProvider extends PlaylistProvider {

    public UriSearchProvider() {
        super(null, null, null, null, 15);
    }

    @Override
    public Uri getPlaylistUri() {
        String username = getSettings().login;
        // Without a non-blank login no address is built and null is returned.
        if(username == null || StringsKt.isBlank(username)) {
            return null;
        }
        UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947128734505924152L), true, null, 4);
        UrlBuilder.addPathSegment(builder, getSettings().login, false, 2);
        UrlBuilder.addPathSegment(builder, getSettings().pass, false, 2);
        UrlBuilder.addPathSegment(builder, StringDecoder.decode(-5947128811815335480L), false, 2);
        return builder.build();
    }

    @Override
    public List<VodItem> getEntries(VodItem parent, MediaLibrary.LoadProgress progress) {
        StringDecoder.decode(-5947128850470041144L);
        UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947128867649910328L), false, null, 6);
        UrlBuilder.addPathSegment(builder, getSettings().login, false, 2);
        UrlBuilder.addPathSegment(builder, getSettings().pass, false, 2);
        UrlBuilder.addPathSegment(builder, StringDecoder.decode(-5947128944959321656L), false, 2);
        String url = builder.toString();
        ArrayList<VodItem> ones = new app.dlna.PlaylistProvider(url, 1, null, null, Integer.valueOf(1), false,
                12).loadItems(progress);
        // When the load returns one entry with children, those children are returned in its place,
        // flattening a single top-level folder by one level; an empty or multi-entry result is
        // returned as loaded.
        if(ones.size() == 1 && !ones.get(0).children.isEmpty()) {
            return ones.get(0).children;
        }
        return ones;
    }

    @Override
    public int getFormatOverride() {
        return 1;
    }
}
