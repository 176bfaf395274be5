// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: tells a RecyclerView to line its items up in one row or column.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    /** 1 lines the items up top to bottom, 0 left to right. */
    final int orientation;
    final boolean reverseLayout;
    /** The view this manager lays out, once set on one. */
    RecyclerView recyclerView;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    int spanCount() {
        return 1;
    }
}
