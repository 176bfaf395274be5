/*
 * One tick of a row countdown. While the sheet's dialog is showing and the row still displays its
 * item, it either clicks the item through BottomSheet.handleClick once the timeout has passed, or
 * rebinds the row. Each rebind posts a fresh tick, so the row refreshes about every 50 ms until
 * one of those conditions fails.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import androidx.leanback.widget.Presenter;

import app.http.RequestScheduler;
import app.http.Timeout;

import java.lang.ref.WeakReference;

public final class AutoDismissTask implements Runnable {
    public final BottomSheet sheet;
    public final BottomSheet.ItemHolder row;
    public final Object value;
    public final Timeout timeout;
    public final BottomSheet.Item item;
    public final BottomSheet.GridAdapter adapter;
    public final Presenter.ViewHolder viewHolder;

    @Override
    public final void run() {
        try {
            BaseDialog holder = this.sheet.dialogHolder;
            boolean showing = true;
            Dialog dialog;
            // A missing holder, a missing dialog or a hidden dialog ends the loop, because no
            // rebind happens and no new tick is posted.
            if (holder == null || (dialog = holder.getDialog()) == null || !dialog.isShowing()) {
                showing = false;
            }

            // Only act while the row still shows the same item
            if (showing && Intrinsics.areEqual(this.row.textView.getText(), ((BottomSheet.Item) this.value).text)) {
                // This uses the same offset-adjusted clock that show() used for shownAt. For
                // example, shownAt 1000 and now 11500 with a 10000 ms timeout gives 10500 > 10000,
                // so the item is clicked.
                long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                BottomSheet owner = this.sheet;
                if (now - owner.shownAt > this.timeout.ms) {
                    BottomSheet.handleClick(owner, owner.activity, this.item);
                } else {
                    this.adapter.onBindViewHolder(this.viewHolder, this.value);
                }
            }
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }

    public AutoDismissTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, BottomSheet sheet,
            BottomSheet.ItemHolder row, Object value, Timeout timeout, BottomSheet.Item item,
            BottomSheet.GridAdapter adapter, Presenter.ViewHolder viewHolder) {
        super();
        this.sheet = sheet;
        this.row = row;
        this.value = value;
        this.timeout = timeout;
        this.item = item;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
