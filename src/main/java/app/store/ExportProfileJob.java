package app.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.http.RequestScheduler;





import org.json.JSONObject;

public final class ExportProfileJob extends Lambda implements Function1 {

    public final ExportGroup group;
    public final JSONObject output;

    @Override
    public final Object invoke(final Object input) {
        String userId = (String)input;
        try {
            String value = AppCache.INSTANCE.getProfileValue(group, userId);
            if (value != null) {
                // The key uses the same "PS" + id + "/" + key form that ImportProfileJob reads.
                output.put(Intrinsics.areEqual(userId, "<none>") ? group.key : "PS" + userId + "/" + group.key, value);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return Unit.INSTANCE;
    }

    public ExportProfileJob(ExportGroup group, JSONObject output) {
        super(1);
        this.group = group;
        this.output = output;
    }

}
