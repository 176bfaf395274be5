package app.settings;

import wl.beast.reloaded.R;

/**
 * Title of the activity history entry, read from resources on every call.
 */
public final class RecordHistoryTitle extends hb.Lambda implements gb.Function1 {
    public static final RecordHistoryTitle INSTANCE = new RecordHistoryTitle();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.record_activity_history);
    }

    public RecordHistoryTitle() {
        super(1);
    }
}
