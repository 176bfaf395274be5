/*
 * Hands the sorted just-started channels, under the row title, to the row's onResults callback.
 * JustStartedRow's load task posts it to the main handler after sorting.
 */
package app.browse2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import java.lang.ref.WeakReference;
import java.util.List;

import app.http.RequestScheduler;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PostUpdateRunnable implements Runnable {
    public final JustStartedRow row;
    public final List entries;

    public PostUpdateRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, JustStartedRow justStartedRow, List list) {
        this.row = justStartedRow;
        this.entries = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Function3 results = this.row.onResults;
            OttApplication ottApplication = OttApplication.NONE;
            // The first channel is passed as the item to focus, and an empty list passes null.
            // Exceptions are reported, not rethrown, so a failing callback does not escape run.
            results.invoke(OttApplication.getInstance().getString(R.string.streams_just_started), this.entries, CollectionsKt.firstOrNull(this.entries));
        } catch (Exception e10) {
            RequestScheduler.INSTANCE.reportError(e10, null);
        }
    }
}
