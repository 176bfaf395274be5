package app.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import android.util.Base64;

import app.http.RequestScheduler;





import org.json.JSONObject;


import app.http.JsonUtils;

public final class ExportEntryJob extends Lambda implements Function1 {

    public final ExportKey exportKey;

    public final Function2<ExportKey, SettingsSnapshot, Object> transform;

    public final JSONObject output;

    @Override
    public final Object invoke(final Object input) {
        String userId = (String)input;
        byte[] value;
        try {
            SettingsSnapshot snapshot = AppCache.INSTANCE.loadEntry(exportKey, userId);
            if (snapshot != null) {
                Object data;
                if (transform != null) {
                    // A transform that returns null skips this entry entirely.
                    data = transform.invoke(exportKey, snapshot);
                    if (data == null) {
                        return Unit.INSTANCE;
                    }
                } else {
                    data = snapshot;
                }
                // Snapshots are serialized and strings become UTF-8 bytes. Any other type yields
                // no value, and nothing is written.
                if (data instanceof SettingsSnapshot) {
                    value = ((SettingsSnapshot)data).toBytes();
                } else {
                    value = data instanceof String ? ((String)data).getBytes(Charsets.UTF_8) : null;
                }
                if (value != null) {
                    String result = JsonUtils.nullIfEmpty(Base64.encodeToString(value, 0));
                    if (result != null) {
                        output.put(Intrinsics.areEqual(userId, "<none>") ? exportKey.key : "PS" + userId + "/" + exportKey.key, result);
                    }
                }
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return Unit.INSTANCE;
    }

    public ExportEntryJob(ExportKey exportKey, Function2<? super ExportKey, ? super SettingsSnapshot, ?> transform, JSONObject output) {
        super(1);
        this.exportKey = exportKey;
        this.transform = (Function2<ExportKey, SettingsSnapshot, Object>)transform;
        this.output = output;
    }

}
