/*
 * Playlist provider with two modes. Mode 0, set by the host constructor, builds an HTTP playlist
 * address from a host string and the stored token. Mode 1, set by the no-argument constructor,
 * starts from a decoded base address that refreshAuth can replace, and builds its playlist and
 * catalog addresses from the stored login and password. In mode 1, accepts can fetch and store new
 * credentials in the settings, and later address builds read them from there.
 */
package app.iptv;

import kotlin.text.StringsKt;
import android.net.Uri;

import app.background.tasks.MediaLibrary;
import app.dlna.VodItem;
import app.dlna.VodParser;
import app.http.RequestScheduler;
import app.http.UrlBuilder;
import app.net.HttpUtils;
import app.strings.StringDecoder;
import app.http.JsonUtils;

import java.util.List;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public final class ServerSource extends PlaylistProvider {
    /**
     * The shown constructors set only 0 or 1. getPlaylistUri treats any other value as mode 1,
     * while accepts returns false for it.
     */
    public int mode;
    public String baseUrl;

    // Ignores its arguments and starts without a host.
    public ServerSource(String host, int i) {
        this(null);
    }

    /**
     * A null host makes getPlaylistUri fall back to the server stored in settings.
     */
    public ServerSource(String host) {
        super(null, null, null, null, 15);
        this.mode = 0;
        this.baseUrl = host;
    }

    public ServerSource() {
        super(null, null, null, null, 15);
        this.mode = 1;
        this.baseUrl = StringDecoder.decode(-5947131899896821304L);
    }

    @Override
    public int getFormatOverride() {
        return 1;
    }

    @Override
    public Uri getPlaylistUri() {
        switch (this.mode) {
            case 0:
                String url = this.baseUrl;
                // With neither a host nor a stored server there is no address to build.
                if (url == null && (url = getSettings().server) == null) {
                    return null;
                }
                if (!StringsKt.contains(url, ':', false)) {
                    url = url + ":8000";
                }
                if (!StringsKt.contains(url, "://", false)) {
                    url = "http://" + url;
                }
                if (!StringsKt.contains(url, "m3u8", false)) {
                    if (!StringsKt.endsWith(url, '/', false)) {
                        url = url + '/';
                    }
                    url = url + "playlist.m3u8";
                }
                String token = getSettings().token;
                if (token == null) {
                    return null;
                }
                Uri.Builder builder = Uri.parse(url).buildUpon();
                // A token containing a colon is sent as auth, and any other token is sent as
                // token.
                if (StringsKt.contains(token, ':', false)) {
                    builder.appendQueryParameter("auth", token);
                } else {
                    builder.appendQueryParameter("token", token);
                }
                return builder.build();
            default:
                // Mode 1 needs both a login and a password before it can build an address.
                if (getSettings().login == null || getSettings().pass == null) {
                    return null;
                }
                UrlBuilder builder2 = UrlBuilder.Companion.create$default(UrlBuilder.Companion, baseUrl, false, null, 6);
                UrlBuilder.addPathSegment$default(builder2, StringDecoder.decode(-5947131968616298040L), false, 2);
                // The credentials form one path segment joined by a hyphen; for example, login
                // 123456 and pass abc give 123456-abc.
                UrlBuilder.addPathSegment$default(builder2, getSettings().login + '-' + getSettings().pass, false, 2);
                return builder2.build();
        }
    }

    // Replaces baseUrl with the address returned by the lookup request.
    public void refreshAuth() {
        try {
            HttpUtils client = HttpUtils.INSTANCE;
            UrlBuilder builder = UrlBuilder.Companion.create$default(UrlBuilder.Companion, StringDecoder.decode(-5947132024450872888L), true, null, 4);
            UrlBuilder.addPathSegment$default(builder, StringDecoder.decode(-5947132093170349624L), false, 2);
            UrlBuilder.addPathSegment$default(builder, StringDecoder.decode(-5947132110350218808L), false, 2);
            builder.addQueryParameter(StringDecoder.decode(-5947132161889826360L), StringDecoder.decode(-5947132191954597432L));
            String response = HttpUtils.fetchText$default(client, builder.toString(), null, false, null, null, false, 62);
            // An empty, blank or non-object reply leaves baseUrl unchanged.
            if ((response == null || StringsKt.isBlank(response)) || !StringsKt.startsWith(response, '{', false)) {
                return;
            }
            // optString falls back to the current baseUrl, so a reply without the field keeps the
            // old address.
            String value = new JSONObject(response).optString(StringDecoder.decode(-5947132222019368504L), this.baseUrl);
            StringDecoder.decode(-5947132269264008760L);
            this.baseUrl = value;
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    // Without a stored password, requests credentials for the given or stored user name.
    @Override
    public boolean accepts(String accessToken) {
        boolean accepted = false;
        switch (this.mode) {
            case 0:
                // Mode 0 never fetches credentials.
                return false;
            case 1:
                if (JsonUtils.trimToNull(getSettings().pass) == null) {
                    if (accessToken == null) {
                        accessToken = getSettings().login;
                        // The stored login is used only when it has at least six characters and
                        // Digits.isDigits accepts it; otherwise the method returns false without a
                        // request.
                        if (accessToken == null || !(accessToken.length() >= 6 && app.text.Digits.isDigits(accessToken))) {
                            accessToken = null;
                        }
                        if (accessToken == null) {
                            return accepted;
                        }
                    }
                    // Refreshing first sends the credential request to the current address.
                    refreshAuth();
                    try {
                        HttpUtils client = HttpUtils.INSTANCE;
                        UrlBuilder builder = UrlBuilder.Companion.create$default(UrlBuilder.Companion, baseUrl, false, null, 6);
                        UrlBuilder.addPathSegment$default(builder, StringDecoder.decode(-5947132496897275448L), false, 2);
                        UrlBuilder.addPathSegment$default(builder, StringDecoder.decode(-5947132514077144632L), false, 2);
                        builder.addQueryParameter(StringDecoder.decode(-5947132565616752184L), StringDecoder.decode(-5947132574206686776L));
                        builder.addQueryParameter(StringDecoder.decode(-5947132608566425144L), accessToken);
                        builder.addQueryParameter(StringDecoder.decode(-5947132617156359736L), StringDecoder.decode(-5947132647221130808L));
                        String response2 = HttpUtils.fetchText$default(client, builder.toString(), null, false, null, null, false, 62);
                        // A reply that is not a JSON object leaves the credentials as they were
                        // and returns false.
                        if ((response2 == null || StringsKt.isBlank(response2)) || !StringsKt.startsWith(response2, '{', false)) {
                            return accepted;
                        }
                        JSONObject data = new JSONObject(response2);
                        String username2 = JsonUtils.trimToNull(data.optString(StringDecoder.decode(-5947132703055705656L)));
                        String password2 = JsonUtils.trimToNull(data.optString(StringDecoder.decode(-5947132724530542136L)));
                        // Both values must be non-null after trimToNull. Only then are they stored
                        // and true returned, so a partial reply changes nothing.
                        if (username2 != null && password2 != null) {
                            getSettings().login = username2;
                            getSettings().pass = password2;
                            accepted = true;
                        }
                    } catch (Exception e) {
                        // Request or parse errors are reported and the method returns false.
                        RequestScheduler.INSTANCE.reportError(e, null);
                    }
                }
                // When a password is already stored, this returns false without any request being
                // made.
                return accepted;
            default:
                return false;
        }
    }

    @Override
    public List load() throws XmlPullParserException {
        // Only mode 1 refreshes its address before the base provider loads the playlist.
        if (this.mode == 1) {
            refreshAuth();
        }
        return super.load();
    }

    @Override
    public List getEntries(VodItem item, MediaLibrary.LoadProgress loadProgress) {
        // Mode 1 reads its catalog from a path built like its playlist path, and this branch does
        // not use item or loadProgress.
        if (this.mode == 1) {
            StringDecoder.decode(-5947132436767733304L);
            UrlBuilder url = UrlBuilder.Companion.create$default(UrlBuilder.Companion, baseUrl, false, null, 6);
            UrlBuilder.addPathSegment$default(url, StringDecoder.decode(-5947132453947602488L), false, 2);
            UrlBuilder.addPathSegment$default(url, getSettings().login + '-' + getSettings().pass, false, 2);
            return new VodParser(getSettings()).parseCatalog(url);
        }
        return super.getEntries(item, loadProgress);
    }
}
