/*
 * Long-click handler for a bottom sheet entry, which must be a BottomSheet.Item. If the entry has
 * a repeat action, the sheet is dismissed and an ItemAction for the entry is posted to the main
 * handler.
 */
package app.ui2;

import android.view.View;

import app.http.RequestScheduler;

public final class LongClickPoster implements View.OnLongClickListener {
    public final Object target;
    public final BottomSheet owner;

    @Override
    public final boolean onLongClick(View view) {
        Object item = target;
        BottomSheet sheet = this.owner;
        boolean handled;
        // Returning false for items without a repeat action leaves the long press unconsumed, so
        // normal view handling continues.
        if (((BottomSheet.Item) item).repeatAction != null) {
            sheet.dismissWithCallback();
            long delay = Integer.valueOf(-1).longValue();
            ItemAction task = new ItemAction(null, null, null, item);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public LongClickPoster(Object target, BottomSheet owner) {
        this.target = target;
        this.owner = owner;
    }
}
