/*
 * Shows a list of labels in the SearchDialog's query field and runs a search for them, reporting
 * any exception instead of throwing.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;
import java.util.List;

public final class UpdateLabelsTask implements Runnable {
    public final SearchDialog $holder;
    public final List $labels;

    public UpdateLabelsTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, SearchDialog holder, List list) {
        this.$holder = holder;
        this.$labels = list;
    }

    @Override
    public final void run() {
        try {
            // The limit of -1 joins every label, so "..." never appears; labels a and b give "a;
            // b".
            this.$holder.views.queryField.setText(CollectionsKt.joinToString(this.$labels, "; ", "", "", -1, "...", null));
            this.$holder.search(this.$labels);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
