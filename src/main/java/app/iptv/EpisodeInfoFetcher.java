/*
 * Fetches one numbered item from the portal. The int argument is added to a copy of the shared
 * base parameters under a decoded key, and the request goes through PortalClient.requestWithRetry,
 * using the withAuth flag. The result pairs the number with one field of a nested object in the
 * response. Keeping the number in the pair lets results be put back in order, which is what
 * IndexComparator compares by.
 */
package app.iptv;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.strings.StringDecoder;
import app.http.JsonUtils;

public final class EpisodeInfoFetcher extends Lambda implements Function1 {
    public final boolean withAuth;
    public final PortalClient client;
    public final LinkedHashMap<String, String> params;

    public EpisodeInfoFetcher(PortalClient client, LinkedHashMap<String, String> params, boolean withAuth) {
        super(1);
        this.client = client;
        this.params = params;
        this.withAuth = withAuth;
    }

    @Override
    public Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        PortalClient client = this.client;
        // Copying the map lets each call add its own number without changing the base map that
        // other invocations reuse.
        LinkedHashMap<String, String> params = new LinkedHashMap<>(this.params);
        params.put(StringDecoder.decode(-5947135249971312184L), String.valueOf(i));
        JSONObject jSONObjectOptJsonObject = JsonUtils.optObject(JsonUtils.parseObject(PortalClient.requestWithRetry(client, params, false, false, null, this.withAuth, 14)), StringDecoder.decode(-5947135258561246776L));
        // A missing nested object becomes an empty one, so opt yields null and the pair is still
        // returned.
        if (jSONObjectOptJsonObject == null) {
            jSONObjectOptJsonObject = new JSONObject();
        }
        return new Pair<>(Integer.valueOf(i), jSONObjectOptJsonObject.opt(StringDecoder.decode(-5947135271446148664L)));
    }
}
