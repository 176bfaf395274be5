/*
 * Loads the saved search history for a SearchDialog and, when it holds queries, stores them on the
 * dialog and posts a ShowViewRunnable to the main thread to reveal its recent-searches button. A
 * missing snapshot or a missing "list" key leaves the dialog unchanged.
 */
package app.ui2;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.http.RequestScheduler;
import app.store.ExportKey;
import app.store.SettingsSnapshot;

import java.util.List;

public final class LoadListAction extends Lambda implements Function0
{
    public final SearchDialog host;

    public LoadListAction(final SearchDialog host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        final SettingsSnapshot snapshot = ExportKey.SEARCH_HISTORY.load();
        if (snapshot != null) {
            final SearchDialog host = this.host;
            final String s = snapshot.values.get("list");
            if (s != null) {
                // Stored queries are joined with '^'.
                List list = StringsKt.split(s, new String[] { "^" }, false, 0);
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    // recentQueries is assigned before the runnable is posted, so the list is
                    // already set when the button is made visible.
                    host.recentQueries = list;
                    // delay is -1, so the delay <= 0 test picks post and the runnable is queued at
                    // once rather than delayed.
                    final long delay = Integer.valueOf(-1).longValue();
                    final ShowViewRunnable runnable = new ShowViewRunnable(null, null, null, host);
                    if (delay <= 0L) {
                        ((Handler)((Lazy)RequestScheduler.mainHandler).getValue()).post(runnable);
                    }
                    else {
                        ((Handler)((Lazy)RequestScheduler.mainHandler).getValue()).postDelayed(runnable, delay);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
