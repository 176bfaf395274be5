// Stand-in for androidx.leanback.widget.HorizontalGridView: a grid of items going across, in a set number of rows
// or in as many rows of a set height as fit.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalGridView extends BaseGridView {
    private int numRows = 1;
    private int rowHeight;

    public HorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 fits as many rows of the row height as the height takes. */
    public void setNumRows(int numRows) {
        this.numRows = numRows;
        requestLayout();
    }

    public void setRowHeight(int height) {
        rowHeight = height;
        requestLayout();
    }

    @Override
    protected int orientation() {
        return 0;
    }

    @Override
    protected int spans(int crossSize) {
        if (numRows > 0) {
            return numRows;
        }
        return rowHeight > 0 ? Math.max(1, (crossSize + verticalSpacing) / (rowHeight + verticalSpacing)) : 1;
    }
}
