/*
 * Runs a search for one query on the given dialog and reports any exception through
 * RequestScheduler instead of letting it escape the runnable.
 */
package app.ui2;

import java.lang.ref.WeakReference;
import java.util.Collections;

import app.http.RequestScheduler;

public final class QueryRunnable implements Runnable {
    public final SearchDialog dialog;
    public final String query;

    public QueryRunnable(WeakReference<?> tag_weak, WeakReference<?> tag_weak2, WeakReference<?> tag_strong, SearchDialog dialog, String query) {
        this.dialog = dialog;
        this.query = query;
    }

    @Override
    public final void run() {
        try {
            // search ignores terms whose joined text equals the dialog's current terms, so running
            // this again with the active query changes nothing.
            dialog.search(Collections.singletonList(query));
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
