/*
 * Posted by BottomSheet.show() to move focus onto the grid's recycler view 50 ms later. Errors,
 * such as a null gridState, are reported rather than thrown.
 */
package app.ui2;

import app.http.RequestScheduler;
import app.ui.GridController;

import java.lang.ref.WeakReference;

public final class FocusTask implements Runnable {
    public final BottomSheet sheet;

    @Override
    public final void run() {
        try {
            GridController<BottomSheet.Item> grid = this.sheet.gridState;
            grid.recyclerView.requestFocus();
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }

    public FocusTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, BottomSheet sheet) {
        super();
        this.sheet = sheet;
    }
}
