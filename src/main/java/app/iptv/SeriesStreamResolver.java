package app.iptv;

import org.json.JSONException;
import org.json.JSONObject;

import app.dlna.VodItem;
import app.http.JsonUtils;
import kotlin.text.StringsKt;

/**
 * Resolves a TV-series episode to its stream URL.
 *
 * The episode carries a small JSON tag (id, m, sn, ep). The episode id is asked
 * from the portal's media endpoint, and the "cmd" field of the answer is returned
 * when it is an http address.
 */
public final class SeriesStreamResolver implements ItemUrlResolver {

    @Override
    public String resolveUrl(final PortalClient client, final VodItem item) throws JSONException {
        // Read the episode tag. It is a little JSON object with the episode id/info.
        // Without it we cannot ask the portal which file to stream.
        final SeriesIds episode = (item != null && item.tag != null && StringsKt.startsWith(item.tag, '{', false))
                ? new SeriesIds(
                        new JSONObject(item.tag).optString("id"),
                        JsonUtils.trimToNull(new JSONObject(item.tag).optString("m")),
                        JsonUtils.trimToNull(new JSONObject(item.tag).optString("sn")),
                        JsonUtils.trimToNull(new JSONObject(item.tag).optString("ep")))
                : null;
        // The tag must start with '{'. A null item, a null tag or any other tag gives null before
        // any request is made.
        if (episode == null) return null;
        // Ask the portal's media stream endpoint to resolve this episode id.
        final String response = client.fetchChannels(new StringBuilder("/media/").append(episode.seriesId).append(".mpg").toString(), item);
        // A blank answer or an empty "cmd" value means no stream. This is checked on the raw text
        // before any JSON parsing.
        if (StringsKt.isBlank(response) || StringsKt.contains(response, "cmd\":\"\"", false)) return null;
        // Pull "cmd" -> the HTTP streaming address and hand it back.
        final JSONObject js = new JSONObject(response).optJSONObject("js");
        if (js == null) return null;
        final String streamUrl = js.optString("cmd");
        if (streamUrl == null) return null;
        // Only values starting with "http" are returned. Any other "cmd" value gives null.
        return StringsKt.startsWith(streamUrl, "http", false) ? streamUrl : null;
    }
}
