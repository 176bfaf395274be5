package app.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import android.util.Base64;

import app.http.RequestScheduler;




import java.util.LinkedHashMap;
import java.util.Map;


import org.json.JSONArray;
import org.json.JSONObject;


import app.http.JsonUtils;

public final class ImportEntryJob extends Lambda implements Function1 {

    public final JSONObject object;
    public final ExportKey exportKey;

    @Override
    public final Object invoke(final Object input) {
        String userId = (String)input;
        try {
            // optString yields "" for an absent key. The result goes through
            // JsonUtils.nullIfEmpty, and only a non-null result is decoded.
            String key = JsonUtils.nullIfEmpty(object.optString(((Intrinsics.areEqual(userId, "<none>") ? exportKey.key : "PS" + userId + "/" + exportKey.key))));
            if (key != null) {
                byte[] bytes = Base64.decode(key, 0);
                SettingsSnapshot result;
                switch (exportKey.ordinal()) {
                    // For the keys at ordinals 10 and 11, the payload is a JSON array of
                    // JSON-object strings. Each string is stored whole under its "id" field, so a
                    // later element with the same id replaces the earlier value.
                    case 10:
                    case 11:
                        Map<String, String> map = new LinkedHashMap<>();
                        JSONArray array = new JSONArray(new String(bytes, Charsets.UTF_8));
                        int len = array.length();
                        for (int i = 0; i < len; i++) {
                            String timer = array.getString(i);
                            map.put(new JSONObject(timer).getString("id"), timer);
                        }
                        result = new SettingsSnapshot(0, null, map, null, 11);
                        break;
                    default:
                        result = SettingsSnapshot.fromBytes(bytes);
                        break;
                }
                if (result != null) {
                    AppCache.INSTANCE.storeEntry(exportKey, result, userId);
                }
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return Unit.INSTANCE;
    }

    public ImportEntryJob(JSONObject object, ExportKey exportKey) {
        super(1);
        this.object = object;
        this.exportKey = exportKey;
    }
}
