package app.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Sizes the columns of a touch-mode grid by width: when the controller asks for columns of a set
 * width (numColumns 0), each layout sets as many columns as fit, and at least one.
 */
public final class GridLayoutListener implements View.OnLayoutChangeListener {
    public final GridController<?> owner;
    public final GridLayoutManager layoutManager;

    public GridLayoutListener(GridController<?> owner, GridLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left - view.getPaddingLeft() - view.getPaddingRight();
        if (owner.columnWidth > 0 && width > 0) {
            int columns = Math.max(1, (width + owner.spacing) / (owner.columnWidth + owner.spacing));
            layoutManager.setSpanCount(columns);
        }
    }
}
