/*
 * Fills the grid stored under 3 in a RowAdapter's grids with a list of items, then selects the
 * episode that is on air now. The task does nothing if its view has been collected or detached, or
 * if the adapter's requestCounter no longer equals the value captured as type, so only the latest
 * request reaches the grid. Exceptions go to RequestScheduler.reportError instead of escaping the
 * Runnable.
 */
package app.ui2;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.content.Episode;
import app.http.RequestScheduler;
import app.ui.GridController;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class DelayedEntryTask implements Runnable {
    public final WeakReference viewRef;
    /**
     * The requestCounter value captured when the task was created, compared again when it runs.
     */
    public final int type;
    public final RowAdapter owner;
    public final List items;

    public DelayedEntryTask(WeakReference viewRef1, WeakReference viewRef2, WeakReference owner1, int type2, RowAdapter owner2, List items2) {
        this.viewRef = viewRef2;
        this.type = type2;
        this.owner = owner2;
        this.items = items2;
    }

    @Override
    public final void run() {
        try {
            WeakReference viewRef1 = this.viewRef;
            // A null reference skips the view check entirely; a view that is gone or not attached
            // to a window drops the task silently.
            if (viewRef1 != null) {
                View view = (View) viewRef1.get();
                if (view == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            // If requestCounter changed after this task was created, the values differ and these
            // items are discarded as stale.
            if (this.type == this.owner.requestCounter.get()) {
                GridController<Object> programGrid = this.owner.grids.get(3);
                if (programGrid != null) {
                    programGrid.setItems(this.items);
                    // first episode that is on air right now
                    Iterator iterator = this.items.iterator();
                    Object current;
                    while (true) {
                        if (!iterator.hasNext()) {
                            current = null;
                            break;
                        }
                        Object element = iterator.next();
                        if (element instanceof Episode) {
                            long start = ((Episode) element).getStartMillis();
                            long end = ((Episode) element).getEndMillis();
                            // now is device time shifted by clockOffsetMs and is recomputed for
                            // each element. Both bounds are inclusive, so an episode from 10:00 to
                            // 11:00 matches at exactly 10:00 and at exactly 11:00.
                            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                            if (start <= now && now <= end) {
                                current = element;
                                break;
                            }
                        }
                    }
                    // current stays null when no Episode covers now, and null is then what
                    // selectItem receives.
                    programGrid.selectItem(current, null);
                }
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
