/*
 * Scans a page of archive segment entries for the one covering a given instant and, on the first
 * match, asks the portal for that segment's playback link. The link is written into the shared
 * holder, which SegmentUrlResolver reads and which HasResultCheck uses to stop further paging. The
 * request goes through the loader's lazily created client.
 */
package app.iptv;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import org.json.JSONArray;
import org.json.JSONObject;

import app.http.JsonUtils;

public final class SegmentDateMatcher extends Lambda implements Function1 {
    /**
     * Instant in seconds that a segment's start and end must enclose; SegmentUrlResolver passes
     * the episode midpoint.
     */
    public final long timestamp;
    public final ListLoader loader;
    /**
     * Holder shared with HasResultCheck and SegmentUrlResolver; this callback writes it only on a
     * match.
     */
    public final ObjectRef<String> result;

    @Override
    public Object invoke(Object o) {
        try {
            JSONArray array = (JSONArray) o;
            app.strings.StringDecoder.decode(-5947144728964134456L);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject format = array.getJSONObject(i);
                String startString = app.settings.ViewUtils.readJsonText(-5947144746144003640L, format);
                // Missing or unparsable start and end fields count as 0, so an entry without an
                // end time never matches a positive timestamp.
                long endDate = 0L;
                long startDate;
                if (startString != null) {
                    startDate = JsonUtils.toLongOr(startString, 0L);
                } else {
                    startDate = 0L;
                }
                String endString = app.settings.ViewUtils.readJsonText(-5947144814863480376L, format);
                if (endString != null) {
                    endDate = JsonUtils.toLongOr(endString, 0L);
                }
                // Both bounds are inclusive: start 1,000 and end 2,000 match timestamps 1,000
                // through 2,000.
                if (startDate <= this.timestamp && this.timestamp <= endDate) {
                    String id = format.optString(app.strings.StringDecoder.decode(-5947144879287989816L));
                    if (id == null) {
                        continue;
                    }
                    PortalClient portalClient = loader.lazyClient.getValue();
                    app.strings.StringDecoder.decode(-5947141327350036024L);
                    IntRef params = new IntRef();
                    params.element = 2;
                    // The request embeds the segment id between fixed parts, and QuotaPredicate
                    // receives a counter that starts at 2.
                    String response = PortalClient.requestWithRetry(portalClient, MapsKt.linkedMapOf(new Pair[]{new Pair<>(app.strings.StringDecoder.decode(-5947141353119839800L), app.strings.StringDecoder.decode(-5947141374594676280L)), new Pair<>(app.strings.StringDecoder.decode(-5947141421839316536L), app.strings.StringDecoder.decode(-5947141451904087608L)), new Pair<>(app.strings.StringDecoder.decode(-5947141503443695160L), app.strings.StringDecoder.decode(-5947141520623564344L) + id + app.strings.StringDecoder.decode(-5947141576458139192L)), new Pair<>(app.strings.StringDecoder.decode(-5947141597932975672L), app.strings.StringDecoder.decode(-5947141627997746744L)), new Pair<>(app.strings.StringDecoder.decode(-5947141632292714040L), app.strings.StringDecoder.decode(-5947141696717223480L)), new Pair<>(app.strings.StringDecoder.decode(-5947141701012190776L), app.strings.StringDecoder.decode(-5947141748256831032L)), new Pair<>(app.strings.StringDecoder.decode(-5947141756846765624L), app.strings.StringDecoder.decode(-5947141795501471288L)), new Pair<>(app.strings.StringDecoder.decode(-5947141804091405880L), app.strings.StringDecoder.decode(-5947141889990751800L))}), false, false, new QuotaPredicate(params), false, 22);
                    String key = app.strings.StringDecoder.decode(-5947149805615478328L);
                    // A blank reply is replaced by fixed JSON text so that parsing can continue.
                    String json = JsonUtils.nullIfBlank(response);
                    if (json == null) {
                        json = app.strings.StringDecoder.decode(-5947149436248290872L);
                    }
                    // A nested value that is absent or not a JSON object is replaced by an empty
                    // object.
                    Object value = new JSONObject(json).opt(key);
                    JSONObject data;
                    if (value == null) {
                        data = new JSONObject();
                    } else if (!(value instanceof JSONObject)) {
                        data = new JSONObject();
                    } else {
                        data = (JSONObject) value;
                    }
                    String url = data.optString(app.strings.StringDecoder.decode(-5947144892172891704L));
                    if (url != null) {
                        this.result.element = StringsKt.contains(url, ' ', false) ? StringsKt.substringAfter(url, ' ', url) : url;
                        break;
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // JSON failures escape the callback unchecked.
            throw sneakyThrow(e);
        }
    }

    public SegmentDateMatcher(long timestamp, ListLoader loader, ObjectRef<String> result) {
        super(1);
        this.timestamp = timestamp;
        this.loader = loader;
        this.result = result;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
