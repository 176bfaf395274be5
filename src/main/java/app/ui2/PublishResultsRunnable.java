/*
 * Publishes two result lists into a RowAdapter's grids. Items go to grid 1 with lastShow, a
 * Category, selected. Row items go to grid 2 with lastGroup, a Channel, selected.
 */
package app.ui2;

import java.lang.ref.WeakReference;
import java.util.List;

import app.content.Category;
import app.content.Channel;
import app.http.RequestScheduler;
import app.ui.GridController;

public final class PublishResultsRunnable implements Runnable {
    public final List items;
    public final Channel lastGroup;
    public final Category lastShow;
    public final RowAdapter holder;
    public final List rowItems;

    public PublishResultsRunnable(WeakReference holderRef,
                           WeakReference parentCallbackRef, WeakReference bindingRef, RowAdapter holder, List items, Category lastShow, List rowItems, Channel lastGroup) {
        this.holder = holder;
        this.items = items;
        this.lastShow = lastShow;
        this.rowItems = rowItems;
        this.lastGroup = lastGroup;
    }

    @Override
    public final void run() {
        try {
            GridController<Object> categoryGrid = this.holder.grids.get(1);
            // A missing grid is skipped without affecting the other.
            if (categoryGrid != null) {
                categoryGrid.setItems(this.items);
                categoryGrid.selectItem(this.lastShow, null);
            }

            GridController<Object> channelGrid = this.holder.grids.get(2);
            if (channelGrid != null) {
                channelGrid.setItems(this.rowItems);
                channelGrid.selectItem(this.lastGroup, null);
            }
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }
}
