/*
 * Fills the continue-watching grid with a list and moves its selection to an entry that is on air
 * now. It takes grid 3 from the holder's grids, hands it the whole list, then scans for the first
 * Episode whose time span holds the current time.
 */
package app.ui2;

import java.lang.ref.WeakReference;
import java.util.List;

import app.content.Episode;
import app.http.RequestScheduler;
import app.ui.GridController;

public final class ContinueWatchingRunnable implements Runnable {
    public final RowAdapter holder;
    public final List continueWatchingList;

    public ContinueWatchingRunnable(WeakReference holderRef, WeakReference parentCallbackRef, WeakReference bindingRef, RowAdapter holder, List continueWatchingList) {
        this.holder = holder;
        this.continueWatchingList = continueWatchingList;
    }

    @Override
    public final void run() {
        try {
            // Nothing happens when the holder has no grid under key 3.
            GridController<Object> continueWatchingGrid = this.holder.grids.get(3);
            if (continueWatchingGrid != null) {
                continueWatchingGrid.setItems(continueWatchingList);

                // Select the first show that is airing now, if any.
                Object selectedShow = null;
                for (Object current : continueWatchingList) {
                    if (current instanceof Episode) {
                        long startMillis = ((Episode) current).getStartMillis();
                        long endMillis = ((Episode) current).getEndMillis();
                        // The current time is the device clock shifted by
                        // RequestScheduler.clockOffsetMs, not the raw clock.
                        long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                        // Both ends count: with start 1000, end 2000 and now 2000 the episode is
                        // picked. Entries that are not Episode are skipped.
                        if (startMillis <= now && now <= endMillis) {
                            selectedShow = current;
                            break;
                        }
                    }
                }
                // When nothing is on air, null is passed as the item to select.
                continueWatchingGrid.selectItem(selectedShow, null);
            }
        } catch (Exception ex) {
            // Any failure goes to the error reporter instead of escaping the runnable.
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }
}
