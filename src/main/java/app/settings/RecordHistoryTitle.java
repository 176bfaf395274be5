/*
 * Title of the SearchSettings entry bound to recordHistoryPref, which is also the entry carrying
 * ClearCachesAction; the string is looked up on each call and the context is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class RecordHistoryTitle extends Lambda implements Function1 {
    public static final RecordHistoryTitle INSTANCE = new RecordHistoryTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.record_activity_history);
    }

    public RecordHistoryTitle() {
        super(1);
    }
}
