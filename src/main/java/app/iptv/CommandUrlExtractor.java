package app.iptv;

import kotlin.text.StringsKt;
import app.dlna.VodItem;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves an item to a playable URL using the "cmd" field of the portal's reply.
 */
public final class CommandUrlExtractor implements ItemUrlResolver {
    public final boolean allowLocalhost;

    public CommandUrlExtractor(boolean allowLocalhost) {
        this.allowLocalhost = allowLocalhost;
    }

    @Override
    public String resolveUrl(PortalClient portalClient, VodItem item) throws JSONException {
        String str = item.streamUrl;
        if (str == null) {
            return null;
        }
        String resolveItemWithRetry = portalClient.fetchChannels(str, item);
        // A blank reply, or one with an empty cmd, means there is nothing to resolve.
        if (resolveItemWithRetry == null || StringsKt.isBlank(resolveItemWithRetry) || StringsKt.contains(resolveItemWithRetry, "cmd\":\"\"", false)) {
            return null;
        }
        JSONObject optJSONObject = new JSONObject(resolveItemWithRetry).optJSONObject("js");
        if (optJSONObject == null) {
            return null;
        }
        String optString = optJSONObject.optString("cmd");
        if (optString == null) {
            return null;
        }
        // A cmd starting with http is used as it stands.
        if (StringsKt.startsWith(optString, "http", false)) {
            return optString;
        }
        // When allowLocalhost is set, or cmd names localhost, any non-http command gives null.
        if (this.allowLocalhost || StringsKt.contains(optString, "://localhost", false)) {
            return null;
        }
        if (!StringsKt.contains(optString, " http", false)) {
            return null;
        }
        // The text after the first space is returned.
        return StringsKt.substringAfter(optString, ' ', optString);
    }
}
