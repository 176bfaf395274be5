// Stand-in for androidx.leanback.widget.VerticalGridView: a grid of items going down, in a set number of columns
// or in as many columns of a set width as fit.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalGridView extends BaseGridView {
    private int numColumns = 1;
    private int columnWidth;

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 fits as many columns of the column width as the width takes. */
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        requestLayout();
    }

    public void setColumnWidth(int width) {
        columnWidth = width;
        requestLayout();
    }

    @Override
    protected int orientation() {
        return 1;
    }

    @Override
    protected int spans(int crossSize) {
        if (numColumns > 0) {
            return numColumns;
        }
        return columnWidth > 0 ? Math.max(1, (crossSize + horizontalSpacing) / (columnWidth + horizontalSpacing)) : 1;
    }
}
