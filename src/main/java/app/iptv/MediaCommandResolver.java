/*
 * Resolves a playable URL for a VOD item whose tag holds a JSON object, using the portal's series
 * data. The tag's id goes to PortalClient.requestRaw, and the reply's js.data array is scanned in
 * order for the first entry whose cmd contains "://". When that command has no '?', a second
 * portal request for a /media/file_<id>.mpg path may supply a replacement URL. The chosen URL is
 * stored in item.streamUrl and returned, and null means no tag or no matching entry.
 */
package app.iptv;

import kotlin.text.StringsKt;
import app.http.JsonUtils;
import app.dlna.VodItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaCommandResolver implements ItemUrlResolver {
    @Override
    public String resolveUrl(PortalClient portalClient, VodItem item) throws JSONException {
        String itemTag = item != null ? item.tag : null;
        // Only a tag that starts with '{' is parsed. Blank m, sn and ep become null, but id is
        // kept as optString returns it, so a missing id becomes an empty string.
        SeriesIds seriesIds = (itemTag != null && StringsKt.startsWith(itemTag, '{', false))
                ? new SeriesIds(
                new JSONObject(itemTag).optString("id"),
                JsonUtils.nullIfBlank(new JSONObject(itemTag).optString("m")),
                JsonUtils.nullIfBlank(new JSONObject(itemTag).optString("sn")),
                JsonUtils.nullIfBlank(new JSONObject(itemTag).optString("ep"))
        )
                : null;

        if (seriesIds == null) return null;

        String rawResponse = portalClient.requestRaw(
                seriesIds.seriesId,
                null,
                null
        );
        JSONObject jsonStr = new JSONObject(JsonUtils.nullIfBlank(rawResponse) != null
                ? JsonUtils.nullIfBlank(rawResponse)
                : "{}");
        // A missing js value, or one that is not an object, becomes an empty object. The data
        // lookup then yields null and the method returns null instead of throwing.
        jsonStr = jsonStr.opt("js") == null ? (new JSONObject()) : (jsonStr.opt("js") instanceof JSONObject ? (JSONObject) jsonStr.opt("js"): new JSONObject());

        JSONArray responseArray = jsonStr.optJSONArray("data");
        if (responseArray == null) return null;

        int index = 0;
        int total = responseArray.length();
        while (index < total) {
            JSONObject current = responseArray.getJSONObject(index);
            String commandStr = current.optString("cmd");
            if (commandStr != null && StringsKt.contains(commandStr, "://", false)) {
                // The text after the first space is used, or the whole command if it has no
                // space.
                String parsedUrl = StringsKt.substringAfter(commandStr, ' ', commandStr);
                if (!StringsKt.contains(commandStr, '?', false)) {
                    String portalResponse = portalClient.fetchChannels(
                            new StringBuilder().append("/media/file_").append(current.getInt("id")).append(".mpg").toString(),
                            item
                    );
                    // The second reply is kept only if it contains the text cmd":". Otherwise "{}"
                    // is parsed, which gives an empty command and leaves parsedUrl unchanged.
                    portalResponse = JsonUtils.nullIfBlank(StringsKt.contains(portalResponse, "cmd\":\"", false)
                            ? portalResponse
                            : null);
                    portalResponse = portalResponse != null ? portalResponse : "{}";

                    String portalCommand = new JSONObject(portalResponse).opt("js") == null
                            ? new JSONObject().optString("cmd")
                            : (new JSONObject(portalResponse).opt("js") instanceof JSONObject ? ((JSONObject) new JSONObject(portalResponse).opt("js")).optString("cmd") : new JSONObject().optString("cmd"));

                    if (portalCommand != null && StringsKt.startsWith(StringsKt.substringAfter(portalCommand, ' ', portalCommand), "http", false)) {
                        parsedUrl = StringsKt.substringAfter(portalCommand, ' ', portalCommand);
                    }
                }
                item.streamUrl = parsedUrl;
                return parsedUrl;
            }
            index++;
        }
        return null;
    }
}
