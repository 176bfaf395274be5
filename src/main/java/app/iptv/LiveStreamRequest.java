package app.iptv;

import android.net.Uri;

import org.json.JSONObject;

import app.http.UrlBuilder;
import app.net.HttpUtils;
import app.strings.StringDecoder;

/**
 * Resolves a stream URI in two steps: it asks the server for an info JSON by the
 * account's login and password, reads one field of the answer and builds the stream
 * URI from that value.
 */
public final class LiveStreamRequest extends PlaylistProvider {
    /**
     * Base address for both requests. The info URL and the stream URL are both built from it.
     */
    public final String vodId;

    public LiveStreamRequest(String vodId) {
        super(2, null, null, null, 14);
        StringDecoder.decode(-5947158769212225080L);
        this.vodId = vodId;
    }

    @Override
    public Uri getPlaylistUri() {
        // Two-step: first ask the server for the info, then build the stream URL.
        try {
            // Step 1: request the info JSON.
            UrlBuilder infoUrl = UrlBuilder.Companion.create(UrlBuilder.Companion, vodId, false, null, 6);
            UrlBuilder.addPathSegment(infoUrl, StringDecoder.decode(-5947158889471309368L), false, 2);
            // login and password are used as they are; hasExtras reports whether both are set.
            UrlBuilder.addPathSegment(infoUrl, getSettings().login, false, 2);
            UrlBuilder.addPathSegment(infoUrl, getSettings().pass, false, 2);
            String infoString = infoUrl.toString();
            // A network request is made while the URI is being built, so callers of getPlaylistUri
            // wait for the answer.
            String infoJson = HttpUtils.fetchText(HttpUtils.INSTANCE, infoString, null, false, null, null, false, 62);
            if (infoJson == null) return null;
            // Step 2: read the needed field out of the answer.
            String infoValue = new JSONObject(infoJson).optString(StringDecoder.decode(-5947158919536080440L));
            if (infoValue == null) return null;
            // Step 3: build the playable stream URI around that value.
            UrlBuilder streamUrl = UrlBuilder.Companion.create(UrlBuilder.Companion, vodId, false, null, 6);
            UrlBuilder.addPathSegment(streamUrl, StringDecoder.decode(-5947158945305884216L), false, 2);
            UrlBuilder.addPathSegment(streamUrl, infoValue, false, 2);
            UrlBuilder.addPathSegment(streamUrl, StringDecoder.decode(-5947158962485753400L), false, 2);
            UrlBuilder.addPathSegment(streamUrl, StringDecoder.decode(-5947158983960589880L), false, 2);
            return streamUrl.build();
        } catch (Throwable t) {
            // JSON and fetch failures reach the caller undeclared instead of turning into null.
            throw rethrow(t);
        }
    }

    @Override
    public boolean hasExtras() {
        // True only when both ids are set, since both go into the info request path.
        return getSettings().login != null && getSettings().pass != null;
    }

    @Override
    public int getFormatOverride() {
        return 1;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
