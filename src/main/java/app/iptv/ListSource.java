package app.iptv;

import kotlin.collections.EmptyList;
import android.net.Uri;

import java.util.List;

import app.background.tasks.MediaLibrary;
import app.dlna.VodItem;
import app.settings.MsgPackUtils;
import app.http.UrlBuilder;

/**
 * Provider whose playlist and entries are addressed with the configured user name and password.
 */
public final class ListSource extends PlaylistProvider {

    public ListSource() {
        super(null, null, null, null, 15);
    }


    /**
     * Content endpoint built from the credentials.
     *
     * @return Configured endpoint, or `null` when credentials are absent.
     */
    @Override
    public Uri getPlaylistUri() {
        // Both username and password must be set; if either is null, no endpoint is built.
        if (getSettings().login != null && getSettings().pass != null) {
            UrlBuilder urlBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, app.strings.StringDecoder.decode(-5947120977794987576L), false, null, 6);
            // Credentials go in as path segments, username first and then password.
            UrlBuilder.addPathSegment(urlBuilder, getSettings().login, false, 2);
            UrlBuilder.addPathSegment(urlBuilder, getSettings().pass, false, 2);
            UrlBuilder.addPathSegment(urlBuilder, app.strings.StringDecoder.decode(-5947121037924529720L), false, 2);
            urlBuilder.addQueryParameter(app.strings.StringDecoder.decode(-5947121067989300792L), app.strings.StringDecoder.decode(-5947121089464137272L));
            return urlBuilder.build();
        }
        return null;
    }

    /**
     * Loads the root entries from the list address.
     *
     * @return Root-level entries, or an empty list for descendants.
     */
    @Override
    public List<VodItem> getEntries(VodItem parent, MediaLibrary.LoadProgress progress) {
        List list;
        // Only the root level (null parent) triggers a request. Any other parent gets an empty
        // list and no network call.
        if (parent == null) {
            UrlBuilder urlBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, app.strings.StringDecoder.decode(-5947121132413810232L), false, null, 6);
            UrlBuilder.addPathSegment(urlBuilder, getSettings().login, false, 2);
            UrlBuilder.addPathSegment(urlBuilder, getSettings().pass, false, 2);
            UrlBuilder.addPathSegment(urlBuilder, app.strings.StringDecoder.decode(-5947121192543352376L), false, 2);
            // Credentials are not null-checked here, and the URL is built from the same fields.
            String url = urlBuilder.toString();
            Integer integer = 1;
            list = new app.dlna.PlaylistProvider(url, 1, null, null, integer, false, 12).loadItems(progress);
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Format override used by this provider.
     */
    @Override
    public int getFormatOverride() {
        // This value is fixed for this provider and does not depend on the config.
        return 1;
    }

}
