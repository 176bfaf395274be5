package app.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.http.RequestScheduler;





import org.json.JSONObject;

import app.http.JsonUtils;

/**
 * Imports one group value for one profile id, stored as the raw string.
 */
public final class ImportProfileJob extends Lambda implements Function1{

    public final JSONObject object;

    public final ExportGroup group;

    @Override
    public final Object invoke(final Object input) {
        String userId = (String)input;
        try {
            // The name follows the same rule as ImportEntryJob: the plain key, or "PS" + userId +
            // "/" + key.
            String key = JsonUtils.nullIfEmpty(object.optString(Intrinsics.areEqual(userId, "<none>") ? group.key : "PS" + userId + "/" + group.key));
            if (key != null) {
                AppCache.INSTANCE.putProfileValue(group, key, userId);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return Unit.INSTANCE;
    }

    public ImportProfileJob(JSONObject object, ExportGroup group) {
        super(1);
        this.object = object;
        this.group = group;
    }
}
