/*
 * Called by HttpUtils with the original URL part and the redirect target. When the original
 * request URL contains that part behind a fixed prefix, the two differ ignoring case, and the
 * request parameters carry one specific value, it rewrites the client's base URL and sends the
 * same request again. It returns whether it did so.
 */
package app.iptv;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.io.Reader;
import java.util.LinkedHashMap;

import app.strings.StringDecoder;

public final class RedirectHandler extends Lambda implements Function2 {


    public RedirectHandler(String initialUrl, LinkedHashMap<String, String> params, PortalClient client, boolean includeToken, boolean includeUserAgent, boolean updateCookies, Function1<? super Reader, Unit> headerCallback) {
        super(2);
        this.initialUrl = initialUrl;
        this.params = params;
        this.client = client;
        this.includeToken = includeToken;
        this.includeUserAgent = includeUserAgent;
        this.updateCookies = updateCookies;
        this.headerCallback = (Function1<Reader, Unit>) headerCallback;
    }

    public final String initialUrl;
    public final LinkedHashMap<String, String> params;
    public final PortalClient client;
    public final boolean includeToken;
    public final boolean includeUserAgent;
    public final boolean updateCookies;
    public final Function1<Reader, Unit> headerCallback;

    @Override
    public Object invoke(Object o, Object o1) {
        String url = (String) o;
        String redirectUrl = (String) o1;
        StringDecoder.decode(-5947134416747656760L);
        StringDecoder.decode(-5947134433927525944L);
        boolean redirected = false;
        // The parameter check limits the resend to one kind of request. Redirects for any other
        // request are left to the caller.
        if (StringsKt.contains(this.initialUrl, StringDecoder.decode(-5947134451107395128L) + url, false) && url.compareToIgnoreCase(redirectUrl) != 0 && Intrinsics.areEqual(this.params.get(StringDecoder.decode(-5947134468287264312L)), StringDecoder.decode(-5947134498352035384L))) {
            // repeat the request against the redirected base URL
            String newBaseUrl = StringsKt.replaceFirst(this.client.baseUrl, url, redirectUrl, false);
            StringDecoder.decode(-5947135357345494584L);
            this.client.baseUrl = newBaseUrl;
            // The resend builds a new RedirectHandler with the same flags and reuses the original
            // callback, so the body still reaches the original reader.
            this.client.sendRequest(this.params, this.includeToken, this.includeUserAgent, this.updateCookies, this.headerCallback);
            redirected = true;
        }
        return redirected;
    }
}
