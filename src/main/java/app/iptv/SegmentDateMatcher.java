package app.iptv;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.JsonUtils;

public final class SegmentDateMatcher extends hb.i_2 implements gb.l_2 {
    public final long timestamp;
    public final ListLoader loader;
    public final hb.n_2<String> result;

    @Override
    public Object invoke(Object o) {
        try {
            JSONArray array = (JSONArray) o;
            ua.a_2.a(-5947144728964134456L);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject format = array.getJSONObject(i);
                String startString = ad.o_2.d(-5947144746144003640L, format);
                long endDate = 0L;
                long startDate;
                if (startString != null) {
                    format.toString();
                    startDate = JsonUtils.toLongOr(startString, 0L);
                } else {
                    startDate = 0L;
                }
                String endString = ad.o_2.d(-5947144814863480376L, format);
                if (endString != null) {
                    format.toString();
                    endDate = JsonUtils.toLongOr(endString, 0L);
                }
                if (startDate <= this.timestamp && this.timestamp <= endDate) {
                    String id = format.optString(ua.a_2.a(-5947144879287989816L));
                    if (id == null) {
                        continue;
                    }
                    PortalClient portalClient = loader.lazyClient.getValue();
                    ua.a_2.a(-5947141327350036024L);
                    hb.l_2 params = new hb.l_2();
                    params.e = 2;
                    String response = PortalClient.requestWithRetry(portalClient, xa.w.B(new wa.c_2[]{new wa.c_2<>(ua.a_2.a(-5947141353119839800L), ua.a_2.a(-5947141374594676280L)), new wa.c_2<>(ua.a_2.a(-5947141421839316536L), ua.a_2.a(-5947141451904087608L)), new wa.c_2<>(ua.a_2.a(-5947141503443695160L), ua.a_2.a(-5947141520623564344L) + id + ua.a_2.a(-5947141576458139192L)), new wa.c_2<>(ua.a_2.a(-5947141597932975672L), ua.a_2.a(-5947141627997746744L)), new wa.c_2<>(ua.a_2.a(-5947141632292714040L), ua.a_2.a(-5947141696717223480L)), new wa.c_2<>(ua.a_2.a(-5947141701012190776L), ua.a_2.a(-5947141748256831032L)), new wa.c_2<>(ua.a_2.a(-5947141756846765624L), ua.a_2.a(-5947141795501471288L)), new wa.c_2<>(ua.a_2.a(-5947141804091405880L), ua.a_2.a(-5947141889990751800L))}), false, false, new QuotaPredicate(params), false, 22);
                    String key = ua.a_2.a(-5947149805615478328L);
                    String json = JsonUtils.nullIfBlank(response);
                    if (json == null) {
                        json = ua.a_2.a(-5947149436248290872L);
                    }
                    Object value = new JSONObject(json).opt(key);
                    JSONObject data;
                    if (value == null) {
                        data = new JSONObject();
                    } else if (!(value instanceof JSONObject)) {
                        data = new JSONObject();
                    } else {
                        data = (JSONObject) value;
                    }
                    String url = data.optString(ua.a_2.a(-5947144892172891704L));
                    if (url != null) {
                        this.result.e = ob.m_2.Z(url, ' ', false, 2) ? ob.m_2.A0(url, ' ', null, 2) : url;
                        break;
                    }
                }
            }
            return wa.h_2.a;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public SegmentDateMatcher(long timestamp, ListLoader loader, hb.n_2<String> result) {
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
