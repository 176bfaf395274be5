/*
 * Selects the entry in a RowAdapter's grid under 4 whose label matches the date of a target. The
 * target gives a timestamp: an Episode's start, a Pair's first element read as a Long, or else the
 * offset-adjusted current time. That timestamp is formatted with TimeFormatter.formatFullDate and
 * compared with the second element of each Pair in the grid. As in the other delayed tasks, a
 * missing or detached view or a changed requestCounter ends the run early, and exceptions are
 * reported rather than thrown.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.actions.TimeFormatter;
import app.content.Episode;
import app.http.RequestScheduler;
import app.ui.GridController;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.Pair;

public final class DelayedLabelTask implements Runnable {
    public final WeakReference viewRef;
    /**
     * The requestCounter value captured at creation; a later change makes this task a no-op.
     */
    public final int type;
    public final RowAdapter owner;
    public final Object target;

    public DelayedLabelTask(WeakReference viewRef1, WeakReference viewRef2, WeakReference owner1, int type2, RowAdapter owner2, Object target2) {
        this.viewRef = viewRef2;
        this.type = type2;
        this.owner = owner2;
        this.target = target2;
    }

    @Override
    public final void run() {
        try {
            WeakReference viewRef1 = this.viewRef;
            if (viewRef1 != null) {
                View view = (View) viewRef1.get();
                if (view == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            if (this.type == this.owner.requestCounter.get()) {
                GridController<Object> programGrid = this.owner.grids.get(4);
                if (programGrid != null) {
                    // A Pair target must hold a Long as its first element, or the cast throws and
                    // the error is reported. Any other target, null included, falls back to the
                    // current time plus clockOffsetMs.
                    long pinnedEpisode = this.target instanceof Episode ? ((Episode) this.target).getStartMillis() : this.target instanceof Pair ? ((Long) ((Pair) this.target).getFirst()).longValue() : System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                    String target2 = TimeFormatter.formatFullDate(pinnedEpisode);
                    // first entry labelled with the target's formatted date
                    Iterator iterator = programGrid.getItems().iterator();
                    Object match;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // The loop variable is reset here so that, when nothing matches, null
                            // is selected instead of the last entry examined.
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        // Entries that are not Pairs put null into the comparison in place of a
                        // label.
                        Pair pair2 = !(match instanceof Pair) ? null : (Pair) match;
                        if (Intrinsics.areEqual(pair2 != null ? pair2.getSecond() : null, target2)) {
                            break;
                        }
                    }
                    programGrid.selectItem(match, null);
                }
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
