/*
 * Handles a tap on one grid item of a BottomSheet. The sheet's own click handling runs first, then
 * the item's onSelected callback, and then the grid cell is rebound so it shows any state the
 * callback changed. Errors from the callback or the rebind go to RequestScheduler.reportError
 * instead of propagating.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;

import app.http.RequestScheduler;

public final class ActionClickListener implements View.OnClickListener {
    public final BottomSheet owner;
    public final BottomSheet.Item action;
    public final Object item;
    public final BottomSheet.GridAdapter handler;
    public final androidx.leanback.widget.Presenter.ViewHolder presenter;

    public ActionClickListener(BottomSheet owner, BottomSheet.Item action, Object item, BottomSheet.GridAdapter handler, androidx.leanback.widget.Presenter.ViewHolder presenter) {
        this.owner = owner;
        this.action = action;
        this.item = item;
        this.handler = handler;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        BottomSheet bottomSheet = this.owner;
        BottomSheet.Item item2 = this.action;
        Object obj = this.item;
        BottomSheet.GridAdapter gridAdapter = this.handler;
        androidx.leanback.widget.Presenter.ViewHolder viewHolder = this.presenter;
        Activity activity = bottomSheet.activity;
        BottomSheet.handleClick(bottomSheet, activity, item2);
        // item must be a BottomSheet.Item, and this cast sits outside the try, so a wrong type
        // throws from onClick. When onSelected is null, nothing runs beyond handleClick.
        Function1 function1 = ((BottomSheet.Item) obj).onSelected;
        if (function1 != null) {
            try {
                function1.invoke(obj);
                gridAdapter.onBindViewHolder(viewHolder, obj);
            } catch (Exception exception) {
                RequestScheduler.INSTANCE.reportError(exception, null);
            }
        }
    }
}
