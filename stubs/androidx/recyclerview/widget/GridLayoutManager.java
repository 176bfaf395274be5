// Stand-in for androidx.recyclerview.widget.GridLayoutManager: tells a RecyclerView to lay its items out in spanCount columns (or rows).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    int spanCount;

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
        this.spanCount = Math.max(1, spanCount);
    }

    /** Sets the number of columns (or rows); a change lays the view out again. */
    public void setSpanCount(int spanCount) {
        spanCount = Math.max(1, spanCount);
        if (spanCount != this.spanCount) {
            this.spanCount = spanCount;
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
