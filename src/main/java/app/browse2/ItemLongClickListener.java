/*
 * Long-press handler that opens the row's channel menu for the bound item through onSelect. It
 * returns true so the press counts as consumed.
 */
package app.browse2;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final JustStartedRow row;
    public final Object item;

    public ItemLongClickListener(JustStartedRow justStartedRow, Object obj) {
        this.row = justStartedRow;
        this.item = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        this.row.onSelect(this.item);
        return true;
    }
}
