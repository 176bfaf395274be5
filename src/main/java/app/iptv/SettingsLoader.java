package app.iptv;

import codec.StringDecoder;
import common.CommonUtils;
import org.json.JSONObject;

/**
 * Requests settings from the portal and passes one nested object to parseExpiry.
 */
public final class SettingsLoader extends hb.i_2 implements gb.a_2 {
    public final PortalClient $settings;

    public SettingsLoader(PortalClient client) {
        super(0);
        $settings = client;
    }

    @Override
    public final Object invoke() {
        PortalClient client = $settings;
        String response = PortalClient.requestWithRetry(client, xa.w.B(
                new wa.c_2<>(StringDecoder.decode(-5947133806862300728L), StringDecoder.decode(-5947133828337137208L)),
                new wa.c_2<>(StringDecoder.decode(-5947133884171712056L), StringDecoder.decode(-5947133914236483128L))
        ), false, false, null, false, 30);
        String jsonText = null;
        // A blank response is treated like no response.
        if (CommonUtils.nullIfBlank(response) != null) {
            jsonText = response;
        }
        if (jsonText != null) {
            JSONObject root = CommonUtils.parseJsonObject(jsonText);
            // If the text does not parse, or the nested object is missing, the client is left
            // unchanged.
            if (root != null) {
                JSONObject data = CommonUtils.optJsonObject(root, StringDecoder.decode(-5947133974366025272L));
                if (data != null) {
                    $settings.parseExpiry(data);
                }
            }
        }
        return wa.h_2.a;
    }
}
