// Stand-in for androidx.recyclerview.widget.RecyclerView: a framework ViewGroup that makes a view holder for each
// item of its adapter, binds it, and lays the item views out in a list or grid that scrolls to the focused item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    /** The item views, in adapter order. */
    public final Children i = new Children();
    /** Touch listeners asked before the view handles a touch. */
    public final ArrayList<p_2> u = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    private e adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private boolean dataChanged;
    private int cellSize;
    private p_2 touchTarget;
    private int pendingPosition = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public void setAdapter(e adapter) {
        if (this.adapter != null) {
            this.adapter.a.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.views.add(this);
        }
        dataSetChanged();
    }

    public e getAdapter() {
        return adapter;
    }

    /** Every item keeps its view here, so there is no cache to size. */
    public void setItemViewCacheSize(int size) {
    }

    /** A description of this view, its adapter and its layout, for messages. */
    public String A() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + getContext();
    }

    /** The adapter position of this item view, or -1. */
    public int K(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    /** Scrolls so that the item at this position shows. */
    public void g0(int position) {
        View child = i.d(position);
        if (child == null) {
            pendingPosition = position;
            return;
        }
        scrollToChild(child);
    }

    void dataSetChanged() {
        dataChanged = true;
        requestLayout();
        invalidate();
    }

    /** Spacing between columns, for grids that set it. */
    protected int horizontalSpacing() {
        return 0;
    }

    /** Spacing between rows, for grids that set it. */
    protected int verticalSpacing() {
        return 0;
    }

    /** 1 when the items go down the screen, 0 when they go across. */
    protected int orientation() {
        return layoutManager == null ? 1 : layoutManager.orientation;
    }

    /** Columns (or rows, going across) for this width (or height) of content. */
    protected int spans(int crossSize) {
        return layoutManager == null ? 1 : layoutManager.spanCount();
    }

    private void rebuild() {
        dataChanged = false;
        View focused = getFocusedChild();
        int focusedPosition = focused == null ? -1 : K(focused);
        for (ViewHolder holder : holders) {
            if (adapter != null) {
                adapter.onViewRecycled(holder);
            }
        }
        holders.clear();
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            LayoutParams params = holder.itemView.getLayoutParams();
            if (params == null) {
                params = generateDefaultLayoutParams();
            }
            addViewInLayout(holder.itemView, -1, params, true);
        }
        if (focusedPosition >= 0 && focusedPosition < count) {
            holders.get(focusedPosition).itemView.requestFocus();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return orientation() == 1
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dataChanged) {
            rebuild();
        }
        boolean vertical = orientation() == 1;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int padding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int available = Math.max(0, MeasureSpec.getSize(crossSpec) - padding);
        int spans = Math.max(1, spans(available));
        int gap = vertical ? horizontalSpacing() : verticalSpacing();
        int count = getChildCount();
        int cell;
        if (MeasureSpec.getMode(crossSpec) == MeasureSpec.EXACTLY) {
            cell = Math.max(0, (available - gap * (spans - 1)) / spans);
        } else {
            // Wrapping its content: as wide (or high) as the widest (or highest) item.
            int limit = MeasureSpec.getMode(crossSpec) == MeasureSpec.AT_MOST
                    ? Math.max(0, (available - gap * (spans - 1)) / spans) : Integer.MAX_VALUE;
            cell = 0;
            for (int k = 0; k < count; k++) {
                measureChild(getChildAt(k), vertical, limit == Integer.MAX_VALUE
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
                View child = getChildAt(k);
                cell = Math.max(cell, vertical ? child.getMeasuredWidth() : child.getMeasuredHeight());
            }
        }
        cellSize = cell;
        int mainGap = vertical ? verticalSpacing() : horizontalSpacing();
        int main = 0;
        int line = 0;
        for (int k = 0; k < count; k++) {
            View child = getChildAt(k);
            LayoutParams lp = child.getLayoutParams();
            int size = vertical ? lp.width : lp.height;
            measureChild(child, vertical, MeasureSpec.makeMeasureSpec(cell,
                    size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
            line = Math.max(line, vertical ? child.getMeasuredHeight() : child.getMeasuredWidth());
            if (k % spans == spans - 1 || k == count - 1) {
                main += line + (k == count - 1 ? 0 : mainGap);
                line = 0;
            }
        }
        int cross = spans * cell + gap * (spans - 1) + padding;
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int width = resolveSize(vertical ? cross : main + mainPadding, widthSpec);
        int height = resolveSize(vertical ? main + mainPadding : cross, heightSpec);
        setMeasuredDimension(width, height);
    }

    /** Measures an item: its cross size within the cell spec, its size along the list as it asks. */
    private void measureChild(View child, boolean vertical, int cellSpec) {
        LayoutParams lp = child.getLayoutParams();
        int crossSize = vertical ? lp.width : lp.height;
        int mainSize = vertical ? lp.height : lp.width;
        int crossSpec = crossSize >= 0 ? MeasureSpec.makeMeasureSpec(crossSize, MeasureSpec.EXACTLY) : cellSpec;
        int mainSpec = mainSize >= 0 ? MeasureSpec.makeMeasureSpec(mainSize, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (vertical) {
            child.measure(crossSpec, mainSpec);
        } else {
            child.measure(mainSpec, crossSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (dataChanged) {
            rebuild();
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        boolean vertical = orientation() == 1;
        int cross = vertical ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int spans = Math.max(1, spans(cross));
        int gap = vertical ? horizontalSpacing() : verticalSpacing();
        int cell = cellSize;
        int mainGap = vertical ? verticalSpacing() : horizontalSpacing();
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int line = 0;
        int count = getChildCount();
        for (int k = 0; k < count; k++) {
            View child = getChildAt(k);
            int span = k % spans;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (vertical) {
                int x = getPaddingLeft() + span * (cell + gap);
                child.layout(x, main, x + w, main + h);
                line = Math.max(line, h);
            } else {
                int y = getPaddingTop() + span * (cell + gap);
                child.layout(main, y, main + w, y + h);
                line = Math.max(line, w);
            }
            if (span == spans - 1) {
                main += line + mainGap;
                line = 0;
            }
        }
        if (pendingPosition >= 0 && pendingPosition < count) {
            int position = pendingPosition;
            pendingPosition = -1;
            scrollToChild(getChildAt(position));
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        scrollToChild(child);
    }

    void scrollToChild(View child) {
        if (getHeight() == 0 && getWidth() == 0) {
            return;
        }
        Rect rect = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        int dx = 0;
        int dy = 0;
        if (orientation() == 1) {
            int top = getScrollY() + getPaddingTop();
            int bottom = getScrollY() + getHeight() - getPaddingBottom();
            if (rect.bottom > bottom) {
                dy = rect.bottom - bottom;
            }
            if (rect.top - dy < top) {
                dy = rect.top - top;
            }
        } else {
            int left = getScrollX() + getPaddingLeft();
            int right = getScrollX() + getWidth() - getPaddingRight();
            if (rect.right > right) {
                dx = rect.right - right;
            }
            if (rect.left - dx < left) {
                dx = rect.left - left;
            }
        }
        if (dx != 0 || dy != 0) {
            scrollBy(dx, dy);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (p_2 listener : u) {
            if (listener.a(this, event)) {
                touchTarget = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchTarget != null) {
            touchTarget.b(this, event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                touchTarget = null;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (p_2 listener : u) {
            listener.c(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    /** The item views of a RecyclerView. */
    public final class Children {
        /** How many item views there are. */
        public int e() {
            return getChildCount();
        }

        /** The item view at this index, or null. */
        public View d(int index) {
            return getChildAt(index);
        }
    }

    /** A touch listener that may take over the touches of a RecyclerView. */
    public interface p_2 {
        /** Returns true to take this touch and those that follow it. */
        boolean a(RecyclerView recyclerView, MotionEvent event);

        /** A touch that this listener took. */
        void b(RecyclerView recyclerView, MotionEvent event);

        void c(boolean disallowIntercept);
    }

    /** Holds the view of one item. */
    public static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Makes and binds the item views of a RecyclerView. */
    public abstract static class e {
        public final Observable a = new Observable();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public void onViewRecycled(ViewHolder holder) {
        }
    }

    /** Tells the views showing an adapter that its items changed. */
    public static final class Observable {
        final List<RecyclerView> views = new ArrayList<>();

        /** Every item may have changed. */
        public void b() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.dataSetChanged();
            }
        }
    }
}
