package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.RequestScheduler;

public final class ExpiredCheck  extends Lambda implements Function1 {
    public static final ExpiredCheck INSTANCE = new ExpiredCheck();

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        app.dlna.VodItem obj = (app.dlna.VodItem) o;
        int added = obj.info.hashCache;
        if (added > 0) {
            app.http.RequestScheduler scheduler = app.http.RequestScheduler.INSTANCE;
            // The added time is in seconds. added * 1000L multiplies in long, so large values cannot
            // overflow int: 3,000,000 gives 3,000,000,000.
            long _currentTimeMillis = app.settings.SettingsUtils.offsetMillis(14, added * 1000L);
            boolean check = _currentTimeMillis < (((long) System.currentTimeMillis()) + RequestScheduler.clockOffsetMs) ? true : false;
            if (!check) {
                return true;
            }
        }
        app.content.NodeKind kind = obj.type;
        // Any other kind returns true. type must be non-null, since a null reaches expandable.
        if (kind != app.content.NodeKind.Show && kind != app.content.NodeKind.DeferredGroup && !kind.expandable) {
            return true;
        }
        return false;
    }

    public ExpiredCheck() {
        super(1);
    }
}
