package app.iptv;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dlna.VodItem;
import app.http.JsonUtils;
import kotlin.text.StringsKt;

/**
 * Resolves a movie / episode to its stream URL.
 *
 * It reads the small JSON packed into the item's tag (id, mode, season, episode),
 * asks the portal for the matching file list, takes the id of the first file,
 * asks the portal's media stream endpoint for that id and returns the streaming
 * address so the player can open it.
 */
public final class VodStreamResolver implements ItemUrlResolver {

    @Override
    public String resolveUrl(final PortalClient client, final VodItem item) throws JSONException {
        // Read the item's tag as JSON: it carries the id, mode, season and episode.
        final SeriesIds rec = (item != null && item.tag != null && StringsKt.startsWith(item.tag, '{', false))
                ? new SeriesIds(
                        new JSONObject(item.tag).optString("id"),
                        JsonUtils.trimToNull(new JSONObject(item.tag).optString("m")),
                        JsonUtils.trimToNull(new JSONObject(item.tag).optString("sn")),
                        JsonUtils.trimToNull(new JSONObject(item.tag).optString("ep")))
                : null;
        if (rec == null) return null;
        final String m = rec.movieId;
        // Mode, season and episode are all needed for the file-list request. sanitize can turn any
        // of them into null, and then no request is made.
        if (m == null || rec.episodeId == null || rec.seasonId == null) return null;
        // Get the file list from the portal, then walk to the js.data array where each file is listed.
        final String raw = JsonUtils.trimToNull(client.requestRaw(m, rec.seasonId, rec.episodeId));
        // A null answer is parsed as an empty object. It then ends at the missing "data" check
        // below instead of throwing.
        final JSONObject rootObj = new JSONObject(raw != null ? raw : "{}");
        final Object jsRaw = rootObj.opt("js");
        // A missing or non-object "js" is treated as an empty object, which also ends with null
        // below.
        final JSONObject js = (jsRaw == null ? new JSONObject() :
                !(jsRaw instanceof JSONObject) ? new JSONObject() :
                (JSONObject) jsRaw);
        final JSONArray data = js.optJSONArray("data");
        if (data == null) return null;
        if (data.length() < 1) return null;
        // Ask the portal's media stream endpoint to resolve the first file's id into an HTTP URL.
        final String response = client.fetchChannels("/media/file_" + data.optJSONObject(0).getString("id") + ".mpg", item);
        if (StringsKt.isBlank(response) || StringsKt.contains(response, "cmd\":\"\"", false)) return null;
        final JSONObject js2 = new JSONObject(response).optJSONObject("js");
        if (js2 == null) return null;
        final String streamUrl = js2.optString("cmd");
        if (streamUrl == null) return null;
        // Either a plain http address, or an http address with a query, followed by a space and more text.
        return StringsKt.startsWith(streamUrl, "http", false) ? streamUrl : (StringsKt.contains(streamUrl, ' ', false) && StringsKt.startsWith(StringsKt.substringBefore(streamUrl, ' ', streamUrl), "http", false) && StringsKt.contains(streamUrl, '?', false) ? StringsKt.substringBefore(streamUrl, ' ', streamUrl) : null);
    }
}
