/*
 * Main-thread task that, for the request it was created for, selects the Episode in grid 3 of a
 * RowAdapter whose start time equals the first element of the payload Pair. It skips the work when
 * its weakly held view is gone or detached, or when a newer request has changed requestCounter.
 * Exceptions go to RequestScheduler.reportError instead of escaping run.
 */
package app.ui2;

import androidx.core.view.ViewCompat;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.content.Episode;
import app.http.RequestScheduler;
import app.ui.GridController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class RefreshItemRunnable implements Runnable
{
    public final RowAdapter adapter;
    public final Object payload;
    public final int requestId;
    public final WeakReference viewRef;

    /**
     * Only the second WeakReference argument is kept as viewRef; the first and third are not
     * stored.
     */
    public RefreshItemRunnable(final WeakReference viewRef, final WeakReference weakReference, final WeakReference weakReference2, final int requestId, final RowAdapter adapter, final Object payload) {
        this.viewRef = weakReference;
        this.requestId = requestId;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            final WeakReference viewRef = this.viewRef;
            // With no reference, the view check is skipped. Otherwise the run stops if the view
            // was collected or ViewCompat.isAttachedToWindow(view) is false.
            if (viewRef != null) {
                final View view = (View)viewRef.get();
                if (view == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            // The staleness check is repeated at run time, since a newer request may have started
            // after this task was posted.
            if (this.requestId == this.adapter.requestCounter.get()) {
                final GridController<Object> gridController = this.adapter.grids.get(3);
                if (gridController != null) {
                    // Select the show whose start time matches the first value of the payload pair.
                    final Iterator iterator = ((ArrayList)gridController.getItems()).iterator();
                    Object next;
                    Long value;
                    Pair pair;
                    // The loop stops at the first match. Example: payload Pair(5000L, x) selects
                    // the first Episode whose getStartMillis() is 5000. A non-Episode item yields
                    // null and matches only when the payload is not a Pair or its first element is
                    // null.
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                        Episode episode;
                        if (next instanceof Episode) {
                            episode = (Episode)next;
                        }
                        else {
                            episode = null;
                        }
                        if (episode != null) {
                            value = Long.valueOf(episode.getStartMillis());
                        }
                        else {
                            value = null;
                        }
                        final Object payload = this.payload;
                        if (payload instanceof Pair) {
                            pair = (Pair)payload;
                        }
                        else {
                            pair = null;
                        }
                    } while (!Intrinsics.areEqual(value, (pair != null) ? pair.getFirst() : null));
                    // If nothing matched, next is null and selectItem is called with null.
                    gridController.selectItem(next, null);
                }
            }
        }
        catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }
}
