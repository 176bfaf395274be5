package app.iptv;

import android.net.Uri;

import java.util.List;

import app.background.tasks.MediaLibrary;
import app.dlna.VodItem;
import app.dlna.VodParser;
import app.http.UrlBuilder;
import app.strings.StringDecoder;

/**
 * Works with the account's login and password, joined as "<login>-<password>": builds
 * the URI for them, and loads and parses the answer into a list of items.
 */
public final class ChannelRequest extends PlaylistProvider {

    public ChannelRequest() {
        super(null, null, null, null, 15);
    }

    @Override
    public Uri getPlaylistUri() {
        // Both ends of the range are needed.
        if (getSettings().login == null || getSettings().pass == null) return null;
        UrlBuilder listUrl = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947126483943061048L), false, null, 6);
        UrlBuilder.addPathSegment(listUrl, StringDecoder.decode(-5947126556957505080L), false, 2);
        // Both sit inside one segment between two fixed pieces. For example, login 10 and
        // password 20 give "10-20" in the middle.
        UrlBuilder.addPathSegment(listUrl, StringDecoder.decode(-5947126578432341560L) + getSettings().login + "-" + getSettings().pass + StringDecoder.decode(-5947126621382014520L), false, 2);
        return listUrl.build();
    }

    /**
     * The URL here differs from getPlaylistUri's. It has another base and another fixed segment,
     * and the range segment is the bare "<login>-<password>" with no fixed pieces around it.
     */
    @Override
    public List<VodItem> getEntries(final VodItem context, final MediaLibrary.LoadProgress progress) {
        StringDecoder.decode(-5947126638561883704L);
        // The range <login>-<password> is the last path segment; the parser loads and reads it.
        UrlBuilder url = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947126655741752888L), false, null, 6);
        UrlBuilder.addPathSegment(url, StringDecoder.decode(-5947126750231033400L), false, 2);
        UrlBuilder.addPathSegment(url, getSettings().login + "-" + getSettings().pass, false, 2);
        // The parser gets this source's config, and its result is returned unchanged.
        VodParser parser = new VodParser(getSettings());
        return parser.parseCatalog(url);
    }

    @Override
    public int getFormatOverride() {
        return 1;
    }

}
