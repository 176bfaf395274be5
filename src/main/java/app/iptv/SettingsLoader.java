package app.iptv;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import org.json.JSONObject;

/**
 * Requests settings from the portal and passes one nested object to parseExpiry.
 */
public final class SettingsLoader extends Lambda implements Function0 {
    public final PortalClient $settings;

    public SettingsLoader(PortalClient client) {
        super(0);
        $settings = client;
    }

    @Override
    public final Object invoke() {
        PortalClient client = $settings;
        String response = PortalClient.requestWithRetry(client, MapsKt.linkedMapOf(
                new Pair<>(StringDecoder.decode(-5947133806862300728L), StringDecoder.decode(-5947133828337137208L)),
                new Pair<>(StringDecoder.decode(-5947133884171712056L), StringDecoder.decode(-5947133914236483128L))
        ), false, false, null, false, 30);
        String jsonText = null;
        // A blank response is treated like no response.
        if (app.http.JsonUtils.nullIfBlank(response) != null) {
            jsonText = response;
        }
        if (jsonText != null) {
            JSONObject root = app.http.JsonUtils.parseObject(jsonText);
            // If the text does not parse, or the nested object is missing, the client is left
            // unchanged.
            if (root != null) {
                JSONObject data = app.http.JsonUtils.optObject(root, StringDecoder.decode(-5947133974366025272L));
                if (data != null) {
                    $settings.parseExpiry(data);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
