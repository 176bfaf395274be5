package app.iptv;

import org.json.JSONException;

import app.dlna.VodItem;

/**
 * Resolves the streaming URL of a {@link VodItem} for a {@link PortalClient}.
 */
public interface ItemUrlResolver {
    /**
     * May throw JSONException when the item's data cannot be parsed.
     */
    String resolveUrl(PortalClient client, VodItem item) throws JSONException;
}
